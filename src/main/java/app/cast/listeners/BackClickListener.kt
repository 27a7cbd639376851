/*
 * Handles a back click for BackActivity: kind 0 closes every activity in the task with
 * finishAffinity, and any other kind finishes only this screen.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.BackActivity

class BackClickListener(private val activity: BackActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> {
            activity.finishAffinity()
        }

        else -> {
            activity.finish()
        }
    }
}
