/*
 * Position listener whose success and error callbacks both do nothing, so polled positions are
 * discarded.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError

class PositionHandler() : MediaControl.PositionListener {
    override fun onSuccess(obj: Long) {
    }

    override fun onError(error: ServiceCommandError) {
    }
}
