/*
 * Routes several callback interfaces and helper calls onto one untyped target, and each method
 * casts target to the one type it needs. An instance therefore works only for the methods matching
 * the object it holds, and any other call throws on the cast. addTask and removeTask change D and
 * u under one shared lock. The consent and billing callbacks move their activities on. Both
 * checkForegroundSession and onSessionResumed can end in startSession. logDeepLink passes the
 * current time to prefs.V.b, while hasStoredTimestamp and isSessionExpired read prefs.V.a on the
 * same prefs object.
 */
package app.cast.listeners

import android.app.Activity
import android.app.ActivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.ps
import com.google.android.gms.internal.ads.va
import com.google.android.gms.internal.play_billing.p0_2
import com.tv.remote.samsung.cast.views.activities.SplashActivity
import consent.ConsentCallback
import t4.b1_2

/**
 * target is a var, so it can be replaced after construction; the no-argument constructor leaves it
 * null, and every method then throws on its cast.
 */
class CallbackBridge(var target: Any?) : ConsentCallback, ps, ActivityResultCallback<ActivityResult> {

    constructor() : this(null)

    /** Builder role (QueryProductDetailsParams.Builder): the products to query. */
    var productList: Any? = null

    /**
     * Holds the lock on executor.x. When u is null, the task is not added and only a message goes
     * to t2.f_2.e; otherwise D is incremented and the task is added to u. removeTask uses the same
     * lock, so the two calls never interleave.
     */
    fun addTask(task: t2.j) {
        val executor = target as t2.k
        synchronized(executor.x) {
            if (executor.u == null) {
                t2.f_2.e(
                    executor.a,
                    "Executor shutdown already. Could not execute task: "
                            + task.a_2
                            + ". #Threads in use :"
                            + executor.D
                            + ". #Total threads :"
                            + executor.E,
                    null
                )
            } else {
                executor.D.incrementAndGet()
                executor.u.add(task)
            }
        }
    }

    /**
     * Leaves the splash only when the application's a() returns true, and otherwise does nothing;
     * the application must be an M_2 or the cast throws.
     */
    override fun checkAdsConsent() {
        val activity = target as SplashActivity
        if ((activity.component!!.application as app.tasks2.M_2).a()) {
            activity.navigateNext()
        }
    }

    /**
     * Follows the same locking and null-u handling as addTask. D is decremented whether or not
     * remove finds the task in u.
     */
    fun removeTask(task: t2.j) {
        val executor = target as t2.k
        synchronized(executor.x) {
            if (executor.u == null) {
                t2.f_2.e(
                    executor.a,
                    "Executor shutdown already. Not removing task : "
                            + task.a_2
                            + ". #Threads in use :"
                            + executor.D
                            + ". #Total threads :"
                            + executor.E,
                    null
                )
            } else {
                executor.D.decrementAndGet()
                executor.u.remove(task)
            }
        }
    }

    /**
     * Reports the elapsed time as now minus startTime; for example, startTime 1_000 and now 1_250
     * send 250 with the tag to tracker.D.n.
     */
    override fun b(eventTag: Int, startTime: Long) {
        val tracker = target as v3.d_2
        val now = System.currentTimeMillis()
        tracker.D.n(eventTag, now - startTime)
    }

    /**
     * The response code parsed from the result intent is sent to R together with the extras before
     * any logging, and the activity is finished on every path.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as ProxyBillingActivityV2
        val resultIntent = result.data
        val responseCode = p0_2.c("ProxyBillingActivityV2", resultIntent).a_2
        activity.R?.send(responseCode, resultIntent?.extras)

        val resultCode = result.resultCode
        // Only RESULT_OK with response code 0 stays silent. For example, RESULT_OK with 3, or
        // RESULT_CANCELED with any code, is logged through p0_2.f.
        when (resultCode) {
            Activity.RESULT_OK -> if (responseCode != 0) {
                p0_2.f(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode "
                            + resultCode
                            + " and billing's responseCode: "
                            + responseCode
                )
            }

            else -> p0_2.f(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode "
                        + resultCode
                        + " and billing's responseCode: "
                        + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Uses the same elapsed-time calculation as b and passes the result to tracker.D.p, with nulls
     * in the two middle slots and the error text last.
     */
    override fun d(eventTag: Int, errorDescription: String?, startTime: Long) {
        val tracker = target as v3.d_2
        val now = System.currentTimeMillis()
        tracker.D.p(
            eventTag,
            now - startTime,
            null,
            null,
            errorDescription
        )
    }

