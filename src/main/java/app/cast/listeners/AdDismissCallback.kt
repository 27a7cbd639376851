package app.cast.listeners

import ads.ShowAdListener
import com.tv.remote.samsung.cast.views.activities.SplashActivity

/** After the splash's app-open ad, the splash goes on to the next screen. */
class AdDismissCallback(val activity: SplashActivity) : ShowAdListener {

    override fun onShowAd() {
        activity.navigateNext()
    }
}
