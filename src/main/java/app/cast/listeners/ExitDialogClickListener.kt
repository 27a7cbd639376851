/*
 * Dialog button listener that finishes ChoseTvActivity on the positive button and ignores every
 * other button.
 */
package app.cast.listeners

import android.content.DialogInterface
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity

class ExitDialogClickListener(private val activity: ChoseTvActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(which) {
            DialogInterface.BUTTON_POSITIVE -> activity.finish()
        }
    }

}
