package tasks

import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.model.PhotosModel

/**
 * Puts the files MediaFileLoader found into a media screen's list and refreshes its adapter: kind
 * 11 the audio screen, 13 the photos screen, 14 the videos screen. A null list changes nothing.
 */
class ListUpdateRunnable(
    private val list: ArrayList<PhotosModel>?,
    private val kind: Int,
    private val activity: Any
) : Runnable {

    override fun run() {
        if (list == null) return
        when (kind) {
            11 -> (activity as AudioActivity).apply {
                audioList.clear()
                audioList.addAll(list)
                audioAdapter?.notifyDataSetChanged()
            }

            13 -> (activity as PhtosActivity).apply {
                mediaItems.clear()
                mediaItems.addAll(list)
                photoAdapter?.notifyDataSetChanged()
            }

            else -> (activity as VideosActivity).apply {
                mediaItems.clear()
                mediaItems.addAll(list)
                videoAdapter?.notifyDataSetChanged()
            }
        }
    }
}
