/*
 * Handles clicks for VideosActivity. Action 0 opens a six-panel bottom sheet whose panels each
 * reload the list through VideosMenuClickListener, and any other action closes the activity.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import app.databinding.SixPanelBinding
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog

class VideosOptionsClickListener(val activity: VideosActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The Ref.ObjectRef gives all six listeners one shared holder. The sheet is stored
                // in it before any panel is wired, so each listener dismisses the same sheet after
                // loading.
                val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                dialogRef.element = BottomSheetDialog(activity)
                val sixPanelBinding = SixPanelBinding.inflate(activity.layoutInflater)
                dialogRef.element.setContentView(sixPanelBinding.root)
                dialogRef.element.show()
                // Through the menu listener's mapping, the panels call loadFiles as follows: right
                // 1, bottom 2, top 3, mid 4, extra 5, left 6.
                sixPanelBinding.rightPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef,2)
                )
                sixPanelBinding.bottomPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef,3)
                )
                sixPanelBinding.topPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef,4)
                )
                sixPanelBinding.midPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef, 5)
                )
                sixPanelBinding.extraPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef, 0)
                )
                sixPanelBinding.leftPanel.setOnClickListener(
                    VideosMenuClickListener(activity, dialogRef, 1)
                )
            }
            else -> {
                activity.finish()
            }
        }
    }
}
