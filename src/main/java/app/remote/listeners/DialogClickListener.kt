package app.remote.listeners

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cast.listeners.DialogDismissTask
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

// The "connected" dialog's disconnect card: 3 on the Dashboard drops the TV and refreshes its connection
// UI (DialogDismissTask action 1); any other kind closes the dialog and drops the TV.
class DialogClickListener(
    val activity: FragmentActivity,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            3 -> DialogDismissTask(dialog, activity as DashboardActivity).run()
            else -> {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                AppConstant.connectedDevice?.disconnect()
                AppConstant.connectedDevice = null
                AppConstant.isConnected = false
            }
        }
    }
}
