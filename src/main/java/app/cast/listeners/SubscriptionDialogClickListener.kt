package app.cast.listeners

import android.app.Dialog
import android.view.View
import com.tv.remote.samsung.cast.views.general.ApplicationClass

/**
 * "Continue" on the offer dialog shown after a cancelled purchase (kind 5): closes the dialog and
 * starts the monthly plan's purchase again, once its product details are known.
 */
class SubscriptionDialogClickListener(
    val application: ApplicationClass,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        application.pendingProductDetails?.let { application.launchSubscriptionFlow(it) }
    }
}
