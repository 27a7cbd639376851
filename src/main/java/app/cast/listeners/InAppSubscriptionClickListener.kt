package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass

class InAppSubscriptionClickListener(
    val activity: InAppSubscriptionActivity,
    val nameCaseId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (nameCaseId) {
            0 -> {
                // Compared to exactly 2. At that count the screen only closes. Any other count
                // opens DashboardActivity and finishes this screen.
                if ((activity.getApplication() as ApplicationClass).retryCount == 0x2) { activity.finish() } else {
                activity.startActivityAndFinish(DashboardActivity::class.java)
            }
            }
            1 -> {
                // R.string.privacy_link
                val massage99 = activity.getString(2132017509)
                activity.openLink(massage99)
            }
            else -> {
                // R.string.privacy_link
                val massage3 = activity.getString(2132017509)
                activity.openLink(massage3)
            }
        }
    }
}
