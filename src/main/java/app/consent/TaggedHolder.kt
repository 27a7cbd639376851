/*
 * Bundles many unrelated jobs into one type. A constructor fills the untyped primary and secondary
 * slots according to an integer kind, and each method later casts those slots back to the types it
 * needs. The methods cover showing a consent form and building its request parameters, permission
 * and ad callbacks, chaining crash-report tasks, routing analytics messages, retrying failed
 * trigger registrations, and view-binding root lookup. Only getRoot and l check kind themselves;
 * the other methods rely on the caller to pair them with a holder built for them, and a mismatch
 * fails in the casts.
 */
package app.consent

import app.billing.AppOpenAdManager
import ads.ConsentFormListener
import ads.ShowAdListener
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.gms.measurement.internal.zznk
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.SplashActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.helper.extension.showToast
import f0.o_2
import f0.w_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import m3.h_2
import app.tasks2.H_2
import app.tasks2.I_2
import app.tasks2.L
import app.tasks2.m_2
import app.tasks2.n_2
import app.tasks2.p_2
import app.tasks2.r_2
import app.tasks2.u_2
import app.tasks2.v_2
import t4.B0_2
import t4.f0_2
import t4.t_2
import t4.w0_2
import w3.u0_2
import w4.i_2

/** Holds two values whose meaning depends on [kind]. */
class TaggedHolder : M3.a, k6.b_2, h3.b_2, g5.b_2, I_2, ViewBinding, ShowAdListener, w4.g_2 {

    /**
     * Picks the slot layout the constructors set up; getRoot and l branch on it, and the other
     * methods assume it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose type depends on kind and the constructor used, so every reader casts it.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 29 gets two fresh AtomicInteger counters. Every other kind gets a plain Any() in
        // primary, which gives setListener an object to lock on, and secondary stays null.
        when (kind) {
            29 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }

            else -> primary = Any()
        }
    }

    constructor(kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Both slots stay null here, so any method that casts or locks on them fails until they are
     * assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 15 keeps only the context. Any other kind builds a ServiceClient, which b() later
        // reads from primary, and pairs it with the process-wide registry.
        when (kind) {
            15 -> {
                primary = context
                secondary = null
            }

            else -> {
                val availability = T3.d_2.b
                primary = ServiceClient(context, availability)
                // One shared registry per process, created from the application context.
                secondary = synchronized(ServiceRegistry::class.java) {
                    if (ServiceRegistry.instance == null) {
                        ServiceRegistry.instance = ServiceRegistry(context.applicationContext)
                    }
                    ServiceRegistry.instance
                }
            }
        }
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The parameters arrive as secondary then primary, which is the reverse of the three-argument
     * constructor.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * This is the kind 23 layout read by onGranted and onPermissionDenied: the callback is in
     * primary and the activity used for the toast is in secondary.
     */
    constructor(callback: ((Boolean) -> Any?)?, activity: Activity) {
        this.kind = 23
        this.primary = callback
        this.secondary = activity
    }

    /**
     * Kind 9: primary is an in-memory byte stream, and secondary wraps a sink whose b field points
     * at that same stream.
     */
    constructor(source: o_2) {
        this.kind = 9
        val stream = ByteArrayOutputStream()
        primary = stream
        val sink = s7.a(0)
        sink.a = null
        sink.b = stream
        secondary = q7.c_2(sink)
    }

    /**
     * This is the kind 25 layout that l() reads: the crash handler is in secondary and the
     * executor is in primary.
     */
    constructor(crashHandler: v5.j, executor: ExecutorService, label: String) {
        this.kind = 25
        this.secondary = crashHandler
        this.primary = executor
    }

    constructor(target: s7.d_2, value: String, label: String) {
        this.kind = 10
        this.primary = target
        this.secondary = value
    }

    /**
     * Needs primary to be an H_2 whose a_4() yields an n_2, and secondary to be a Q1.e_2. The
     * handler u_2.a goes through v_2.c before it is combined with the factory and the executor.
     */
    override fun a_4(): Any {
        val factory = (primary as H_2).a_4() as n_2
        val handler = u_2.a
        v_2.c(handler)
        val executor = (secondary as Q1.e_2).x()
        return m_2(factory, handler, executor)
    }

