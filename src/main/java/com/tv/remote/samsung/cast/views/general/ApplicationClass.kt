/*
 * Sets up process-wide services when the app starts and holds state that activities reach through
 * the application object: the session manager, a web host, a vibrator, the billing client and
 * cached plan details. The Application onCreate forces light mode, starts Koin, registers this
 * object for activity callbacks and as a process lifecycle observer, and creates the app open ad
 * manager. It then initialises device discovery, records whether the active network is Wi-Fi, and
 * finally builds the billing client. onActivityStarted tracks the visible activity so that
 * onStart, fired when the process comes to the foreground, can show or load an app open ad for
 * users without a purchase.
 */
package com.tv.remote.samsung.cast.views.general

import A3.f_2
import G1.c_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.consent.TaggedHolder
import com.android.billingclient.api.Purchase
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.db.SessionManager
import app.remote.lambda.ButtonLambda
import e7.w_2
import app.tasks2.M_2
import org.koin.core.context.startKoin
import support.AppOpenAdCallback
import app.billing.AppOpenAdManager
import app.billing.BillingListener as BillingCallbacks
import app.billing.BillingManager as BillingStateListener
import ads.ShowAdListener
import java.util.ArrayList
import t4.u_2
import y2.a
import y2.b_2
import y2.g_2
import y2.h_2

/**
 * Acts as its own activity lifecycle callbacks and as an observer of the whole process lifecycle.
 * So onCreate(owner) and onStart(owner) refer to the app as a whole, while onCreate() is the
 * Application one.
 */
