/*
 * Handles side-menu taps by a fixed action code. 0 opens the subscription screen and closes the
 * menu, 1 opens FAQs, and 2 shares a plain-text recommendation that includes the app's store page.
 * 3 to 5 pass the rating page and two string-resource links to activity.openLink, and any other
 * code closes the menu.
 */
package app.cast.listeners

import android.content.Intent
import android.view.View
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.FaQsActivity
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.activities.SideMenuActivity
import com.tv.remote.samsung.cast.views.helper.extension.showToast

class SideMenuClickListener(
    val activity: SideMenuActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // go premium
                activity.startActivity(InAppSubscriptionActivity::class.java)
                // Finishing the menu here means going back from the subscription screen does not
                // return to it, whereas the FAQ path leaves the menu open underneath.
                activity.finish()
            }

            1 -> {
                // open FAQs
                activity.startActivity(FaQsActivity::class.java)
            }

            2 -> {
                // share app
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    // trimIndent drops only the blank first and last lines; the message lines have
                    // no indent, so nothing else is cut.
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        ("\n               \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                                + activity.packageName + "\n                ").trimIndent()
                    )
                    activity.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: java.lang.Exception) {
                    // On failure, the exception message is shown as a toast, and a null message
                    // shows nothing.
                    e.message?.let { activity.showToast(it) }
                }
            }

            3 -> {
                // rate app
                activity.openLink("https://play.google.com/store/apps/details?id=" + activity.packageName)
            }

            // The more-apps and privacy targets come from string resources rather than code, so
            // both go through the same openLink call as the rating page.
            4 -> {
                // open more apps link
                val moreAppsLink = activity.getString(R.string.more_apps_link)
                activity.openLink(moreAppsLink)
            }

            5 -> {
                // open privacy policy
                val privacyLink = activity.getString(R.string.privacy_link)
                activity.openLink(privacyLink)
            }

            else -> {
                // dismiss
                activity.finish()
            }
        }
    }
}
