/*
 * Handles clicks on the audio controller screen, choosing the action from the type fixed at
 * construction.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioControllerActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity

// Type 0 closes the controller; any other type opens the TV picker when on Wi-Fi.
class ControllerClickListener(
    private var activity: AudioControllerActivity, type: Int) : View.OnClickListener {
    /**
     * Every value other than 0 takes the TV-picker branch.
     */
    private var type: Int = 0

    init{
        this.type = type
    }
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            else -> {

                // Without Wi-Fi, the card dialog is shown instead of the picker.
                if (BaseActivity.isWifiConnected(activity)) {
                    activity.startActivity(ChoseTvActivity::class.java)
                } else
                    activity.showCardDialog()

            }
        }

    }

}
