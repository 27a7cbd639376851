/*
 * Reacts to play state reports from the TV for the video cast screen. On Playing, it starts the
 * activity's timer and requests the duration. Every other state stops that timer.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

class VideoPlayStateListener(private val activity: VideoTvCastActivity) : MediaControl.PlayStateListener {

    override fun onSuccess(playState: MediaControl.PlayStateStatus) {
        when (playState) {
            MediaControl.PlayStateStatus.Playing -> {
                activity.startTimer()
                val mediaControl = activity.mediaControl
                if (mediaControl != null) {
                    if (AppConstant.connectedDevice != null) {
                        val connectedDevice = AppConstant.connectedDevice
                        // The duration is requested on every Playing report when the device
                        // supports Duration, even if it is already known.
                        if (connectedDevice?.hasCapability(MediaControl.Duration) == true) {
                            val mediaControlModes: MediaControl? = activity.mediaControl
                            mediaControlModes?.getDuration(activity.durationListener)
                        }
                    }
                }
            }

            MediaControl.PlayStateStatus.Finished -> {
                // The timer is not stopped through a screen that is already finishing.
                if (!activity.isFinishing) {
                    activity.stopTimer()
                }
            }

            else -> {
                // Every other state, such as Paused or Buffering, stops the timer.
                activity.stopTimer()
            }
        }
    }

    // Play state errors are ignored.
    override fun onError(error: ServiceCommandError) {

    }
}
