/*
 * Starts a subscription purchase through the application's billing code: action 0 launches the
 * flow, and any other value queries product details.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.general.ApplicationClass

class SubscriptionClickListener(
    val billingApp: ApplicationClass,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val pendingProductDetails = billingApp.pendingProductDetails
                // If product details are not loaded yet, the click does nothing.
                if (pendingProductDetails != null) {
                    billingApp.launchSubscriptionFlow(pendingProductDetails)
                }
            }
            else -> {
                billingApp.queryProductDetails()
            }
        }
    }
}
