package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.MediaChooseActivity
import com.tv.remote.samsung.cast.views.helper.extension.requestPermissions

class MediaChooseClickListener(
    val activity: MediaChooseActivity,
    val nameCaseId: Int
) : View.OnClickListener {

    /**
     * Cases 0 to 2 request the same permissions and differ only in which screen
     * MediaSelectionCallback opens when they are granted. Any other case closes the activity.
     */
    override fun onClick(view: View?) {
        when (nameCaseId) {
            0 -> {
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, nameCaseId = 0))
            }
            1 -> {
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, nameCaseId = 1))
            }
            2 -> {
                activity.requestPermissions(MediaChooseActivity.getRequiredPermissions(), MediaSelectionCallback(activity, nameCaseId = 0x2))
            }
            else -> {
                activity.finish()
            }
        }
    }
}
