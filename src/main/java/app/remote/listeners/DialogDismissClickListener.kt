/*
 * Handles a dialog button press and acts only while the host activity is not finishing; for
 * buttons other than 0 to 2 it also resets the shared connection fields in AppConstant.
 */
package app.remote.listeners

import android.app.Dialog
import android.view.View
import com.tv.remote.samsung.cast.views.general.AppConstant
import androidx.fragment.app.FragmentActivity

// Buttons 0-2 only close the dialog; any other index also clears the connection and finishes the activity.
class DialogDismissClickListener(
    val activity: FragmentActivity,
    val dialog: Dialog,
    val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonIndex) {
            0, 1, 2 -> {
                if (!activity.isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> {
                // When the activity is already finishing, this branch does nothing, so
                // connectedDevice and isConnected keep their old values.
                if (!activity.isFinishing) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // Both fields are cleared before finish() is requested, so they are already
                    // reset when the activity's teardown runs.
                    AppConstant.connectedDevice = null
                    AppConstant.isConnected = false
                    activity.finish()
                }
            }
        }
    }
}
