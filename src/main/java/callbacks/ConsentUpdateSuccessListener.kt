package callbacks

import android.app.Activity

/**
 * The consent-update success listener (kind 12): loads and shows the consent form if one is
 * required, then reports consent gathering complete to onComplete. The consent stand-in never
 * requires a form, so completion is reported at once, without an error.
 */
class ConsentUpdateSuccessListener(val activity: Activity, val kind: Int, val onComplete: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        onComplete(null)
    }
}
