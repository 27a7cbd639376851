/*
 * Toggles two rows of the IR remote screen: action 0 shows topRow and hides bottomColumn, while
 * any other value shows bottomColumn and hides topRow.
 */
package app.cast.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.IrRemoteActivity

class IrRemoteToggleListener(
    val activity: IrRemoteActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * Each case leaves exactly one of bottomColumn and topRow visible.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.binding.bottomColumn.setVisibility(View.GONE)
                activity.binding.topRow.setVisibility(View.VISIBLE)
            }
            else -> {
                activity.binding.bottomColumn.setVisibility(View.VISIBLE)
                activity.binding.topRow.setVisibility(View.GONE)
            }
        }
    }
}
