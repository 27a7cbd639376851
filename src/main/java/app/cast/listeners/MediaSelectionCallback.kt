/*
 * Opens a media screen after a permission result, with action picking the screen: 0 for photos, 1
 * for videos, and any other value for audio.
 */
package app.cast.listeners

import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.MediaChooseActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity

/**
 * Shared result callback for permission requests in MediaChooseActivity.
 *
 *  Parameter: action
 *   0 – PhtosActivity  if granted
 *   1 – VideosActivity if granted
 *  else – AudioActivity if granted
 */
class MediaSelectionCallback(
    val activity: MediaChooseActivity,
    val action: Int
) : (Any?) -> Unit {

    /**
     * p1 must be a Boolean; a null or non-Boolean value throws at the cast. A false result leaves
     * the user on MediaChooseActivity.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val result = p1 as Boolean
                if (result) activity.startActivity(PhtosActivity::class.java)
            }
            1 -> {
                val result = p1 as Boolean
                if (result) activity.startActivity(VideosActivity::class.java)
            }
            else -> {
                val result = p1 as Boolean
                if (result) activity.startActivity(AudioActivity::class.java)
            }
        }
    }
}
