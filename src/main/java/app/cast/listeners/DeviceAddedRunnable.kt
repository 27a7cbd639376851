package app.cast.listeners

import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.model.SearchingDeviceModel

/** Adds a TV that discovery found to ChoseTvActivity's list (kind 12, the only one built). */
class DeviceAddedRunnable(
    private val activity: ChoseTvActivity,
    private val kind: Int,
    private val model: SearchingDeviceModel
) : Runnable {
    override fun run() {
        activity.devices.add(model)
        activity.deviceAdapter?.notifyDataSetChanged()
        activity.updateEmptyState()
    }
}
