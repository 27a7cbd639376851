/*
 * Plays a list of local audio files on the connected TV through Connect SDK and wires up the
 * screen's controls. createBinding inflates and checks the layout. initViews copies the shared
 * audio list and start index, builds subtitle info, looks up the device's media player and volume
 * capabilities, and starts playback of the current item. When connected, it also opens a WebSocket
 * to the device. initData gives each control its own AudioCastClickListener. startPolling and
 * stopPolling own a Timer that runs PlaybackPollTask, and onDestroy stops that timer and closes
 * the socket.
 */
package com.tv.remote.samsung.cast.views.activities

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.connectsdk.core.MediaInfo
import com.connectsdk.core.SubtitleInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.general.CustomTrustManager
import com.tv.remote.samsung.cast.views.model.PhotosModel
import androidx.viewbinding.ViewBindings
import app.databinding.ItemGridCardsBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import app.cast.listeners.AudioCastClickListener
import app.cast.listeners.DeviceHostnameVerifier
import app.cast.listeners.PlayMediaCallback
import app.cast.listeners.PlayStateHandler
import app.cast.listeners.PlaybackPollTask
import app.cast.listeners.DurationHandler
import app.cast.listeners.PositionHandler
import app.cast.listeners.WebSocketLogger
import java.security.SecureRandom
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

class AudiosTvCastActivity : BaseActivity<ItemGridCardsBinding>() {
    var webSocket: WebSocket? = null
    var mediaPlayer: MediaPlayer? = null
    var pollTimer: Timer? = null
    var launchSession: LaunchSession? = null
    /**
     * Index into photos of the item to play; playCurrentMedia does nothing while it is null or not
     * below photos.size.
     */
    var currentIndex: Int? = null
    /**
     * Filled in initViews with a copy of AppConstant.castAudios, so replacing or growing that
     * shared list later does not change what this screen plays.
     */
    var photos: ArrayList<PhotosModel>? = null
    var mediaControl: MediaControl? = null
    var volumeControl: VolumeControl? = null
    var volume: Float? = 10.0f

    var isPlaying: Boolean = false
    var isRepeating: Boolean = false
    var duration: Long = 0
    var subtitleBuilder: SubtitleInfo.Builder? = null

    /**
     * Children not handed to the binding are still looked up, so a layout lacking any of them
     * fails here instead of later at a click.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_audios_tv_cast, null, false)

        // Every child is required; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val firstCard = requireChild<MaterialCardView>(R.id.castConnect)
        requireChild<MaterialCardView>(R.id.photoNext)
        requireChild<MaterialCardView>(R.id.castExtraOne)
        val secondCard = requireChild<MaterialCardView>(R.id.castPlaylist)
        val thirdCard = requireChild<MaterialCardView>(R.id.keyMute)
        val fourthCard = requireChild<MaterialCardView>(R.id.castNext)
        requireChild<MaterialCardView>(R.id.slideshowStop)
        requireChild<MaterialCardView>(R.id.slideshowPlay)
        val fifthCard = requireChild<MaterialCardView>(R.id.castPrevious)
        val sixthCard = requireChild<MaterialCardView>(R.id.castRemote)
        requireChild<MaterialCardView>(R.id.photoPrevious)
        val seventhCard = requireChild<MaterialCardView>(R.id.castExit)
        requireChild<MaterialCardView>(R.id.castExtraTwo)
        val icon = requireChild<ImageView>(R.id.icon)
        requireChild<LinearLayout>(R.id.castRowOne)
        requireChild<LinearLayout>(R.id.castRowTwo)
        requireChild<LinearLayout>(R.id.castRowThree)
        requireChild<LinearLayout>(R.id.castRowFour)
        val firstSection = requireChild<LinearLayout>(R.id.volDown)
        val secondSection = requireChild<LinearLayout>(R.id.volUp)
        requireChild<ImageView>(R.id.thumbnail)
        requireChild<LinearLayout>(R.id.toolbar)
        // Arguments follow the order of the ItemGridCardsBinding constructor; the root must be a
        // ConstraintLayout or the cast throws ClassCastException.
        return ItemGridCardsBinding(
            view as ConstraintLayout,
            firstCard,
            secondCard,
            thirdCard,
            fourthCard,
            fifthCard,
            sixthCard,
            seventhCard,
            icon,
            firstSection,
            secondSection
        )
    }

    override fun initViews() {
        photos = ArrayList()
        photos?.clear()
        photos?.addAll(AppConstant.castAudios)
        currentIndex = AppConstant.audioStartIndex
        // The format follows the device: the WebVTT file when it reports Subtitle_WebVTT,
        // otherwise the SRT file; a null device also gives SRT, because null == true is false.
        subtitleBuilder = SubtitleInfo.Builder(if (AppConstant.connectedDevice?.hasCapability(MediaPlayer.Subtitle_WebVTT) == true) "http://connectsdk.com/ConnectSDK.vtt" else "http://connectsdk.com/ConnectSDK.srt")
        subtitleBuilder?.setLabel("English")?.setLanguage("en")
        // Either capability may be null, in which case the later mediaPlayer?.playMedia call does
        // nothing.
        mediaPlayer = AppConstant.connectedDevice?.getCapability(MediaPlayer::class.java)
        volumeControl = AppConstant.connectedDevice?.getCapability(VolumeControl::class.java)
        // Playback starts before and regardless of isConnected; only the remote-control socket
        // below depends on it.
        playCurrentMedia()
        if (AppConstant.isConnected) {
            val sslContext = SSLContext.getInstance("TLS")
            // The same CustomTrustManager class backs both the SSLContext and the OkHttp
            // sslSocketFactory, and DeviceHostnameVerifier(0) replaces OkHttp's default hostname
            // check; reads time out after 1000 ms.
            sslContext.init(null, arrayOf<TrustManager>(CustomTrustManager()), SecureRandom())
            val url = "wss://${AppConstant.connectedDevice?.ipAddress}:8002/api/v2/channels/samsung.remote.control?token=${AppConstant.remoteToken}"
            val client = OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, CustomTrustManager())
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .hostnameVerifier(DeviceHostnameVerifier(0))
                .build()
            // WebSocketLogger(0) receives the socket events; the reference is kept so onDestroy
            // can close it.
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), WebSocketLogger(0))

        }
    }

    /**
     * Each control gets its own AudioCastClickListener on this activity, told apart only by the
     * number 0 to 9 passed with it.
     */
    override fun initData() {
        binding.icon.setOnClickListener(AudioCastClickListener(this, 0))
        binding.cardOne.setOnClickListener(AudioCastClickListener(this, 1))
        binding.cardThree.setOnClickListener(AudioCastClickListener(this, 2))
        binding.cardSeven.setOnClickListener(AudioCastClickListener(this, 3))
        binding.cardFour.setOnClickListener(AudioCastClickListener(this, 4))
        binding.cardFive.setOnClickListener(AudioCastClickListener(this, 5))
        binding.cardSix.setOnClickListener(AudioCastClickListener(this, 6))
        binding.volUp.setOnClickListener(AudioCastClickListener(this, 7))
        binding.volDown.setOnClickListener(AudioCastClickListener(this, 8))
        binding.cardTwo.setOnClickListener(AudioCastClickListener(this, 9))

    }

