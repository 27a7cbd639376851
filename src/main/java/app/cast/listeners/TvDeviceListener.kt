/*
 * Reacts to connection events for a Connect SDK device on the TV chooser screen. When pairing is
 * required, it shows one of two dialogs and stores it on the activity. When the device is ready,
 * it dismisses whichever of those dialogs is showing. It then records the device and its base URL
 * in AppConstant and shows a plain dialog with ButtonLambda(5). Connection-failure, disconnect and
 * capability callbacks do nothing.
 */
package app.cast.listeners

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import app.remote.lambda.ButtonLambda

class TvDeviceListener(private val activity: ChoseTvActivity) : ConnectableDeviceListener {

    override fun onPairingRequired(
        device: ConnectableDevice?,
        service: DeviceService,
        pairingType: DeviceService.PairingType
    ) {
        try {
            when (pairingType) {
                // The Ok button here has no listener and only closes the dialog; Cancel runs
                // TvCancelClickListener.
                DeviceService.PairingType.FIRST_SCREEN -> {
                    activity.pairingDialog = AlertDialog.Builder(activity)
                        .setTitle("Pair with Tv")
                        .setMessage("Confirm Your Connection to tv")
                        .setPositiveButton("Ok", null)
                        .setNegativeButton("Cancel", TvCancelClickListener())
                        .create()
                    // The dialog is not shown while the activity is finishing, because a dialog
                    // cannot be attached to a window that is going away.
                    if (!activity.isFinishing) activity.pairingDialog?.show()
                }
                // Both PIN_CODE and MIXED ask for a typed code. The EditText and
                // InputMethodManager are shared with the two button listeners so they can read the
                // code and hide the keyboard.
                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> {
                    val editText = EditText(activity).apply {
                        inputType = InputType.TYPE_CLASS_TEXT
                        requestFocus()
                    }
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    activity.connectDialog = AlertDialog.Builder(activity)
                        .setTitle("Enter your pairing code")
                        .setView(editText)
                        .setPositiveButton("Ok", PairingKeyClickListener(device, editText, imm))
                        .setNegativeButton("Cancel", PairingCancelListener(imm, editText))
                        .create()
                    if (!activity.isFinishing) {
                        activity.connectDialog?.show()
                        // The keyboard is forced open so the user can type as soon as the dialog
                        // appears.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnectionFailed(connectableDevice: ConnectableDevice, serviceCommandError: ServiceCommandError) {}

    override fun onDeviceDisconnected(connectableDevice: ConnectableDevice) {}

    override fun onCapabilityUpdated(
        connectableDevice: ConnectableDevice,
        list: List<String>,
        list1: List<String>
    ) {}

    override fun onDeviceReady(j: ConnectableDevice) {
        try {
            if (!activity.isFinishing) {
                if (activity.pairingDialog != null && activity.pairingDialog?.isShowing == true) {
                    // Dismissals are posted with runOnUiThread so they run on the main thread,
                    // whatever thread delivers this callback.
                    activity.runOnUiThread { activity.pairingDialog?.dismiss() }
                }
                if (activity.connectDialog != null && activity.connectDialog?.isShowing == true) {
                    activity.runOnUiThread { activity.connectDialog?.dismiss() }
                }
                // The device is stored before the base URL is built, because the URL reads its IP
                // back from AppConstant.connectedDevice.
                AppConstant.connectedDevice = j
                AppConstant.baseUrl = "http://${AppConstant.connectedDevice?.ipAddress}:8001/"
                BaseActivity.showPlainDialog(ButtonLambda(5, activity), activity)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
}
