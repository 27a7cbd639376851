/*
 * Reads the TV's replies on the remote-control WebSocket that TvConnectCallback opens. A text
 * message carrying data.token saves the token, marks the app connected, closes the socket and
 * finishes the activity. Any other text, or a parse error, dismisses the dialog and finishes the
 * activity. A failure closes the socket and marks the app not connected.
 */
package app.cast.listeners

import android.app.Dialog
import android.util.Log
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class TvSocketListener(
    private val activity: ChoseTvActivity,
    private val dialog: Dialog
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {}

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Closing after a failure may throw, so it is wrapped and only logged.
        try { webSocket.close(1000, null) } catch (e: Exception) { e.printStackTrace() }
        // Once the activity is finishing, isConnected is left as it was.
        if (activity.isFinishing) return
        AppConstant.isConnected = false
        if (dialog.isShowing) { dialog.dismiss(); activity.finish() }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (activity.isFinishing) return
        try {
            val json = JSONObject(text)
            if (json.has("data")) {
                val dataObject = json.getJSONObject("data")
                if (dataObject.has("token")) {
                    val token = dataObject.getString("token")
                    Log.i("TAG", "parseMessage: token is here")
                    AppConstant.remoteToken = token
                    AppConstant.isConnected = true
                    // The socket is closed with the normal code 1000 once the token is saved,
                    // since it is no longer needed here.
                    activity.webSocket?.close(1000, null)
                    if (!activity.isFinishing && dialog.isShowing) dialog.dismiss()
                    // Unlike the other branches, finish runs even when the dialog is no longer
                    // showing.
                    activity.finish()
                } else {
                    // A reply without a token closes the screen but leaves isConnected unchanged.
                    if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
                }
            } else {
                if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppConstant.isConnected = false
            if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {}

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close frame with code 1000 so the close handshake completes.
        webSocket.close(1000, null)
    }
}
