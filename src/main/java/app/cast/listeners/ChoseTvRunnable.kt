/*
 * Runnable posted for ChoseTvActivity that branches on kind. Kind 0 reports an empty device
 * search, kind 1 dismisses the pairing dialog, and any other kind dismisses the connect dialog.
 */
package app.cast.listeners

import android.app.AlertDialog
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity

class ChoseTvRunnable (private val activity: ChoseTvActivity, private val kind: Int): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // Only an empty device list triggers anything here; if devices were found, the
                    // screen is left as it is.
                    if (activity.devices.isEmpty()) {
                        activity.updateEmptyState()
                        // A dialog is not shown on a finishing activity, since showing one there
                        // can fail; pressing OK finishes the activity through
                        // ExitDialogClickListener.
                        if (!activity.isFinishing) {
                            AlertDialog.Builder(activity)
                                .setTitle("No Tv Found")
                                .setMessage("Make sure Tv and Mobile connected with the same Wifi")
                                .setPositiveButton("OK", ExitDialogClickListener(activity)).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                if (activity.pairingDialog != null) {
                    activity.pairingDialog?.dismiss()
                }
            }

            else -> {
                if (activity.connectDialog != null) {
                    activity.connectDialog?.dismiss()
                }
            }
        }
    }
}
