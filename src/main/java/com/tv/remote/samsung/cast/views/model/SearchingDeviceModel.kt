package com.tv.remote.samsung.cast.views.model

import com.connectsdk.device.ConnectableDevice

/** One TV in ChoseTvActivity's list, as discovery found it. */
class SearchingDeviceModel(
    val friendlyName: String?,
    val modelName: String?,
    val ipAddress: String?,
    val device: ConnectableDevice?,
    val status: String,
    val type: Int
)
