/*
 * Hands an ad load result back to AppOpenAdManager: B stores the ad and the current time, while A
 * only clears loading so that a later loadAd can start again.
 */
package app.billing

import com.google.android.gms.internal.ads.H5_2

import java.util.Date

import q3.j

class AdLoadCallback(@JvmField val appOpenAdManager: AppOpenAdManager) :
    B3.b_2() {

    override fun B(ad: Any) {
        val appOpenAd = ad as H5_2
        appOpenAdManager.ad = appOpenAd
        appOpenAdManager.loading = false
        appOpenAdManager.loadTime = Date().time

    }

    override fun A(loadAdError: j) {

        appOpenAdManager.loading = false

    }


}
