package app.billing

import X3.u_2

import android.app.Activity
import android.content.Context

import com.google.android.gms.internal.ads.H5_2
import com.google.android.gms.internal.ads.J7_2
import com.google.android.gms.internal.ads.S5_2
import com.google.android.gms.internal.ads.f7
import com.google.android.gms.internal.ads.k7_2
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.general.ApplicationClass

import java.util.Date

import w3.r_2

/**
 * Loads app open ads.
 */
class AppOpenAdManager(@JvmField val application: ApplicationClass) {

    /**
     * Time at which the current ad was loaded.
     */
    @JvmField
    var loadTime: Long = 0

    @JvmField
    val consent: BillingManager = BillingManager.consentListener.getInstance(application.applicationContext)

    @JvmField
    var loading: Boolean = false
    @JvmField
    var showing: Boolean = false

    @JvmField
    var ad: H5_2? = null

    /**
     * Checks if an ad exists and was loaded less than four hours ago.
     */
    fun isAdAvailable(): Boolean {
        // 4 * 3600000 is 14,400,000 ms, or four hours. An ad loaded 14,400,001 ms ago counts as
        // unavailable.
        return ad != null && Date().time - loadTime < 4 * 3600000
    }

    /**
     * Request an ad.
     */
    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (loading) {
            return
        }
        if (isAdAvailable()) {
            return
        }
        // Set before the request, so any call made before AdLoadCallback clears it returns early.
        loading = true

        // Request an ad
        val adRequest = q3.e_2(U5.c_2(25))
        val adUnitId = application.getString(R.string.admob_open_ad)
        val adFormat = 3
        val loadCallback = AdLoadCallback(this)

        u_2.j("adUnitId cannot be null.", adUnitId)
        // The message states that this must run on the main UI thread.
        u_2.d("#008 Must be called on the main UI thread.")

        k7_2.a(context)
        // When both flags are true, the load runs on A3.b_2.b and returns. Otherwise S5_2 loads
        // directly with format 3.
        if ((J7_2.d.p() as Boolean)) {
            val flag: f7 = k7_2.La
            if ((r_2.d.c.a(flag) as Boolean)) {
                A3.b_2.b.execute(B3.c_2(context, adUnitId, adRequest, loadCallback, 15))
                return
            }
        }

        S5_2(context, adUnitId, adRequest.a, adFormat, loadCallback).a()
    }

    /**
     * Called once an app-open ad is done with (ApplicationClass.onStart's listener): asks for the
     * next ad, so one may be ready the next time the app comes to the foreground.
     */
    fun showAd(activity: Activity) {
        loadAd(activity)
    }
}