    /**
     * Returns the fresh result object at once. A listener built from i_2.a, a continuation
     * wrapping this holder, and that result is attached to the client's task before task.m() is
     * called.
     */
    override fun b(): w4.n_2 {
        val task = (primary as ServiceClient).b()
        val continuation = U5.c_2(20, this)
        val executor = i_2.a
        val result = w4.n_2()
        val listener = w4.k(executor, continuation, result, 1)
        task.b.n(listener)
        task.m()
        return result
    }

    override fun getRoot(): View {
        // Kind 7 has a ConstraintLayout root. Every other kind is cast to LinearLayout, so a
        // holder without a view in primary throws here.
        return when (kind) {
            7 -> primary as ConstraintLayout
            else -> primary as LinearLayout
        }
    }

    /**
     * primary holds the marker file name, and secondary holds a store whose s field is the
     * directory. createNewFile returns false for an existing file, so repeated calls do not fail.
     */
    fun createMarker() {
        val markerName = primary as String
        try {
            val fileStore = secondary as A5.e_2
            File(fileStore.s as File, markerName).createNewFile()
        } catch (ioe: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", ioe)
        }
    }

    /**
     * Hands off to the application's open-ad manager, which shows the ad over the activity kept in
     * secondary.
     */
    override fun onShowAd() {
        val application = primary as ApplicationClass
        val activity = secondary as Activity
        val manager: AppOpenAdManager = application.appOpenAdManager
        manager.showAd(activity)
    }

    override fun f(form: o4.i_2) {
        u_2.a()
        // compareAndSet succeeds only for the first caller on a form, so any later call takes the
        // error branch instead of building another dialog.
        val firstShow: Boolean = form.h.compareAndSet(false, true)
        val listener = secondary as ConsentFormListener
        if (!firstShow) {
            // The error text depends on form.l: when it is set, the form is reported as still
            // loading; otherwise the message says show can only be invoked once. In both cases the
            // listener is finished.
            L(
                3,
                if (form.l) {
                    "Privacy options form is being loading. Please try again later."
                } else {
                    "ConsentForm#show can only be invoked once."
                }
            ).a()
            listener.onFinished()
        } else {
            val webView = form.g
            val callbacks = webView.k
            // A runnable built from the web view's callbacks is posted to its handler before the
            // dialog is created.
            webView.a_2.post(o4.l_2(callbacks, 0))

            val activity = primary as SplashActivity
            val lifecycleCallbacks = o4.g_2(form, activity)
            // Lifecycle callbacks tied to the form and the splash activity are registered on the
            // application and also kept in form.k. The activity itself is recorded in form.b.
            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            form.k.set(lifecycleCallbacks)
            form.b.a = activity

            val dialog = Dialog(
                activity,
                android.R.style.Theme_Translucent_NoTitleBar
            )
            dialog.setContentView(form.g)
            // Not cancelable, so the back key does not dismiss the consent dialog.
            dialog.setCancelable(false)
            val window = dialog.window
            // Without a window the dialog cannot be laid out, so the failure is reported and the
            // listener finishes without anything being shown.
            if (window == null) {
                L(3, "Activity with null windows is passed in.").a()
                listener.onFinished()
            } else {
                window.setLayout(-1, -1)
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setFlags(1 shl 24, 1 shl 24)
                f4.e_2.p(window, false)
                // The listener is stored on the form before show(). Recording the dialog in form.f
                // and sending the "UMP_messagePresented" event happen only after show() returns.
                form.j.set(listener)
                dialog.show()
                form.f = dialog
                form.g.a("UMP_messagePresented", "")
            }
        }
    }

    fun getPageCount(): Int {
        // A ViewPager with no adapter counts as zero pages.
        return (secondary as ViewPager).adapter?.count ?: 0
    }

