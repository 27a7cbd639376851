package app.tasks

import androidx.activity.result.ActivityResultCallback
import app.cast.listeners.CallbackBridge

/**
 * Merged result callback, chosen by kind: 19 is ScreenBeamActivity's notification-permission
 * result, 20 SplashActivity's "consent gathering complete" (target = the splash), and 24 the
 * consent-update failure, which hands the error on to its target callback.
 */
class ScreenBeamResultCallback(val kind: Int, val target: Any?) : ActivityResultCallback<Boolean>, (Any?) -> Unit {

    override fun onActivityResult(result: Boolean) {
        invoke(result)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Nothing in the repo shows an action for the permission result.
            19 -> {}
            // With or without an error, the splash goes on when ads may be requested.
            20 -> CallbackBridge(target).checkAdsConsent()
            else -> (target as ScreenBeamResultCallback).invoke(p1)
        }
    }
}
