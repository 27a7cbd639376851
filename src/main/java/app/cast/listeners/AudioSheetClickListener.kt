package app.cast.listeners

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * `index` is shifted by one before matching. Index 5 or above falls to the else branch, which
 * applies filter 4.
 */
class AudioSheetClickListener(
    val activity: AudioActivity,
    val sheetRef: Ref.ObjectRef<BottomSheetDialog?>,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View)
    {
        when (index + 1) {
            1 -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(5)
                // element must be set before any click, or !! throws. AudioMenuClickListener sets
                // it before attaching listeners.
                sheetRef.element!!.dismiss()
            }

            2 -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(6)
                sheetRef.element!!.dismiss()
            }

            3 -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(1)
                sheetRef.element!!.dismiss()
            }

            4 -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(2)
                sheetRef.element!!.dismiss()
            }

            5 -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(3)
                sheetRef.element!!.dismiss()
            }

            else -> {
                // call applyFilter and dismiss dialog
                activity.applyFilter(4)
                sheetRef.element!!.dismiss()
            }
        }
    }
}