class ApplicationClass : Application(),
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Stays null until onCreate runs; onStart reads its isPurchased to decide whether ads apply.
     */
    var sessionManager: SessionManager? = null
    var retryCount: Int = 0
    /**
     * Created in onCreate, or on demand by getWebHost; onTerminate stops its server.
     */
    private var webHost: WebHost? = null
    var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    /**
     * Set from the active network's transport in onCreate; getWebHost flips it to true the first
     * time it finds it false.
     */
    private var wifiConnected: Boolean = false
    /**
     * The last activity started while no app open ad was showing; onStart shows or loads ads
     * against it.
     */
    private var currentActivity: Activity? = null
    /**
     * Must be assigned before any activity starts, because onActivityStarted reads it without a
     * check.
     */
    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * launchSubscriptionFlow only starts the billing flow while this is set, using it as the host
     * activity.
     */
    var subscriptionActivity: InAppSubscriptionActivity? = null
    /**
     * Stays null until initBillingClient runs; every billing call here is skipped through ?. while
     * it is null.
     */
    var billingClient: a? = null
    var cachedProductDetails: h_2? = null
    var pendingProductDetails: h_2? = null
    var subscriptionToken: String? = null
    val lifecycleRegistry = MutableLiveData<Any>()

    /** Where the subscription screen was opened from; 2 makes a purchase only close it. */
    var subscriptionOrigin: Int = 0

    /** The yearly plan, whose offer phases the subscription screen shows. */
    val productDetails: h_2?
        get() = cachedProductDetails

    /** The monthly plan's price (its first pricing phase). */
    val monthlyPrice: String?
        get() = subscriptionToken

    /**
     * Runs when the process lifecycle reaches CREATED, and does nothing while billingClient is
     * still null.
     */
    override fun onCreate(owner: LifecycleOwner) {
        billingClient?.let {
            val paramsBuilder = w_2(1)
            paramsBuilder.b = "subs"
            // Each BillingCallbacks here gets its own integer: 0 for the client's listener, 1
            // here, 2 in handlePurchase and 4 in queryProductDetails.
            it.e(f_2(paramsBuilder), BillingCallbacks(this, 1))
        }
    }

    /**
     * Calls attachBase, which sets the base context and installs MultiDex for this application,
     * then also calls MultiDex.install with the raw base.
     */
    override fun attachBaseContext(base: Context?) {
        attachBase(base)
        MultiDex.install(base)
    }

    /**
     * A public wrapper over super.attachBaseContext. ContextWrapper throws IllegalStateException
     * if a base is attached twice, so this must run only once, from attachBaseContext.
     */
    fun attachBase(context: Context?) {
        // super must run first so this application has a base context before it is passed to
        // MultiDex.install.
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    /**
     * Synchronized, so concurrent calls cannot interleave the build and the assignment. Each call
     * replaces billingClient with a newly built client.
     */
    @Synchronized
    fun initBillingClient() {
        val builder = f0.f_2(this)
        builder.a = t4.w_2(29)
        builder.b = BillingCallbacks(this, 0)
        val client = builder.a()
        billingClient = client
        client.g(BillingStateListener(this))
    }

    /**
     * Looks up the system vibrator on the first call and returns the cached instance afterwards.
     */
    fun getVibrator(): Vibrator? {
        if (vibrator == null) {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        return vibrator
    }

    /**
     * Creates the web host on first use. The first call that finds wifiConnected false sets it to
     * true and stops the server; later calls leave the server alone.
     */
    fun getWebHost(): WebHost? {
        if (webHost == null)
            webHost = WebHost.getInstance(this)
        if (!wifiConnected) {
            wifiConnected = true
            webHost?.stopServer()
        }

        return webHost
    }

    /**
     * Asks only about the yearly plan; the reply goes to BillingCallbacks with 4, and nothing
     * happens while billingClient is null.
     */
    fun queryProductDetails() {
        val productList = ArrayList<String>()
        productList.add(AppConstant.PLAN_YEARLY)
        val productList2 = ArrayList(productList)
        billingClient?.let {
            val params = c_2()
            params.a = productList2
            it.f(params, BillingCallbacks(this, 4))
        }
    }

    /**
     * Always uses the first entry of productDetails.h. A null h throws IllegalArgumentException,
     * and an empty one throws IndexOutOfBoundsException.
     */
    fun launchSubscriptionFlow(productDetails: h_2) {
        val offerDetailsList = productDetails.h
            ?: throw IllegalArgumentException("SubscriptionOfferDetails cannot be null")
        val offerDetails = offerDetailsList[0] as g_2?

        val productDetailsParams: b_2? = offerDetails?.a?.let { offerToken ->
            val paramsBuilder = w.d_2()
            paramsBuilder.k_2 = productDetails
            productDetails.a()?.a?.let { paramsBuilder.s = it }
            // A blank offer token is rejected before the params object is built.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            paramsBuilder.s = offerToken
            if ((paramsBuilder.k_2 as h_2?) == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            b_2(paramsBuilder)
        }

        val productDetailsParamsList: List<b_2?> = listOf(productDetailsParams)

        if (productDetailsParamsList.isNotEmpty()) {
            // Launch the billing flow
            val flowParamsBuilder = e0.a(23)
            flowParamsBuilder.u = u_2(29)
            flowParamsBuilder.k = ArrayList(productDetailsParamsList)
            val billingFlowParams = flowParamsBuilder.e()

            // Without a subscription activity the flow params are built but never launched.
            subscriptionActivity?.let {
                billingClient?.c(it, billingFlowParams)
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.showing) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onCreate() {
        super<Application>.onCreate()

        // Pins the whole app to light mode whatever the system setting is; the check skips the
        // call when the mode is already MODE_NIGHT_NO.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Initialize koin for dependency injection
        startKoin { ButtonLambda(17, this@ApplicationClass).invoke(this) }
        sessionManager = SessionManager(this)
        // Registered before appOpenAdManager is assigned, which holds because no activity starts
        // during Application.onCreate.
        registerActivityLifecycleCallbacks(this)
        // Register this application as lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager(this)

        // Registers an app id with DIALService ahead of DiscoveryManager.init.
        DIALService.registerApp("Levak")

        DiscoveryManager.init(applicationContext)

        webHost = WebHost.getInstance(this)
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // getNetworkCapabilities gives null when there is no active network, which leaves
        // wifiConnected false.
        val netInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // On Wi-Fi the flag becomes true and the server is stopped. On mobile data, or with no
        // network, the flag stays false and the server is left as created.
        if (netInfo != null && netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            wifiConnected = true
            webHost?.stopServer()
        } else {
            wifiConnected = false
        }
        initBillingClient()
    }

    /**
     * Runs each time the process comes to the foreground. A null sessionManager, or a null result
     * from isPurchased, skips the ad entirely.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Show the ad (if available) when the app moves to foreground.
        currentActivity?.let {
            if (sessionManager?.isPurchased()?.not() == true) {
                if (appOpenAdManager.isAdAvailable()) {
                    showAppOpenAd(it, TaggedHolder(this, 22, it))
                } else {
                    appOpenAdManager.loadAd(it)
                }
            }
        }
    }

    /**
     * Stops the web server and drops its reference. A failure in stop is printed and swallowed, so
     * super.onTerminate still runs. Android calls onTerminate only in emulated process
     * environments.
     */
    override fun onTerminate() {
        webHost?.let { webHost ->
            try {
                webHost.server?.let {
                    it.stop()
                    webHost.server = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onTerminate()
    }

    /**
     * Shows an app open ad.
     *
     * @param activity                 the activity that shows the app open ad
     * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
     */
    fun showAppOpenAd(activity: Activity, onShowAdCompleteListener: ShowAdListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (appOpenAdManager.showing) {
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the app open ad.
        if (!appOpenAdManager.isAdAvailable()) {
            onShowAdCompleteListener.onShowAd()
            // The listener is notified first either way. A new ad loads only when
            // consent.application's a() returns true.
            if ((appOpenAdManager.consent.application as M_2).a()) {
                appOpenAdManager.loadAd(activity)
            }
            return
        }

        val appOpenAd = appOpenAdManager.ad
        // Set the fullscreen callback to show the app open ad and load another.
        if (appOpenAd != null) {
            appOpenAd.b.a = AppOpenAdCallback(appOpenAdManager, onShowAdCompleteListener, activity)
        }

        // Show the app open ad.
        appOpenAdManager.showing = true
        appOpenAd?.b(activity)
    }

    /**
     * Reads the purchase's JSON and passes its token to billingClient's a method, with replies
     * going to BillingCallbacks with 2.
     */
    fun handlePurchase(purchase: Purchase) {
        val jsonObject = purchase.c

        // Uses the token key when present, and otherwise falls back to purchaseToken, or to an
        // empty string if both are missing.
        val purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")

        val consumeParams = f_2()
        consumeParams.a = purchaseToken
        billingClient?.a(consumeParams, BillingCallbacks(this, 2))

        Log.i("TAG", "Purchase Time: " + jsonObject.optLong("purchaseTime"))
        // ifEmpty turns a missing or empty orderId into null, so the log reads "Purchase OrderID:
        // null".
        Log.i("TAG",
            "Purchase OrderID: " + jsonObject.optString("orderId")
                .ifEmpty { null })
    }
}
