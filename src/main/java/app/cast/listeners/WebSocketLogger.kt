/*
 * OkHttp web-socket listener that logs the handshake response when the socket opens and closes its
 * own side once the peer closes. The kind value picks a branch, but every branch does the same
 * work.
 */
package app.cast.listeners

import android.util.Log
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketLogger(private val kind: Int) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        when (kind) {
            0 -> {
                super.onOpen(webSocket, response)
                // string() reads the response body to its end; a null body is logged as the text
                // null.
                Log.i("TAG", "onOpen: response open=" + response.body?.string())
            }

            1 -> {
                super.onOpen(webSocket, response)
                Log.i("TAG", "onOpen: response open=" + response.body?.string())
            }

            2 -> {
                super.onOpen(webSocket, response)
                Log.i("TAG", "onOpen: response open=" + response.body?.string())
            }

            else -> {
                super.onOpen(webSocket, response)
                Log.i("TAG", "onOpen: response open=" + response.body?.string())
            }
        }
    }

    /**
     * Text messages are only passed to the base class, so nothing is logged or kept.
     */
    override fun onMessage(webSocket: WebSocket, text: String) = when (kind) {
        2 -> {
            super.onMessage(webSocket, text)
        }

        else -> {
            super.onMessage(webSocket, text)
        }
    }

    /**
     * Called after the close handshake with the peer has finished.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        when (kind) {
            0 -> {
                super.onClosed(webSocket, code, reason)
                // 1000 is the WebSocket status code for a normal closure, and no reason text is
                // sent with it.
                webSocket.close(1000, null)
            }

            1 -> {
                super.onClosed(webSocket, code, reason)
                webSocket.close(1000, null)
            }

            2 -> {
                super.onClosed(webSocket, code, reason)
                webSocket.close(1000, null)
            }

            else -> {
                super.onClosed(webSocket, code, reason)
                webSocket.close(1000, null)
            }
        }
    }
}
