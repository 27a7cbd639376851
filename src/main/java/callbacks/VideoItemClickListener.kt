package callbacks

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.remote.samsung.cast.views.activities.VideoTvCastActivity

/**
 * A tap on a video in the video cast's picker (kind 3): closes the picker, then casts that video.
 */
class VideoItemClickListener(val dialog: BottomSheetDialog, val kind: Int, val activity: VideoTvCastActivity) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        dialog.dismiss()
        activity.photoIndex = position
        activity.playCurrentPhoto()
    }
}
