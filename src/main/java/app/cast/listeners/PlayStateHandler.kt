/*
 * Reacts to play-state reports from the TV for AudiosTvCastActivity. Playing starts the activity's
 * polling and asks for the duration, and every other state stops polling.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

class PlayStateHandler(
    private val activity: AudiosTvCastActivity,
) : MediaControl.PlayStateListener {
    override fun onSuccess(playState: MediaControl.PlayStateStatus) {
        when (playState) {
            MediaControl.PlayStateStatus.Playing -> {
                activity.startPolling()
                if (activity.mediaControl != null && AppConstant.connectedDevice?.hasCapability(
                        MediaControl.Duration
                    ) == true
                ) {
                    // The duration is requested on each Playing report, but only if the connected
                    // device supports it; the reply goes to the activity's durationListener.
                    activity.mediaControl?.getDuration(activity.durationListener)
                }
            }

            // A Finished state stops polling only while the activity is still open.
            MediaControl.PlayStateStatus.Finished -> if (!activity.isFinishing) {
                activity.stopPolling()
            }

            else -> activity.stopPolling()
        }
    }

    /**
     * Errors are ignored, so polling stays in whatever state it was in.
     */
    override fun onError(error: ServiceCommandError) {}
}
