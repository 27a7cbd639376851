package callbacks

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity

/**
 * A tap on a track in the audio cast's picker (kind 2): closes the picker, then casts that track.
 */
class AudioSelectCallback(val dialog: BottomSheetDialog, val kind: Int, val activity: AudiosTvCastActivity) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        dialog.dismiss()
        activity.currentIndex = position
        activity.playCurrentMedia()
    }
}
