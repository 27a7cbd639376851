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
        var currentChannelName: String? = null

        /** The TV's REST base, "http://<ip>:8001/". */
        @JvmField
        var baseUrl: String? = null

        /** Path of the audio file AudioControllerActivity plays on the phone. */
        @JvmField
        var deviceToken: String? = null

        /** Path of the video VideoCastoOnPhoneActivity plays on the phone. */
        @JvmField
        var deviceId: String? = null

        /** Path of the chosen photo. */
        @JvmField
        var deviceName: String? = null

        /** The audio files AudiosTvCastActivity casts, and the index to start at. */
        @JvmField
        var favoriteList = ArrayList<PhotosModel>()

        @JvmField
        var selectedPageIndex: Int? = null

        /** The photos PhotoTvCastActivity casts, and the index to start at. */
        @JvmField
        var channelList = ArrayList<PhotosModel>()

        @JvmField
        var selectedChannelNumber: Int? = null

        /** The videos VideoTvCastActivity casts, and the index to start at. */
        @JvmField
        var remoteKeyList = ArrayList<PhotosModel>()

        @JvmField
        var selectedTabIndex: Int? = null

        /** The subscription plans' product ids in Play Billing. */
        const val PLAN_YEARLY = "plan_yearly"
        const val PLAN_MONTHLY = "plan_monthly"

        /**
         * The app's licence key (Base64 X.509 RSA) that a purchase's signature is checked against.
         * This one is a test key: its private half is test data, never in the app.
         */
        const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoRnOQcKWwzvxqanq6SJiZBue7SqyiAYmT2E9GMjLavwaUna9qNkVdskI4Ir8SH9NUoOPEq9zl9lYBDHneHdMTVw+7klS9oelYy8Gm2jnY7IdevT8/YArQArSwfqWxFzDJyE2IifK4cXpR7C9NAb19/XyiZcss3ehHRRt1WviVucIchidwJgED0r3cCjc9/BFDdst8VmzGkxZX5o0+tZS6Degq56zmadJCIW4msIRdA6U2Shwxk2mVG3chpw5PaDk9x7pD8hJ2r3GMKLrBs4MVcuWzQ7B1YILb9UgXqxbldgG/CXQ7x47oiXepkUTxOJinTNfJ8oi3j7cSLWTOPx6xQIDAQAB"
    }
}