    /**
     * Each call builds a new h_2 from fresh w_2 and o_2 instances, the shared defaults, the store
     * fetched from primary, and secondary; nothing is cached.
     */
    override fun get(): Any {
        val timeSource = w_2(9)
        val uptimeSource = o_2(9)
        val defaults = m3.a.f
        val store = (primary as J1.c_2).get()
        return h_2(timeSource, uptimeSource, defaults, store as m3.j, secondary as y6.a)
    }

    /** The permission handler's granted callback (kind 23): the callback hears true. */
    fun onGranted() {
        (primary as (Boolean) -> Any?).invoke(true)
    }

    /**
     * Joins the denied names after a "Denied:" prefix, so [CAMERA, RECORD_AUDIO] becomes "Denied:
     * CAMERA RECORD_AUDIO", and passes that to k5.b_2.u. It then shows two toasts and only then
     * invokes the kind 23 callback with false.
     */
    fun onPermissionDenied(context: Context, deniedPermissions: ArrayList<String>) {
        val sb = StringBuilder("Denied:")
        for (obj in deniedPermissions) {
            sb.append(" ").append(obj)
        }
        k5.b_2.u(sb.toString())
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show()
        (secondary as Activity).showToast("Permission Denied!")
        (primary as (Boolean) -> Any?).invoke(false)
    }

