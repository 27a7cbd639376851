/*
 * Shows a list of photos and casts the current one to the connected TV, while keeping a secure web
 * socket open to the TV's remote-control channel. createBinding builds the view binding, and
 * initViews copies the shared photo list and start index from AppConstant, looks up the device's
 * media-player capability and opens the socket. initData wires each card to a
 * PhotoTvCastControlListener and sets up a bottom-sheet grid. showCurrentImage reads currentIndex
 * and photos, so initViews must fill them first. sendExitKey writes to webSocket, which stays null
 * unless AppConstant.isConnected was true when initViews ran.
 */
package com.tv.remote.samsung.cast.views.activities

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.remote.lambda.ButtonLambda
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.adpater.PhotosVerticalRecycleView
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.general.CustomTrustManager
import com.tv.remote.samsung.cast.views.helper.extension.loadImage
import com.tv.remote.samsung.cast.views.helper.extension.showToast
import com.tv.remote.samsung.cast.views.model.PhotosModel
import app.databinding.ItemEightCardsBinding
import dialogbinding.DialogWithRecycleviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.cast.listeners.DeviceHostnameVerifier
import app.cast.listeners.PhotoTvCastControlListener
import app.cast.listeners.WebSocketLogger
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class PhotoTvCastActivity : BaseActivity<ItemEightCardsBinding>() {

    var photosAdapter: PhotosVerticalRecycleView? = null
    var activityDialog: BottomSheetDialog? = null
    val photos = ArrayList<PhotosModel>()
    /**
     * Position in photos of the picture being cast; null until initViews copies
     * AppConstant.photoStartIndex.
     */
    var currentIndex :Int? = null
    /**
     * Taken from AppConstant.connectedDevice in initViews, so it is null when no device was stored
     * at that time.
     */
    var mediaPlayer: MediaPlayer?= null
    /**
     * Opened only in initViews and only when AppConstant.isConnected; onDestroy closes it.
     */
    var webSocket: WebSocket?= null
    /**
     * Cancelled in onPause, so a running timer stops when the activity leaves the foreground.
     */
    var countDownTimer: CountDownTimer?= null

    /**
     * Inflates the layout and checks every listed view, throwing NullPointerException with the
     * resource name if one is missing. castExtraOne, the rows and the toolbar are only checked and
     * are not passed to the binding.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_photo_tv_cast, null, false)

        // Every listed child must exist in the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cardOne = requireChild<MaterialCardView>(R.id.photoClose)
        val cardTwo = requireChild<MaterialCardView>(R.id.photoConnect)
        val cardThree = requireChild<MaterialCardView>(R.id.photoNext)
        requireChild<MaterialCardView>(R.id.castExtraOne)
        val cardFour = requireChild<MaterialCardView>(R.id.castPlaylist)
        val cardFive = requireChild<MaterialCardView>(R.id.slideshowStop)
        val cardSix = requireChild<MaterialCardView>(R.id.slideshowPlay)
        val cardSeven = requireChild<MaterialCardView>(R.id.castRemote)
        val cardEight = requireChild<MaterialCardView>(R.id.photoPrevious)
        val iconOne = requireChild<ImageView>(R.id.icon)
        requireChild<LinearLayout>(R.id.castRowOne)
        requireChild<LinearLayout>(R.id.castRowTwo)
        requireChild<LinearLayout>(R.id.castRowFour)
        val iconTwo = requireChild<ImageView>(R.id.thumbnail)
        requireChild<LinearLayout>(R.id.toolbar)
        // Binding names don't follow the layout IDs: photoClose becomes cardOne, castPlaylist
        // becomes cardFour and photoPrevious becomes cardEight.
        return ItemEightCardsBinding(
            view as ConstraintLayout, cardOne, cardTwo, cardThree, cardFour,
            cardFive, cardSix, cardSeven, cardEight, iconOne, iconTwo
        )
    }

    /**
     * Each control gets a PhotoTvCastControlListener built from this activity and its own integer,
     * from 0 for castRemote (cardSeven) to 8 for photoClose (cardOne).
     */
    override fun initData(){
        binding.cardSeven.setOnClickListener(PhotoTvCastControlListener(this, 0))
        binding.cardEight.setOnClickListener(PhotoTvCastControlListener(this, 1))
        binding.cardThree.setOnClickListener(PhotoTvCastControlListener(this, 2))
        binding.iconOne.setOnClickListener(PhotoTvCastControlListener(this, 3))
        activityDialog = BottomSheetDialog(this)
        val view = DialogWithRecycleviewBinding.inflate(layoutInflater)
        activityDialog?.setContentView(view.root)


        binding.cardSix.setOnClickListener(PhotoTvCastControlListener(this, 4))
        binding.cardFive.setOnClickListener(PhotoTvCastControlListener(this, 5))
        binding.cardFour.setOnClickListener(PhotoTvCastControlListener(this, 6))

        // The bottom-sheet grid shows four photos per row.
        val layoutManager = GridLayoutManager(this, 4)
        view.recycleview.layoutManager = layoutManager
        // The grid uses whatever photosAdapter holds when initData runs, which is only an adapter
        // if initViews has already assigned it.
        view.recycleview.adapter = photosAdapter

        binding.cardTwo.setOnClickListener(PhotoTvCastControlListener(this, 7))
        binding.cardOne.setOnClickListener(PhotoTvCastControlListener(this, 8))
    }

    override fun initViews() {

        // Clearing first means a second run replaces the list instead of appending duplicates.
        photos.clear()
        photos.addAll(AppConstant.castPhotos)
        currentIndex = AppConstant.photoStartIndex
        val connectableDevice = AppConstant.connectedDevice
        mediaPlayer = connectableDevice?.getCapability(MediaPlayer::class.java)
        photosAdapter = PhotosVerticalRecycleView(this, photos, ButtonLambda(7, this))
        val index : Int? = currentIndex
        if(index != null){
            // A picture is cast only when the start index lies inside the list; for example, index
            // 3 with 3 photos shows nothing.
            if(photos.isNotEmpty() && index < photos.size){
                showCurrentImage()
            }
        }
        if(AppConstant.isConnected){
            // The TLS context checks the TV's certificate with CustomTrustManager, the same class
            // the OkHttp builder receives below.
            val sslContext = SSLContext.getInstance("TLS")
            val trustManagers = arrayOf<TrustManager>(CustomTrustManager())
            sslContext.init(null, trustManagers, SecureRandom())

            val tvIpAddress = AppConstant.connectedDevice?.ipAddress
            val token = AppConstant.remoteToken
            // The token goes on the query string to port 8002. A null IP or token is written into
            // the URL as the text "null".
            val websocketUrl = "wss://$tvIpAddress:8002/api/v2/channels/samsung.remote.control?token=$token"

            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
            // Reads time out after 1000 ms, and DeviceHostnameVerifier(2) decides whether the host
            // name is accepted.
            val client = OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, CustomTrustManager())
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .hostnameVerifier(DeviceHostnameVerifier(2))
                .build()

            val request = Request.Builder().url(websocketUrl).build()
            // OkHttp connects in the background and reports events to WebSocketLogger(1). Messages
            // sent before the handshake finishes are queued.
            webSocket = client.newWebSocket(request, WebSocketLogger(1))
        }

    }

    /**
     * Without Wi-Fi, it disconnects the device, clears it from AppConstant and finishes the
     * activity. With Wi-Fi, it returns silently if there is no device, the index is out of range,
     * or putFile yields no URL.
     */
    fun showCurrentImage(){
        if(isWifiConnected(this)){
            val connectableDevice = AppConstant.connectedDevice
            if (connectableDevice != null) {
                val indexToDisplay = currentIndex
                if(indexToDisplay != null && photos.isNotEmpty() && indexToDisplay < photos.size){
                    val currentPhoto = photos[indexToDisplay]
                    val webHost = (application as? ApplicationClass)?.getWebHost()
                    val mediaUrl = webHost?.putFile(currentPhoto.path )

                    if (mediaUrl != null) {
                        // The local preview changes only after a URL was obtained, so a failed
                        // putFile leaves the previous thumbnail in place.
                        binding.iconTwo.loadImage(currentPhoto.path,this)

                        // The title and description fall back to fixed text when the photo's name
                        // or path is null.
                        val mediaInfo = MediaInfo.Builder(mediaUrl, "image/*")
                            .setTitle(currentPhoto.name ?: "Image")
                            .setDescription(currentPhoto.path ?: "Local Image")
                            .setIcon("https://www.samsung.com/etc.clientlibs/samsung/clientlibs/consumer/global/clientlib-common/resources/images/gnb-desktop-120x32.png")
                            .build()

                        // "== true" turns a device that has become null into false, so that case
                        // shows the toast.
                        val supported = AppConstant.connectedDevice?.hasCapabilities(MediaPlayer.Display_Image) == true
                        if(supported){
                            // The response listener is null, so the result of the display request
                            // is not observed.
                            mediaPlayer?.displayImage(mediaInfo, null)
                        }
                        else{
                            showToast("Image not compatible")
                        }
                    }
                }
            }
        }
        else{
            AppConstant.connectedDevice?.disconnect()
            AppConstant.connectedDevice = null
            finish()
        }

    }

    /**
     * Sends a KEY_EXIT click in the same JSON shape as RemoteActivity.sendKey. It does nothing
     * when webSocket is null, and exceptions are only printed.
     */
    fun sendExitKey(){
        try {
            val command = """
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

            webSocket?.send(command)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Closes the socket with normal-closure code 1000 before the base teardown.
        webSocket?.close(1000, null)
        super.onDestroy()
    }

    override fun onPause() {
        countDownTimer?.cancel()
        super.onPause()
    }
}
