/*
 * Handles the video screen's buttons: action 0 finishes the screen, and any other action checks
 * Wi-Fi before casting. With Wi-Fi on, a connected device leads to showBindingDialog with
 * DialogBindingLambda(3, activity), and with no device the TV chooser opens. Without Wi-Fi, the
 * Wi-Fi dialog is shown.
 */
package app.cast.listeners

import android.view.View
import app.remote.lambda.DialogBindingLambda
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.VideoCastoOnPhoneActivity
import com.tv.remote.samsung.cast.views.general.AppConstant

class VideoCastClickListener(
    val activity: VideoCastoOnPhoneActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // dismiss
                activity.finish()
            }

            else -> {
                // check wifi connected
                if (BaseActivity.isWifiConnected(activity)) {
                    // open device list when no device is connected
                    if (AppConstant.connectedDevice != null) {
                        activity.showBindingDialog(DialogBindingLambda(3, activity))
                    }
                    else {
                        activity.startActivity(ChoseTvActivity::class.java)
                    }
                }
                else
                {
                    // open wifi dialog
                    activity.showCardDialog()
                }
            }
        }
    }
}
