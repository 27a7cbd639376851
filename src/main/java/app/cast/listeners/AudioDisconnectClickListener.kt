/*
 * Confirms a disconnect chosen in a bottom sheet. Action 0 asks the TV to exit and closes the
 * screen, while any other action ends the device session and clears the shared connection state.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.AudiosTvCastActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.google.android.material.bottomsheet.BottomSheetDialog

class AudioDisconnectClickListener(
    private val dialog: BottomSheetDialog,
    private val activity: AudiosTvCastActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                try {
                    // Nothing is sent when webSocket is null. A send failure is only printed, so
                    // the activity still finishes.
                    activity.webSocket?.send(
                        """
    {
        "params": {
            "Cmd": "Click",
            "Option": "false",
            "TypeOfRemote": "SendRemoteKey",
            "DataOfCmd": "KEY_EXIT"
        },
        "method": "ms.remote.control"
    }
    """.trimIndent()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.finish()
            }

            else -> {
                AppConstant.connectedDevice?.disconnect()
                // Clearing connectedDevice and isConnected after disconnect() lets other screens
                // see that no TV is connected.
                AppConstant.apply {
                    connectedDevice = null
                    isConnected = false
                }
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
