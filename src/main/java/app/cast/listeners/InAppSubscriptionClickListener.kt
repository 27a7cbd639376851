/*
 * Handles three buttons on the subscription screen: action 0 leaves the screen, and every other
 * value opens the privacy link.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass

class InAppSubscriptionClickListener(
    val activity: InAppSubscriptionActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // With retryCount exactly 2 the screen just finishes; any other count opens
                // DashboardActivity and finishes.
                if ((activity.getApplication() as ApplicationClass).retryCount == 2) { activity.finish() } else {
                activity.startActivityAndFinish(DashboardActivity::class.java)
            }
            }
            1 -> {
                val privacyLink = activity.getString(R.string.privacy_link)
                activity.openLink(privacyLink)
            }
            else -> {
                // Same as case 1, so every action other than 0 opens the privacy link.
                val privacyLink = activity.getString(R.string.privacy_link)
                activity.openLink(privacyLink)
            }
        }
    }
}
