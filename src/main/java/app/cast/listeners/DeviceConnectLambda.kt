/*
 * Item-click callback that connects to the discovered TV at the tapped position, attaching the
 * activity's device listener and asking for PIN-code pairing before connect.
 */
package app.cast.listeners

import com.connectsdk.service.DeviceService
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.model.SearchingDeviceModel

class DeviceConnectLambda(private val activity: ChoseTvActivity): (Int) -> Unit {
    override fun invoke(position: Int) {
        val device = (activity.devices[position] as SearchingDeviceModel).device
        device?.addListener(activity.deviceListener)
        device?.pairingType = DeviceService.PairingType.PIN_CODE
        device?.connect()
    }


}
