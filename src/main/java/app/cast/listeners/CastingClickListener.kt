/*
 * Routes clicks on ChooseCastingActivity by kind. Kind 0 closes the screen, kind 1 opens
 * MediaChooseActivity, and any other value opens the system cast settings screen.
 */
package app.cast.listeners

import android.content.Intent
import android.view.View
import com.tv.remote.samsung.cast.views.activities.ChooseCastingActivity
import com.tv.remote.samsung.cast.views.activities.MediaChooseActivity
import com.tv.remote.samsung.cast.views.helper.extension.showToast

class CastingClickListener(private val activity: ChooseCastingActivity, private val kind: Int):
    View.OnClickListener{
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.startActivity(MediaChooseActivity::class.java)
            }

            else -> {
                // If no app on the device handles the cast settings action, starting it throws;
                // the exception message is then shown as a toast, and a null message shows
                // nothing.
                try {
                    activity.startActivity(Intent("android.settings.CAST_SETTINGS"))
                } catch (e: Exception) {
                    e.message?.let { activity.showToast(it.toString()) }
                }
            }
        }
    }

}
