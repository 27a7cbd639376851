package app.cast.listeners

import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity

/**
 * Full-screen content callback of a Dashboard interstitial (index 0 first, 1 second, 2 third):
 * once the ad is closed its slot is cleared and the card's screen opens (remote, videos, TV list).
 */
class DashboardAdCallback(val activity: DashboardActivity, val index: Int) {

    fun onAdDismissedFullScreenContent() {
        when (index) {
            0 -> {
                activity.firstDialog = null
                activity.startActivity(RemoteActivity::class.java)
            }
            1 -> {
                activity.secondDialog = null
                activity.startActivity(VideosActivity::class.java)
            }
            else -> {
                activity.thirdDialog = null
                activity.startActivity(ChoseTvActivity::class.java)
            }
        }
    }
}
