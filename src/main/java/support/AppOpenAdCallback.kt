package support

import ads.ShowAdListener
import android.app.Activity
import app.billing.AppOpenAdManager

/**
 * Full-screen content callback of the app-open ad: once the ad is closed it is dropped, the
 * listener is told, and the next ad loads.
 */
class AppOpenAdCallback(
    val manager: AppOpenAdManager,
    val listener: ShowAdListener,
    val activity: Activity
) {

    fun onAdDismissedFullScreenContent() {
        manager.ad = null
        manager.showing = false
        listener.onShowAd()
        manager.loadAd(activity)
    }
}