    /**
     * Acts only when prefs.n0 accepts the current time. It then sets J.a(true), and it starts a
     * session at once if getMyMemoryState reports this process as IMPORTANCE_FOREGROUND.
     */
    fun checkForegroundSession() {
        val controller = target as b1_2
        controller.h0()
        val prefs = controller.f0()
        if (prefs.n0(System.currentTimeMillis())) {
            controller.f0().J.a(true)
            val state: ActivityManager.RunningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            if (state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                controller.j().K.f("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun startSession(timestamp: Long) {
        val controller = target as b1_2
        controller.h0()
        val measurement = controller.k_2 as t4.f0_2
        // When measurement.g() is false, the call does nothing, so N, O and J stay unchanged.
        if (measurement.g()) {
            controller.f0().N.b(timestamp)
            val sessionStartedLongTime = SystemClock.elapsedRealtime()
            controller.j().K.g("Session started, time", sessionStartedLongTime)
            // Integer division truncates milliseconds to whole seconds: 12_345_678 becomes 12_345,
            // which is logged as _sid, stored in O and sent with the _s event.
            val sessionStartedTime = timestamp / 1000
            controller.i0().p0(timestamp, sessionStartedTime, "auto", "_sid")
            controller.f0().O.b(sessionStartedTime)
            controller.f0().J.a(false)
            val params: Bundle = Bundle()
            params.putLong("_sid", sessionStartedTime)
            controller.i0().o0(timestamp, params, "auto", "_s")
            val referrer: String? = controller.f0().T.j()
            // TextUtils.isEmpty treats null and empty alike, so the _ssr event is sent only for a
            // non-empty referrer.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerParams: Bundle = Bundle()
                referrerParams.putString("_ffr", referrer)
                controller.i0().o0(timestamp, referrerParams, "auto", "_ssr")
            }
        }
    }

    fun isSessionExpired(): Boolean {
        // With no stored value, the result is false without any comparison. Otherwise, for
        // example, V.a() of 1_000 and now of 5_000 give an idle period of 4_000, which counts as
        // expired only if the limit from B.p0 is below 4_000.
        return if (!hasStoredTimestamp()) {
            false
        } else {
            val measurement = target as t4.f0_2
            val now = System.currentTimeMillis()
            val prefs = measurement.D
            t4.f0_2.c(prefs)
            val idlePeriod: Long = now - prefs.V.a()
            idlePeriod > measurement.B.p0(null, t4.t_2.V)
        }
    }

    fun hasStoredTimestamp(): Boolean {
        val prefs = (target as t4.f0_2).D
        t4.f0_2.c(prefs)
        return prefs.V.a() > 0L
    }

    fun logEvent(
        dataSource: Int,
        logEventName: String?,
        params: List<*>,
        throwSystemErrorOnFormat: Boolean,
        backupEventName: Boolean,
    ) {
        val component = target as t4.W_2
        val logger: va

        // The logger is chosen by mapping dataSource through t4.Z_2.a. In cases 2 and 3,
        // throwSystemErrorOnFormat wins first, then a false backupEventName picks the middle
        // logger, and otherwise the last one is used.
        when (t4.Z_2.a[w.f_2.d(dataSource)]) {
            1 -> logger = component.j().J
            2 -> logger = if (throwSystemErrorOnFormat) {
                component.j().D
            } else if (!backupEventName) {
                component.j().E
            } else {
                component.j().B
            }

            3 -> logger = if (throwSystemErrorOnFormat) {
                component.j().G
            } else if (!backupEventName) {
                component.j().H
            } else {
                component.j().F
            }

            4 -> logger = component.j().K
            else -> logger = component.j().I
        }
        // Params are spread by count, with a different argument order for each size. An empty list
        // or more than three items logs only the name, so four params are dropped.
        when (params.size) {
            1 -> logger.g(logEventName, params[0])
            2 -> logger.e(params[0], params[1], logEventName)
            3 -> logger.h(logEventName, params[0], params[1], params[2])
            else -> logger.f(logEventName)
        }
    }

    fun logDeepLink(path: String, bundle: Bundle) {
        val measurement = target as t4.f0_2
        val scheduler = measurement.F
        t4.f0_2.f(scheduler)
        scheduler.h0()
        // Runs only when measurement.g() is false, the opposite of the condition startSession
        // requires.
        if (!measurement.g()) {
            val uriString: String?
            if (bundle.isEmpty) {
                uriString = null
            } else {
                // an empty path falls back to "auto"
                val uriPath = if (path.isEmpty()) "auto" else path
                // For example, an empty path and a bundle holding a = "1" build auto?a=1, which is
                // stored together with the current time.
                val builder = Uri.Builder()
                builder.path(uriPath)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                uriString = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uriString)) {
                val prefs = measurement.D
                t4.f0_2.c(prefs)
                prefs.U.k(uriString)
                t4.f0_2.c(prefs)
                val timestamp = System.currentTimeMillis()
                prefs.V.b(timestamp)
            }
        }
    }

    /**
     * Unlike checkForegroundSession, this stores the elapsedMs argument in N even when no session
     * starts. If n0 accepts it, J.a(true) is set and o().q0() runs first.
     */
    fun onSessionResumed(mayCreateSession: Boolean, elapsedMs: Long) {
        val controller = target as b1_2
        controller.h0()
        controller.o0()
        if (controller.f0().n0(elapsedMs)) {
            controller.f0().J.a(true)
            (controller.k_2 as t4.f0_2).o().q0()
        }
        controller.f0().N.b(elapsedMs)
        if (controller.f0().J.b()) {
            // startSession receives elapsedMs as its timestamp, so the session id becomes
            // elapsedMs / 1000.
            startSession(elapsedMs)
        }
    }
}
