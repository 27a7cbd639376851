/*
 * Handles one click on the dashboard, with the constructor's kind choosing what that click does.
 * Kinds 0 and 3 decide at click time from the activity's state, such as the purchase flag, Wi-Fi
 * and the device in AppConstant. Kinds 4 to 6 ask for storage permissions and pass a
 * DashboardResultHandler to run the follow-up. The remaining kinds open a screen directly, and any
 * kind above 7 opens IrRemoteNewActivity.
 */
package app.cast.listeners

import android.content.Intent
import android.view.View
import app.remote.lambda.DialogBindingLambda
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.activities.IrRemoteNewActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.activities.SideMenuActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.helper.extension.requestPermissions

class DashboardClickListener(
    private val activity: DashboardActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = activity
        when (kind) {
            0 -> {
                if (activity.firstDialog != null) {
                    // A non-null firstDialog is checked before the purchase flag, so the
                    // transparent dialog is shown even to buyers.
                    BaseActivity.showTransparentDialog(DashboardResultHandler(activity, 5), activity)
                } else if (activity.sessionManager?.isPurchased() == true) {
                    activity.startActivity(RemoteActivity::class.java)
                } else {
                    activity.startActivity(InAppSubscriptionActivity::class.java)
                }
            }
            1 -> activity.startActivity(InAppSubscriptionActivity::class.java)
            // The system cast-settings screen is opened by its action string; if starting it
            // throws, the exception is only logged and the click does nothing.
            2 -> { try { activity.startActivity(Intent("android.settings.CAST_SETTINGS")) } catch (e: Exception) { e.printStackTrace() } }
            3 -> {
                if (BaseActivity.isWifiConnected(activity)) {
                    // With no device recorded, the user must pick a TV first; with a device
                    // already set, the binding dialog is shown with DialogBindingLambda code 2.
                    if (AppConstant.connectedDevice == null) {
                        if (activity.thirdDialog != null) {
                            BaseActivity.showTransparentDialog(DashboardResultHandler(activity, 0), activity)
                        } else {
                            activity.startActivity(ChoseTvActivity::class.java)
                        }
                    } else {
                        activity.showBindingDialog(DialogBindingLambda(2, activity))
                    }
                } else {
                    // Without Wi-Fi, nothing is opened and showCardDialog is shown instead.
                    activity.showCardDialog()
                }
            }
            // Kinds 4, 5 and 6 make the same permission request and differ only in the code given
            // to DashboardResultHandler: 1, 3 and 4.
            4 -> activity.requestPermissions(BaseActivity.getStoragePermissions(), DashboardResultHandler(activity, 1))
            5 -> activity.requestPermissions(BaseActivity.getStoragePermissions(), DashboardResultHandler(activity, 3))
            6 -> activity.requestPermissions(BaseActivity.getStoragePermissions(), DashboardResultHandler(activity, 4))
            7 -> activity.startActivity(SideMenuActivity::class.java)
            else -> activity.startActivity(IrRemoteNewActivity::class.java)
        }
    }
}
