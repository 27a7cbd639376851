package com.tv.remote.samsung.cast.views.model

import com.connectsdk.device.ConnectableDevice

/** One TV in ChoseTvActivity's list, as discovery found it. */
class SearchingDeviceModel(
    val friendlyName: String?,
    modelName: String?,
    val ipAddress: String?,
    val device: ConnectableDevice?,
    status: String,
    type: Int
)
