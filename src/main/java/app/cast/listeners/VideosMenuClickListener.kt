/*
 * Reloads the video list with the option picked in the six-panel sheet, then closes that sheet.
 * Each action maps to a fixed loadFiles argument.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog

class VideosMenuClickListener(
    private val activity: VideosActivity,
    private val dialogRef: Ref.ObjectRef<BottomSheetDialog>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Actions map to arguments as 0→5, 1→6, 2→1, 3→2, 4→3, and any other value→4.
        // dialogRef.element must already hold the sheet, because it is dismissed only after
        // loadFiles returns.
        when (action) {
            0 -> {
                activity.loadFiles(5)
                dialogRef.element.dismiss()
            }

            1 -> {
                activity.loadFiles(6)
                dialogRef.element.dismiss()
            }

            2 -> {
                activity.loadFiles(1)
                dialogRef.element.dismiss()
            }

            3 -> {
                activity.loadFiles(2)
                dialogRef.element.dismiss()
            }

            4 -> {
                activity.loadFiles(3)
                dialogRef.element.dismiss()
            }

            else -> {
                activity.loadFiles(4)
                dialogRef.element.dismiss()
            }
        }
    }
}
