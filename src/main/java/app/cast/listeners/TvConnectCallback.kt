/*
 * Handles the HTTP reply from the TV and moves on to the WebSocket stage. A 200 reply whose JSON
 * has a non-empty device.model opens a wss connection to the connected device's remote-control
 * channel. That socket is stored in activity.webSocket, and TvSocketListener receives its
 * messages. A non-200 status, a missing or empty model, an unparseable body or a network failure
 * sets AppConstant.isConnected to false. If the activity is not finishing and the dialog is
 * showing, those cases also dismiss the dialog and finish the activity.
 */
package app.cast.listeners

import android.app.Dialog
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.CustomTrustManager
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TvConnectCallback(
    private val activity: ChoseTvActivity,
    private val dialog: Dialog
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        AppConstant.isConnected = false
        if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.code() != 200) {
            AppConstant.isConnected = false
            if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
            return
        }
        // A 200 reply with no body returns without changing isConnected, and the dialog stays
        // open.
        val body = response.body() ?: return
        try {
            // string() reads the whole body at once, and JSONObject throws on text that is not an
            // object; both cases go to the catch below.
            val bodyResult = body.string()
            val json = JSONObject(bodyResult)
            if (json.has("device")) {
                val device = json.getJSONObject("device")
                if (device.has("model")) {
                    val modelName = device.getString("model")
                    if (modelName.isNotEmpty()) {
                        // The model name travels as standard Base64 of its UTF-8 bytes, so "QE55"
                        // becomes "UUU1NQ==" in the name parameter.
                        val encodedName = Base64.getEncoder().encodeToString(
                            modelName.toByteArray(StandardCharsets.UTF_8)
                        )
                        // Port 8002 with wss is used here, while TvDeviceListener sets the plain
                        // HTTP base URL on port 8001.
                        val socketUrl = "wss://${AppConstant.connectedDevice?.ipAddress}:8002/api/v2/channels/samsung.remote.control?name=$encodedName"
                        val sslContext = SSLContext.getInstance("TLS")
                        // CustomTrustManager is given both to the SSLContext and to OkHttp, so
                        // certificate checks follow that class. Hostnames are checked by
                        // DeviceHostnameVerifier(1).
                        sslContext.init(null, arrayOf<TrustManager>(CustomTrustManager()), SecureRandom())
                        val factory = sslContext.socketFactory
                        val client = OkHttpClient.Builder()
                            .sslSocketFactory(factory, CustomTrustManager())
                            .readTimeout(1000, TimeUnit.MILLISECONDS)
                            .hostnameVerifier(DeviceHostnameVerifier(1))
                            .build()
                        val request = Request.Builder().url(socketUrl).build()
                        // The socket is kept on the activity so TvSocketListener can close it
                        // through activity.webSocket once a token arrives.
                        activity.webSocket = client.newWebSocket(
                            request, TvSocketListener(activity, dialog)
                        )
                    } else {
                        // Each failed step of the JSON check ends the same way: not connected, and
                        // the dialog and activity are closed if still showing.
                        AppConstant.isConnected = false
                        if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
                    }
                } else {
                    AppConstant.isConnected = false
                    if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
                }
            } else {
                AppConstant.isConnected = false
                if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
            }
        } catch (e: Exception) {
            // A body that is not the expected JSON fails the connection like any other answer.
            e.printStackTrace()
            AppConstant.isConnected = false
            if (!activity.isFinishing && dialog.isShowing) { dialog.dismiss(); activity.finish() }
        }
    }
}
