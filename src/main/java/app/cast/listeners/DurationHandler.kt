package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity

class DurationHandler(
    private val activity: AudiosTvCastActivity,
) : MediaControl.DurationListener {
    override fun onSuccess(obj: Long) {
        // The reported duration is stored on the activity. Any value above 0 stops
        // PlaybackPollTask from requesting the duration again.
        activity.duration = obj
    }

    /**
     * Errors leave the activity's duration unchanged, so polling keeps asking.
     */
    override fun onError(error: ServiceCommandError) {
    }
}
