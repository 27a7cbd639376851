/*
 * Handles clicks on the photos screen: action 0 opens a bottom sheet with six panels, and any
 * other action finishes PhtosActivity. Each panel gets a PhotosSheetClickListener that shares the
 * activity and the sheet, so the chosen panel can call loadFiles and then dismiss the sheet.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import app.databinding.SixPanelBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class PhotosClickListener(activity: PhtosActivity, action: Int) : View.OnClickListener {
    val activity: PhtosActivity
    val action: Int

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View) {
        val activity: PhtosActivity = activity
        when (action) {
            0 -> {
                val cardDialog: BottomSheetDialog = BottomSheetDialog(activity)
                val binding: SixPanelBinding = SixPanelBinding.inflate(activity.getLayoutInflater())
                cardDialog.setContentView(binding.getRoot())
                cardDialog.show()
                // Panel codes map to loadFiles arguments in PhotosSheetClickListener: right 6 to
                // 1, bottom 7 to 2, top 8 to 3, mid 9 to 4 through its else branch, extra 0 to 5,
                // and left 1 to 6.
                binding.rightPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 6))
                binding.bottomPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 7))
                binding.topPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 8))
                binding.midPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 9))
                binding.extraPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 0))
                binding.leftPanel.setOnClickListener(PhotosSheetClickListener(activity, cardDialog, 1))
            }
            else -> {
                activity.finish()
            }
        }
    }
}
