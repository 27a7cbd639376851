package handlers

import android.app.Activity
import android.view.View

/**
 * A screen's back icon: closes the screen. kind names the screen (4 ChoseTvActivity, 5 FaQsActivity,
 * 6 IrRemoteNewActivity, 7 PhotoCastOnPhoneActivity); every kind does the same.
 */
class ClickListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
