/*
 * Hosts the remote-control screens under a bottom navigation bar and sends key presses to the TV
 * over a secure web socket. onResume opens the socket when Wi-Fi is up and AppConstant.isConnected
 * is true, and onPause closes it, so the socket exists only while the activity is in the
 * foreground. sendKey first plays an optional sound and vibration, based on stored preferences,
 * and then writes the key to that socket. If the socket was never opened, webSocket is null and
 * the key is not sent.
 */
package com.tv.remote.samsung.cast.views.activities

import android.media.MediaPlayer
import android.os.VibrationEffect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.general.CustomTrustManager
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import com.tv.remote.samsung.cast.views.helper.extension.showToast
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import app.cast.listeners.DeviceHostnameVerifier
import app.cast.listeners.WebSocketLogger
import app.databinding.ActivityBottomNavBinding

class RemoteActivity : BaseActivity<ActivityBottomNavBinding>() {
    /**
     * Set in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navViewRemote: BottomNavigationView
    var webSocket: WebSocket? = null

    /**
     * Inflates the layout and requires the navigation bar and the fragment container, throwing
     * with the resource name if either is missing.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_remote, null, false)

        // Every listed child must exist in the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val navigationBar = requireChild<BottomNavigationView>(R.id.navigationBar)
        requireChild<FragmentContainerView>(R.id.navigation_controller)
        return ActivityBottomNavBinding(view as ConstraintLayout, navigationBar)
    }

    override fun initViews() {
        navViewRemote = binding.navigationBar
        // The cast throws if the container holds no fragment or a different fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_controller) as NavHostFragment

        lateinit var navControllerRemote: NavController
        navControllerRemote = navHostFragment.navController
        // Links menu items to navigation destinations, so tapping a tab navigates and the selected
        // tab follows navigation.
        NavigationUI.setupWithNavController(navViewRemote, navControllerRemote)

    }

    override fun initData() {

    }

    /**
     * The key's enum name becomes DataOfCmd unchanged; for example, a constant named KEY_EXIT
     * would go out as "KEY_EXIT". Feedback runs even when there is no Wi-Fi or TV connection.
     */
    fun sendKey(keys: RemoteKeys){
        val app = application as? ApplicationClass
        // Preference keys must match exactly ("sound" is lower case, "Vibration" is capitalised),
        // and both default to false.
        if(sessionManager?.preferences?.getBoolean("sound", false) == true){
            app?.let {
                // The click-sound player is created once and kept on the application, so later
                // presses reuse it.
                if(it.mediaPlayer == null){
                    it.mediaPlayer = MediaPlayer.create(it, R.raw.button)
                }
                it.mediaPlayer?.start()
            }
        }

        if(sessionManager?.preferences?.getBoolean("Vibration", false) == true){
            app?.let {
                // A 200 ms one-shot pulse at default strength, skipped when getVibrator returns
                // null.
                it.getVibrator()?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }

        if(isWifiConnected(this)){
            if(AppConstant.isConnected){
                try {
                    val command = "{\n" +
                            "    \"params\": {\n" +
                            "        \"Cmd\": \"Click\",\n" +
                            "        \"Option\": \"false\",\n" +
                            "        \"TypeOfRemote\": \"SendRemoteKey\",\n" +
                            "        \"DataOfCmd\": \"${keys.name}\"\n" +
                            "    },\n" +
                            "    \"method\": \"ms.remote.control\"\n" +
                            "}"

                    webSocket?.send(command)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else{
                // With Wi-Fi but no TV connection, the user is sent to pick a TV instead.
                startActivity(ChoseTvActivity::class.java)
            }

        }
        else{
            // Without Wi-Fi, the base class's card dialog is shown and no key is sent.
            showCardDialog()
        }


    }
    /**
     * Pairs with onResume: the socket is closed with code 1000 every time the activity pauses.
     */
    override fun onPause() {
        webSocket?.close(1000, null)
        super.onPause()
    }

    /**
     * Each resume builds a new client and socket, replacing the one that onPause closed.
     */
    override fun onResume() {
        super.onResume()
        if(isWifiConnected(this)){
            if(AppConstant.isConnected){
                val sslContext = SSLContext.getInstance("TLS")
                val trustManagers = arrayOf<TrustManager>(CustomTrustManager())
                sslContext.init(null, trustManagers, SecureRandom())

                val tvIpAddress = AppConstant.connectedDevice?.ipAddress
                val token = AppConstant.remoteToken
                // A null IP or token is written into the URL as the text "null".
                val websocketUrl = "wss://$tvIpAddress:8002/api/v2/channels/samsung.remote.control?token=$token"

                val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
                // Reads time out after 1000 ms, DeviceHostnameVerifier(3) checks the host name,
                // and WebSocketLogger(2) receives the socket events.
                val client = OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, CustomTrustManager())
                    .readTimeout(1000, TimeUnit.MILLISECONDS)
                    .hostnameVerifier(DeviceHostnameVerifier(3))
                    .build()

                val request = Request.Builder().url(websocketUrl).build()
                webSocket = client.newWebSocket(request, WebSocketLogger(2))
            }
            else{
                showToast("TV Remote Not available")
            }

        }
        else{
            showCardDialog()
        }
    }

}