    /**
     * Created once, together with the activity, so every use shares this single handler instance.
     */
    val durationListener = DurationHandler(this)
    /**
     * Without Wi-Fi it drops the connection and closes the screen. With Wi-Fi it plays only when
     * the index is in range and the device reports Play_Audio; otherwise it does nothing.
     */
    fun playCurrentMedia() {
        if (isWifiConnected(this)) {
            if (photos != null && currentIndex != null && currentIndex!! < photos!!.size) {
                val photo = photos!![currentIndex!!]
                if (AppConstant.connectedDevice != null && AppConstant.connectedDevice!!.hasCapabilities(
                        MediaPlayer.Play_Audio
                    )
                ) {
                    // The file is served by the app's web host and the returned URL is what the TV
                    // loads; a missing host or URL ends the method without playing.
                    val webAppUrl =
                        (application as? ApplicationClass)?.getWebHost()?.putFile(photo.file?.absolutePath)
                            ?: return
                    // The MIME type is fixed at audio/mp3 for every file; title and description
                    // fall back to "Audio" and "Local Audio" when the name or path is null.
                    val info: MediaInfo = MediaInfo.Builder(webAppUrl, "audio/mp3")
                        .setTitle(if (photo.file?.name != null) photo.file?.name else "Audio")
                        .setDescription(if (photo.file?.path != null) photo.file?.path else "Local Audio")
                        .setIcon("https://www.samsung.com/etc.clientlibs/samsung/clientlibs/consumer/global/clientlib-common/resources/images/gnb-desktop-120x32.png")
                        .setSubtitleInfo(subtitleBuilder?.build()!!)
                        .build()
                    // false is the shouldLoop flag, so the track plays once; the outcome goes to
                    // PlayMediaCallback.
                    mediaPlayer?.playMedia(info, false, PlayMediaCallback(this))
                }
            }
        } else {
            // The shared device is disconnected and cleared so other screens also see no
            // connection.
            AppConstant.connectedDevice?.disconnect()
            AppConstant.connectedDevice = null
            finish()
        }
    }

    val playStateListener = PlayStateHandler(this)

    override fun onDestroy() {
        stopPolling()
        // Polling stops before the socket closes with the normal-closure code 1000, and
        // super.onDestroy runs last.
        webSocket?.close(1000, null)
        super.onDestroy()
    }

    /**
     * A cancelled Timer cannot be rescheduled, so a new one is made each time; cancelling the old
     * one first keeps repeated calls from leaving two timers. The task runs at once and then every
     * 1000 ms (toMillis(1) = 1000, unchanged by the Int round trip).
     */
    fun startPolling() {
        pollTimer?.cancel()
        pollTimer = null
        pollTimer = Timer()
        pollTimer?.schedule(
            PlaybackPollTask(this),
            0, TimeUnit.SECONDS.toMillis(1).toInt().toLong()
        )
    }

    /**
     * Calling it with no timer only sets the field to null again.
     */
    fun stopPolling() {
        pollTimer?.cancel()
        pollTimer = null
    }

    val positionListener = PositionHandler()
}
