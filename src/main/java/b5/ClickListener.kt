package b5

import android.app.Activity
import android.view.View

/** A screen's back icon: closes the screen (kind 4, ChoseTvActivity). */
class ClickListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
