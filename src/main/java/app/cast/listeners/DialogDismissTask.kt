package app.cast.listeners

import android.app.Dialog
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

/**
 * Runnable that dismisses a dialog, then either shows one of the dashboard's
 * loaded ads or drops the current TV connection.
 *
 * The [action] parameter selects the action:
 *  0 -> dismiss the dialog, then show thirdDialog
 *  1 -> dismiss the dialog, disconnect the TV and refresh the connection UI
 *  2 -> dismiss the dialog, then show secondDialog
 *  else -> dismiss the dialog, then show firstDialog
 */
class DialogDismissTask(
    val callerActivity: DashboardActivity,
    val dialog: Dialog,
    val action: Int
) : Runnable {

    /** Secondary constructor delegating to the primary with action id 1. */
    constructor(
        dialog: Dialog,
        callerActivity: DashboardActivity
    ) : this(callerActivity, dialog, action = 1)

    override fun run() {
        when (action) {
            0 -> {
                // Skip both the dismissal and the ad once the activity is finishing, so nothing is
                // dismissed or shown against an activity that is going away.
                if (callerActivity.isFinishing) return
                // Checking isShowing first avoids dismissing a dialog the user already closed
                // during the delay.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // The ad slot is null when loading failed, and then nothing is shown.
                callerActivity.thirdDialog?.show(callerActivity)
            }

            1 -> {
                // No finishing check here: the connection is dropped regardless
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Disconnect before clearing the shared reference, because clearing it first would
                // lose the handle to the device.
                AppConstant.connectedDevice?.disconnect()
                AppConstant.connectedDevice = null
                AppConstant.isConnected = false
                // Runs after the shared flags are reset, so the UI reads the disconnected state.
                callerActivity.updateConnectionUi()
            }

            2 -> {
                if (callerActivity.isFinishing) return
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callerActivity.secondDialog?.show(callerActivity)
            }

            else -> {
                if (callerActivity.isFinishing) return
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                callerActivity.firstDialog?.show(callerActivity)
            }
        }
    }
}
