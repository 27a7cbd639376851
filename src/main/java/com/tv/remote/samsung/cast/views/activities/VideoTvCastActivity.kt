/*
 * Casts a list of local videos to the connected TV and offers remote keys for it. initViews copies
 * the video list and start index from AppConstant, picks a subtitle track and takes the media
 * player and volume control capabilities from the connected device. It plays the current entry
 * and, when connected, opens a TLS WebSocket to the TV's remote-control channel. playCurrentPhoto
 * hosts the file through the application's web host and sends a MediaInfo to the player.
 * sendExitKey writes a key command to the socket, a timer polls every second, and onDestroy stops
 * both.
 */
package com.tv.remote.samsung.cast.views.activities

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
import com.tv.remote.samsung.cast.views.helper.extension.loadImage
import com.tv.remote.samsung.cast.views.model.PhotosModel
import app.databinding.ItemCardGridBinding
import java.security.SecureRandom
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import app.cast.listeners.DeviceHostnameVerifier
import listeners.PlayMediaListener
import androidx.viewbinding.ViewBindings
import app.cast.listeners.PositionListenerAdapter
import app.cast.listeners.PositionPollTask
import app.cast.listeners.VideoCastClickHandler
import app.cast.listeners.VideoDurationListener
import app.cast.listeners.VideoPlayStateListener
import app.cast.listeners.WebSocketLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class VideoTvCastActivity : BaseActivity<ItemCardGridBinding>() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Both capability fields stay null when no device is connected, and every later use goes
     * through a safe call.
     */
    var mediaPlayer: MediaPlayer? = null
    var volumeControl: VolumeControl? = null
    var subtitleBuilder: SubtitleInfo.Builder? = null

    /**
     * photoIndex points into photos; playCurrentPhoto returns without playing when either is null
     * or the index is past the end.
     */
    var photoIndex: Int? = null
    var photos: ArrayList<PhotosModel>? = null

    var launchSession: LaunchSession? = null
    var mediaControl: MediaControl? = null

    // WebSocket
    var socket: WebSocket? = null
    /**
     * Starts false; nothing in this class changes it.
     */
    var isSocketReady = false

    // Volume
    var volume: Float? = 10f

    // Timer
    var timer: Timer? = null

    // Playback state
    var startedAt = 0L
    var isPlaybackActive = false

    // Duration of the playing media (ms), and the mute state sent to the TV
    var duration: Long = 0
    var isMuted = false

    // Listeners
    val durationListener = VideoDurationListener(this)
    /**
     * These three listeners are created once per activity and keep a reference to it where they
     * take this.
     */
    val playStateListener = VideoPlayStateListener(this)
    val positionListener = PositionListenerAdapter()

    override fun createBinding(): ItemCardGridBinding {
        val view = layoutInflater.inflate(R.layout.activity_video_tv_cast, null, false)
        // Each required child view is looked up in turn; the first one missing is reported
        val missingId = run {
            // Of the 22 views checked, only 11 go into the binding; the rest are only verified to
            // exist. The names do not match the IDs: cardOne is castConnect, cardTwo castPlaylist,
            // cardThree keyMute, cardFour castNext, cardFive castPrevious, cardSix castRemote and
            // cardSeven castExit.
            val card1 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castConnect) ?: return@run R.id.castConnect
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.photoNext) ?: return@run R.id.photoNext
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castExtraOne) ?: return@run R.id.castExtraOne
            val card2 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castPlaylist) ?: return@run R.id.castPlaylist
            val card3 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.keyMute) ?: return@run R.id.keyMute
            val card4 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castNext) ?: return@run R.id.castNext
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.slideshowStop) ?: return@run R.id.slideshowStop
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.slideshowPlay) ?: return@run R.id.slideshowPlay
            val card5 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castPrevious) ?: return@run R.id.castPrevious
            val card6 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castRemote) ?: return@run R.id.castRemote
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.photoPrevious) ?: return@run R.id.photoPrevious
            val card7 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castExit) ?: return@run R.id.castExit
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.castExtraTwo) ?: return@run R.id.castExtraTwo
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon) ?: return@run R.id.icon
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.castRowOne) ?: return@run R.id.castRowOne
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.castRowTwo) ?: return@run R.id.castRowTwo
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.castRowThree) ?: return@run R.id.castRowThree
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.castRowFour) ?: return@run R.id.castRowFour
            // rowOne holds the volDown view and rowTwo holds volUp, and badge below holds the
            // thumbnail view.
            val rowOne = ViewBindings.findChildViewById<LinearLayout>(view, R.id.volDown) ?: return@run R.id.volDown
            val rowTwo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.volUp) ?: return@run R.id.volUp
            val badge = ViewBindings.findChildViewById<ImageView>(view, R.id.thumbnail) ?: return@run R.id.thumbnail
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar) ?: return@run R.id.toolbar
            // This inline return exits createBinding with the finished binding. So the exception
            // below is reached only when a lookup returned an ID.
            return ItemCardGridBinding(
                view as ConstraintLayout,
                card1,
                card2,
                card3,
                card4,
                card5,
                card6,
                card7,
                icon,
                rowOne,
                rowTwo,
                badge
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {

        // The list is filled with a copy of AppConstant.castVideos' elements, so later clears here
        // do not empty the shared list.
        photos = ArrayList()

        photos?.apply {
            clear()
            addAll(AppConstant.castVideos)
        }

        photoIndex = AppConstant.videoStartIndex

        // The subtitle file follows the device: WebVTT support gives the .vtt URL, while no
        // support or no connected device gives the .srt URL.
        subtitleBuilder = SubtitleInfo.Builder(
            if (
                AppConstant.connectedDevice
                    ?.hasCapability(MediaPlayer.Subtitle_WebVTT) == true
            ) {
                "http://connectsdk.com/ConnectSDK.vtt"
            } else {
                "http://connectsdk.com/ConnectSDK.srt"
            }
        ).apply {
            setLabel("English")
            setLanguage("en")
        }

        mediaPlayer = AppConstant.connectedDevice
            ?.getCapability(MediaPlayer::class.java)

        volumeControl = AppConstant.connectedDevice
            ?.getCapability(VolumeControl::class.java)

        // Playback starts before the socket is opened, so it does not wait for the WebSocket.
        playCurrentPhoto()

        // WebSocket
        if (AppConstant.isConnected) {

            // The same CustomTrustManager type is used both to initialise the SSL context and as
            // the trust manager passed to OkHttp.
            val trustAllCert = arrayOf<TrustManager>(
                CustomTrustManager()
            )

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustAllCert, SecureRandom())

            // The IP address and token are interpolated as they are. If either is null, the
            // literal text null ends up in the URL.
            val url =
                "wss://" +
                        "${AppConstant.connectedDevice?.ipAddress}" +
                        ":8002/api/v2/channels/samsung.remote.control" +
                        "?token=${AppConstant.remoteToken}"

            // The 1000 ms read timeout applies to socket reads, and DeviceHostnameVerifier
            // replaces the default hostname check.
            val client = OkHttpClient.Builder()
                .sslSocketFactory(
                    sslContext.socketFactory,
                    CustomTrustManager()
                )
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .hostnameVerifier(DeviceHostnameVerifier(4))
                .build()

            val request = Request.Builder()
                .url(url)
                .build()

            // newWebSocket connects in the background and returns at once, so socket is non-null
            // before the connection is open.
            socket = client.newWebSocket(
                request,
                WebSocketLogger(3)
            )
        }
    }

    // --- TIMER ---
    fun startTimer() {
        // A cancelled java.util.Timer cannot schedule again, so any old timer is stopped and a
        // fresh one is made. That keeps at most one poll task running.
        timer?.cancel()
        timer = null

        timer = Timer()
        // The first poll runs at once (0 ms delay), then every 1000 ms on the timer's own thread,
        // not the main thread.
        timer?.schedule(
            PositionPollTask(this),
            0,
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    fun stopTimer() {
        // Safe to call repeatedly; with no timer it does nothing.
        timer?.cancel()
        timer = null
    }

    // --- PLAY CURRENT MEDIA ---
    fun playCurrentPhoto() {

        // Losing Wi-Fi disconnects the device, clears the shared reference and closes this screen.
        // Then onDestroy also stops the timer and closes the socket.
        if (!isWifiConnected(this)) {
            AppConstant.connectedDevice?.disconnect()
            AppConstant.connectedDevice = null
            finish()
            return
        }

        val array = photos ?: return
        val index = photoIndex ?: return
        // An index equal to or past the list size ends the call without playing anything or
        // updating the thumbnail.
        if (index >= array.size) return
        val photo = array[index] as PhotosModel

        // The thumbnail updates before the capability check, so the preview changes even when the
        // device cannot play video.
        binding.badge.loadImage(
            photo.path,
            this
        )

        // A null device or one without Play_Video makes this check fail and skips casting.
        if (
            AppConstant.connectedDevice
                ?.hasCapabilities(MediaPlayer.Play_Video) != true
        ) return

        val webAppSession =
            (application as? ApplicationClass)?.getWebHost()

        // The file is served through the application's web host. A null result, from a missing
        // host or a failed putFile, skips playback because let does not run.
        webAppSession?.putFile(
            photo.file?.absolutePath
        )?.let { mediaUrl ->

            val mediaInfo =
                MediaInfo.Builder(
                    mediaUrl,
                    "video/mp4"
                )
                    .setTitle(photo.file?.name ?: "Video")
                    .setDescription(
                        photo.file?.path ?: "Local Video"
                    )
                    .setIcon(
                        "https://www.samsung.com/etc.clientlibs/samsung/clientlibs/consumer/global/clientlib-common/resources/images/gnb-desktop-120x32.png"
                    )
                    .setSubtitleInfo(
                        subtitleBuilder?.build()!!
                    )
                    .build()

            // This builder chain uses subtitleBuilder!!, so it relies on initViews having set
            // subtitleBuilder first. Nothing plays when mediaPlayer is null.
            mediaPlayer?.playMedia(
                mediaInfo,
                false,
                PlayMediaListener(this)
            )
        }
    }

    // --- EXIT REMOTE KEY ---
    fun sendExitKey() {
        try {
            // The JSON is sent only if a socket exists; trimIndent removes the shared leading
            // indentation. OkHttp's send returns false when the message is not queued, and that
            // result is ignored here.
            socket?.send(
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
    }

    override fun onDestroy() {
        stopTimer()
        // 1000 is the WebSocket normal-closure code, sent with no reason text. The timer is
        // stopped first so polling ends before the socket closes.
        socket?.close(
            1000,
            null
        )
        super.onDestroy()
    }

    override fun initData() {
        // Each control gets its own VideoCastClickHandler with a distinct code from 0 to 9.
        // Because the binding names differ from the view IDs, cardTwo (castPlaylist) gets 0,
        // rowOne (volDown) gets 9 and rowTwo (volUp) gets 8.
        binding.icon.setOnClickListener(VideoCastClickHandler(this, 1))
        binding.cardOne.setOnClickListener(VideoCastClickHandler(this, 2))
        binding.cardThree.setOnClickListener(VideoCastClickHandler(this, 3))
        binding.cardSeven.setOnClickListener(VideoCastClickHandler(this, 4))
        binding.cardFour.setOnClickListener(VideoCastClickHandler(this, 5))
        binding.cardFive.setOnClickListener(VideoCastClickHandler(this, 6))
        binding.cardSix.setOnClickListener(VideoCastClickHandler(this, 7))
        binding.rowTwo.setOnClickListener(VideoCastClickHandler(this, 8))
        binding.rowOne.setOnClickListener(VideoCastClickHandler(this, 9))
        binding.cardTwo.setOnClickListener(VideoCastClickHandler(this, 0))
    }
}
