/*
 * Handles the audio screen's menu buttons. Action 0 opens a six-panel sheet in which each panel
 * applies one filter through AudioSheetClickListener and then dismisses the sheet, and any other
 * action finishes the activity.
 */
package app.cast.listeners

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import app.databinding.SixPanelBinding
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import kotlin.jvm.internal.Ref

class AudioMenuClickListener(
    val activity: AudioActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // show filter options sheet
                val sheetRef = Ref.ObjectRef<BottomSheetDialog?>()
                sheetRef.element = BottomSheetDialog(activity)
                val panelBinding = SixPanelBinding.inflate(activity.layoutInflater)
                sheetRef.element!!.setContentView(panelBinding.root)
                sheetRef.element!!.show()
                // The index passed is not the filter: AudioSheetClickListener switches on index +
                // 1, so right gives applyFilter(1), bottom gives 2, top gives 3, mid gives 4,
                // extra (index 0) gives 5 and left gives 6.
                panelBinding.rightPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 2))
                panelBinding.bottomPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 3))
                panelBinding.topPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 4))
                panelBinding.midPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 5))
                panelBinding.extraPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 0))
                panelBinding.leftPanel.setOnClickListener(AudioSheetClickListener(activity, sheetRef, 1))
            }

            else -> {
                // dismiss
                activity.finish()
            }
        }
    }
}
