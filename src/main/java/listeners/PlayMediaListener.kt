package listeners

import android.util.Log
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

/**
 * The answer to the video cast's playMedia: keeps the launch session and the media control on the
 * activity, then follows the TV's play state with the activity's VideoPlayStateListener; a TV that
 * cannot report its play state gets its duration asked once and its position polled at once.
 */
class PlayMediaListener(private val activity: VideoTvCastActivity) : MediaPlayer.LaunchListener {

    override fun onSuccess(result: MediaPlayer.MediaLaunchObject) {
        activity.launchSession = result.launchSession
        activity.mediaControl = result.mediaControl
        activity.isPlaybackActive = true
        activity.startedAt = System.currentTimeMillis()
        if (AppConstant.connectedDevice?.hasCapability(MediaControl.PlayState_Subscribe) == true) {
            result.mediaControl?.subscribePlayState(activity.playStateListener)
        } else {
            result.mediaControl?.getDuration(activity.durationListener)
            activity.startTimer()
        }
    }

    override fun onError(error: ServiceCommandError) {
        activity.isPlaybackActive = false
        Log.e("PlayMediaListener", "The TV did not play the video: ${error.message}")
    }
}
