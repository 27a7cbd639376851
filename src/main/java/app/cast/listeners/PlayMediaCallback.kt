package app.cast.listeners

import android.util.Log
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

/**
 * The answer to the audio cast's playMedia: keeps the launch session and the media control on the
 * activity, then follows the TV's play state with the activity's PlayStateHandler (playStateListener);
 * a TV that cannot report its play state gets its duration asked once and is polled at once.
 */
class PlayMediaCallback(private val activity: AudiosTvCastActivity) : MediaPlayer.LaunchListener {

    override fun onSuccess(result: MediaPlayer.MediaLaunchObject) {
        activity.launchSession = result.launchSession
        activity.mediaControl = result.mediaControl
        activity.isPlaying = true
        if (AppConstant.connectedDevice?.hasCapability(MediaControl.PlayState_Subscribe) == true) {
            result.mediaControl?.subscribePlayState(activity.playStateListener)
        } else {
            result.mediaControl?.getDuration(activity.durationListener)
            activity.startPolling()
        }
    }

    override fun onError(error: ServiceCommandError) {
        activity.isPlaying = false
        Log.e("PlayMediaCallback", "The TV did not play the track: ${error.message}")
    }
}
