/*
 * Implements MediaControl.PositionListener with empty callbacks, so it can be passed wherever a
 * position listener is required.
 */
package app.cast.listeners

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError

// Position results and errors are ignored.
class PositionListenerAdapter : MediaControl.PositionListener {
    override fun onSuccess(`object`: Long) {
    }

    override fun onError(error: ServiceCommandError) {
    }
}
