package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity

/**
 * Callback for the media duration query. Stores the duration (long) on the activity.
 */
class VideoDurationListener(
    private val activity: VideoTvCastActivity
) : MediaControl.DurationListener {
    /**
     * This stores the reported duration on the activity.
     */
    override fun onSuccess(`object`: Long?) {
        val duration = `object` as Number
        activity.duration = duration.toLong()
    }

    /**
     * A failed query leaves the activity's duration unchanged.
     */
    override fun onError(error: ServiceCommandError) {
        // Error ignored - duration query failure
    }
}
