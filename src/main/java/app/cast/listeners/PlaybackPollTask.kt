/*
 * Timer task that, on each run, asks the connected TV for the playback position and, when needed,
 * the duration, sending each reply to the activity's listeners.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import java.util.TimerTask

class PlaybackPollTask(private val activity: AudiosTvCastActivity) : TimerTask() {
    override fun run() {
        // Each request is guarded by a capability check on AppConstant.connectedDevice, so a null
        // device skips both requests.
        if (activity.mediaControl != null && AppConstant.connectedDevice?.hasCapability(
                MediaControl.Position
            ) == true
        ) {
            activity.mediaControl?.getPosition(activity.positionListener)
        }
        if (activity.mediaControl != null && AppConstant.connectedDevice?.hasCapability(
                MediaControl.Duration
            ) == true
        ) {
            // The duration is requested only when the device cannot push play-state updates and
            // duration is still 0 or less.
            if (!AppConstant.connectedDevice?.hasCapability(MediaControl.PlayState_Subscribe)!! && activity.duration <= 0) {
                activity.mediaControl?.getDuration(activity.durationListener)
            }
        }
    }
}
