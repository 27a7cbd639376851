/*
 * Confirm action of the pairing-code dialog, which sends the typed code to the device and then
 * hides the keyboard.
 */
package app.cast.listeners

import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.connectsdk.device.ConnectableDevice

class PairingKeyClickListener(
    private val device: ConnectableDevice?,
    private val editText: EditText,
    private val inputMethodManager: InputMethodManager
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        if (device != null) {
            // The trim removes leading and trailing characters at or below a space, so " 1234\n"
            // is sent as "1234".
            val pairingKey = editText.text.toString().trim { it <= ' ' }
            device.sendPairingKey(pairingKey)
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }
}
