package app.cast.listeners

import android.content.DialogInterface
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity

class ExitDialogClickListener(private val activity: ChoseTvActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // -1 equals DialogInterface.BUTTON_POSITIVE, so only the OK button finishes the activity.
        val i = -1
        when(which) {
            i -> activity.finish()
        }
    }

}
