package com.tv.remote.samsung.cast.views.general

import com.connectsdk.device.ConnectableDevice
import com.tv.remote.samsung.cast.views.model.PhotosModel

/**
 * The app's state shared between screens, in memory only: the connected TV with its remote
 * token, and what one screen hands the next (Java reads these as static fields).
 */
class AppConstant {
    companion object {
        /** The TV connected through ConnectSDK (TvDeviceListener.onDeviceReady); null when none. */
        @JvmField
        var connectedDevice: ConnectableDevice? = null

        /** True once the TV gave its remote-control token. */
        @JvmField
        var isConnected: Boolean = false

        /** The TV's remote-control token (TvSocketListener), sent as ?token= on later sockets. */
        @JvmField
        var remoteToken: String? = null

        /** The TV's REST base, "http://<ip>:8001/". */
        @JvmField
        var baseUrl: String? = null

        /** Path of the audio file AudioControllerActivity plays on the phone. */
        @JvmField
        var audioPath: String? = null

        /** Path of the video VideoCastoOnPhoneActivity plays on the phone. */
        @JvmField
        var videoPath: String? = null

        /** Path of the chosen photo. */
        @JvmField
        var photoPath: String? = null

        /** The audio files AudiosTvCastActivity casts, and the index to start at. */
        @JvmField
        var castAudios = ArrayList<PhotosModel>()

        @JvmField
        var audioStartIndex: Int? = null

        /** The photos PhotoTvCastActivity casts, and the index to start at. */
        @JvmField
        var castPhotos = ArrayList<PhotosModel>()

        @JvmField
        var photoStartIndex: Int? = null

        /** The videos VideoTvCastActivity casts, and the index to start at. */
        @JvmField
        var castVideos = ArrayList<PhotosModel>()

        @JvmField
        var videoStartIndex: Int? = null

        /** The subscription plans' product ids in Play Billing. */
        const val PLAN_YEARLY = "plan_yearly"
        const val PLAN_MONTHLY = "plan_monthly"

        /**
         * The app's licence key (Base64 X.509 RSA) that a purchase's signature is checked against.
         * The project is not given it, so it is empty, and the check refuses every purchase.
         */
        const val PUBLIC_KEY = ""
    }
}
