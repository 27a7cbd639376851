/*
 * Runs on each Timer firing to poll the connected TV. It requests the playback position when the
 * device supports Position and passes the reply to the activity's positionListener. It can also
 * request the duration once through durationListener.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import java.util.TimerTask

class PositionPollTask(private val activity: VideoTvCastActivity) : TimerTask() {
    override fun run() {

        val mediaControl1 = activity.mediaControl
        // The media control and the connected device are both re-read on each run, and nothing is
        // requested if either is missing.
        if (mediaControl1 != null && AppConstant.connectedDevice != null && AppConstant.connectedDevice!!.hasCapability(
                MediaControl.Position
            )
        ) {
            val mediaControl1 = activity.mediaControl
            mediaControl1?.getPosition(activity.positionListener)
        }


        val mediaControl2 = activity.mediaControl
        if (mediaControl2 != null && AppConstant.connectedDevice != null && AppConstant.connectedDevice!!.hasCapability(
                MediaControl.Duration
            )
        ) {
            // Poll the duration only when the device cannot push play state updates.
            if (!AppConstant.connectedDevice!!.hasCapability(MediaControl.PlayState_Subscribe) && activity.duration <= 0) {
                val mediaControl2 = activity.mediaControl
                mediaControl2?.getDuration(activity.durationListener)
            }
        }
    }

}
