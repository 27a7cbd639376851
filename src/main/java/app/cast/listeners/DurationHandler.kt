package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity

class DurationHandler(
    private val activity: AudiosTvCastActivity,
) : MediaControl.DurationListener {
    override fun onSuccess(obj: Long) {
        // The reported duration is stored in lastPosition. Any value above 0 stops
        // PlaybackPollTask from requesting the duration again.
        activity.lastPosition = obj
    }

    /**
     * Errors leave lastPosition unchanged, so polling keeps asking.
     */
    override fun onError(error: ServiceCommandError) {
    }
}
