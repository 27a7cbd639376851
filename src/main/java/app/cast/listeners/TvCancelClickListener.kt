package app.cast.listeners

import android.content.DialogInterface

/** Cancel on the "Pair with Tv" dialog: closes the dialog, nothing more. */
class TvCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
