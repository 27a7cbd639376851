/*
 * Cancel action of the pairing-code dialog, which only hides the keyboard opened for the EditText
 * and sends nothing.
 */
package app.cast.listeners

import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class PairingCancelListener(
    private val inputMethodManager: InputMethodManager,
    private val editText: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
