/*
 * Starts media selection: actions 0 to 2 request the screen's required permissions and pass the
 * same action to MediaSelectionCallback, which opens photos, videos or audio. Any other action
 * finishes the activity.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.MediaChooseActivity
import com.tv.remote.samsung.cast.views.helper.extension.requestPermissions

class MediaChooseClickListener(
    val activity: MediaChooseActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The same permission set is requested for all three media types; only the
                // callback's action differs.
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, action = 0))
            }
            1 -> {
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, action = 1))
            }
            2 -> {
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, action = 2))
            }
            else -> {
                activity.finish()
            }
        }
    }
}