    /**
     * The failed trigger is in primary and the owning service is in secondary. Every path first
     * runs h0() and clears F.
     */
    fun onRegisterTriggerFailed(error: Throwable) {
        val service = secondary as w0_2
        service.h0()
        service.F = false
        val scion = service.k_2 as f0_2
        // If the L0 check fails, I0 runs, the error is logged, and the trigger is neither requeued
        // nor dropped.
        if (!scion.B.u0(null, t_2.L0)) {
            service.I0()
            service.j().B.g("registerTriggerAsync failed with throwable", error)
            return
        }

        // 1: retry later, 2: retry with a growing delay, 3: drop the URI
        var result = 2
        // Classification happens only when J0 is enabled; otherwise, or when the message is null,
        // result stays 2. An IllegalStateException, "garbage collected" in the message, or a
        // ServiceUnavailableException gives 1, and J is also set when the message mentions
        // "Background". A SecurityException gives 3 unless its message ends with
        // READ_DEVICE_CONFIG, in which case result stays 2.
        if (scion.B.u0(null, t_2.J0)) {
            val message = error.message
            service.J = false
            if (message != null) {
                if (error is IllegalStateException || message.contains("garbage collected")
                    || error.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    if (message.contains("Background")) {
                        service.J = true
                    }
                    result = 1
                } else if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    result = 3
                }
            }
        }
        val trigger = primary as zznk
        // Subtracting 1 maps results 1, 2 and 3 onto branches 0, 1 and 2.
        when (result - 1) {
            0 -> {
                service.j().F.e(
                    t4.H_2.n0(scion.o().o0()),
                    t4.H_2.n0(error.toString()),
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable"
                )
                // Resets the delay counter to 1 and queues the trigger again.
                service.G = 1
                service.D0().add(trigger)
            }

            1 -> {
                service.D0().add(trigger)
                // G is the delay in seconds and doubles after each scheduled retry: values 1, 2, 4
                // up to 32 schedule 1000 to 32000 ms. Once G reaches 64, it resets to 1 and the
                // method returns without scheduling, although the trigger is already queued.
                if (service.G > 32) {
                    service.G = 1
                    service.j().F.e(
                        t4.H_2.n0(scion.o().o0()),
                        t4.H_2.n0(error.toString()),
                        "registerTriggerAsync failed. May try later. App ID, throwable"
                    )
                    return
                }
                service.j().F.h(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    t4.H_2.n0(scion.o().o0()),
                    t4.H_2.n0(service.G.toString()),
                    t4.H_2.n0(error.toString())
                )
                val delaySeconds = service.G
                if (service.H == null) {
                    // The delayed runner is created once and reused for every later retry.
                    service.H = B0_2(service, scion, 0)
                }
                service.H.b((delaySeconds * 1000).toLong())
                service.G = service.G shl 1
            }

            2 -> {
                service.j().B.e(
                    t4.H_2.n0(scion.o().o0()),
                    error,
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
                )
                // Adds the trigger's s-to-k entry to the map read from f0().r0() and writes the
                // map back. It then resets G and calls I0 without requeueing the trigger.
                val dropped = service.f0().r0()
                dropped.put(trigger.s, trigger.k)
                service.f0().l0(dropped)
                service.G = 1
                service.I0()
            }
        }
    }

    /**
     * A missing params bundle is treated as empty. Params whose _o equals "clx" go to the primary
     * listener and all others go to secondary. A null name or a null listener drops the message.
     */
    fun onMessageReceived(origin: Int, bundle: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: " + origin + ", Extras: " + bundle
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val listener: t5.b_2?
            if ("clx".equals(params.getString("_o"))) {
                listener = primary as h1.g_2?
            } else {
                listener = secondary as t0.v_2?
            }
            if (listener != null) {
                listener.f(name, params)
            }
        }
    }

    /**
     * Kinds 25 and 26 read result as app settings; any other kind reads it as a nullable Boolean.
     */
    override fun l(result: Any?): w4.n_2 {
        when (kind) {
            25 -> {
                val settings = result as C5.b_2?
                val task: w4.n_2
                // With null settings no report work starts, and T7.g_2.k(null) is returned
                // directly.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    task = T7.g_2.k(null)
                } else {
                    // Both tasks are created first, then combined through T7.g_2.D, and that
                    // combination is returned.
                    val tasks = arrayOfNulls<w4.n_2>(2)
                    val crashHandler = secondary as v5.j
                    tasks[0] = v5.l_2.b(crashHandler.e)
                    tasks[1] = crashHandler.e.m.v(primary as ExecutorService, null)
                    task = T7.g_2.D(Arrays.asList(*tasks))
                }
                return task
            }

            26 -> {
                val settings = result as C5.b_2?
                val task: w4.n_2
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
                    task = T7.g_2.k(null)
                } else {
                    // Reaches the crash state through the owner's c holder. Its secondary goes to
                    // v5.l_2.b, then m.v runs on this holder's executor and q.c(null) follows.
                    val owner = secondary as G3.u_2
                    v5.l_2.b((owner.c as TaggedHolder).secondary as v5.l_2)
                    val holder = owner.c as TaggedHolder
                    (holder.secondary as v5.l_2).m.v(primary as ExecutorService, null)
                    (holder.secondary as v5.l_2).q.c(null)
                    task = T7.g_2.k(null)
                }
                return task
            }

            else -> {
                // Submits a new G3.u_2, holding this holder, the flag and kind 5, to the u method
                // of secondary's e field.
                val flag = result as Boolean?
                return (secondary as v5.l_2).e.u(G3.u_2(this, flag, 5, false))
            }
        }
    }

    /**
     * Stores the raw insets in u, then applies each side plus its content padding: a left inset of
     * 8 with left padding 16 passes 24.
     */
    fun applyWindowInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as t.a
        cardView.u.set(left, top, right, bottom)
        val contentPadding = cardView.s_3
        t.a.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    fun setListener(listener: u0_2) {
        // primary!! throws when the slot is null. Otherwise the swap runs under primary's monitor,
        // together with any other code that locks the same object.
        synchronized(primary!!) {
            secondary = listener
        }
    }

    fun buildConsentParams(activity: SplashActivity, request: f3.m_2?): C5.c_2 {
        // This list stays empty, so debugMode is 1 only when r_2.c() is true.
        val testDeviceIds = ArrayList<String>()
        val context: Context = primary as Application
        val applicationContext = context.applicationContext
        val debugMode = if (!r_2.c() && !testDeviceIds.contains(r_2.a(applicationContext))) 0 else 1

        val params = C5.c_2(0)
        params.e = Collections.emptyMap<Any?, Any?>()
        params.i = Collections.emptyList<Any?>()

        val appId: String?
        if (!TextUtils.isEmpty(null)) {
            appId = null
        } else {
            var bundle: BaseBundle? = null
            try {
                // An unknown package leaves bundle null, which ends in the missing-ID exception
                // below.
                bundle = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
            } catch (e: PackageManager.NameNotFoundException) {
            }
            if (bundle != null) {
                appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID")
            } else {
                appId = null
            }
            // A missing or empty APPLICATION_ID meta-data value makes the method throw, so no
            // parameters are returned without an ID.
            if (TextUtils.isEmpty(appId)) {
                throw L(
                    3,
                    "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">"
                )
            }
        }
        params.a_2 = appId

        val debugFeatures: List<Any?>
        // Debug mode adds PREVIEWING_DEBUG_MESSAGES; otherwise the list is empty.
        if (debugMode == 0) {
            debugFeatures = Collections.emptyList()
        } else {
            val features = ArrayList<Any?>()
            debugFeatures = features
            features.add(o4.o_2.PREVIEWING_DEBUG_MESSAGES)
        }
        params.i = debugFeatures
        params.e = (secondary as o4.e_2).a()
        params.d = false
        // A US English default locale yields "en-US".
        params.c = Locale.getDefault().toLanguageTag()

        val deviceInfo = E2.n_2()
        // a_2 ends up as 2, because the 1 written here is overwritten below.
        deviceInfo.a_2 = 1
        val sdkInt = Build.VERSION.SDK_INT
        deviceInfo.c = sdkInt
        deviceInfo.b = Build.MODEL
        deviceInfo.a_2 = 2
        params.b = deviceInfo

        val configuration = context.resources.configuration
        context.resources.configuration
        val screenInfo = h1.g_2(25, false)
        screenInfo.x = Collections.emptyList<Any?>()
        // Width and height are in dp from the configuration, and density is stored as a double.
        screenInfo.k = configuration.screenWidthDp
        screenInfo.s = configuration.screenHeightDp
        screenInfo.u = context.resources.displayMetrics.density.toDouble()

        // Display cutouts are only reported from API 28 on.
        val cutoutRects: List<Any?>
        if (sdkInt < 28) {
            cutoutRects = Collections.emptyList()
        } else {
            val window = activity.window
            val view = if (window == null) null else window.decorView
            val insets = if (view == null) null else view.rootWindowInsets
            val cutout = if (insets == null) null else insets.displayCutout
            if (cutout == null) {
                cutoutRects = Collections.emptyList()
            } else {
                // Each non-null cutout rectangle is copied with top into a, left into b, right
                // into c and bottom into d.
                val rects = ArrayList<p_2>()
                for (rect in cutout.boundingRects) {
                    if (rect != null) {
                        val bounds = p_2()
                        bounds.b = rect.left
                        bounds.c = rect.right
                        bounds.a = rect.top
                        bounds.d = rect.bottom
                        rects.add(bounds)
                    }
                }
                cutoutRects = rects
            }
        }
        screenInfo.x = cutoutRects
        params.f = screenInfo

        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val appInfo = e0.a(13)
        appInfo.k = context.packageName
        val applicationLabel = context.packageManager.getApplicationLabel(context.applicationInfo)
        appInfo.s = if (applicationLabel != null) applicationLabel.toString() else null
        // If the package lookup failed, the version stays unset. API 28 and later read
        // longVersionCode, and older versions widen versionCode to Long.
        if (packageInfo != null) {
            appInfo.u = java.lang.Long.toString(
                if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            )
        }
        params.g = appInfo
        params.h = w_2(10)
        return params
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TaggedHolder {
            // Inflates dialog_track_list without a parent. The trackList RecyclerView is required,
            // and if it is absent a NullPointerException naming the resource is thrown.
            val view = inflater.inflate(R.layout.dialog_track_list, null, false)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.trackList)
            if (recyclerView == null) {
                val resourceName = view.resources.getResourceName(R.id.trackList)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Kind 8 makes getRoot() return this root as a LinearLayout.
            return TaggedHolder(view as LinearLayout, 8, recyclerView)
        }
    }
}
