/*
 * Checks TLS hostnames against the IP address of AppConstant.connectedDevice, which it reads again
 * on each call, so it follows the current connection.
 */
package app.cast.listeners

import com.tv.remote.samsung.cast.views.general.AppConstant
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class DeviceHostnameVerifier(private val screenType: Int) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // Accept only the address of the connected TV
        return when (screenType) {
            0 -> hostname == AppConstant.connectedDevice?.ipAddress?.toString()
            1 -> hostname == AppConstant.connectedDevice?.ipAddress?.toString()
            2 -> hostname == AppConstant.connectedDevice?.ipAddress?.toString()
            3 -> hostname == AppConstant.connectedDevice?.ipAddress?.toString()
            else -> hostname == AppConstant.connectedDevice?.ipAddress?.toString()
        }

    }
}
