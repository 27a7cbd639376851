/*
 * Turns a press on one arrow-pad button into a key sent through the fragment's forwardRemoteKey.
 * The index is fixed when the listener is made, so each button needs its own instance.
 */
package listeners

import android.view.View
import com.tv.remote.samsung.cast.views.fragment.ArrowButtonFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

/**
 * The arrow pad's five keys: index 0 down, 1 up, 2 right, 3 left, any other OK (enter).
 */
class ArrowKeyListener(
    val fragment: ArrowButtonFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any index outside 0 to 3, negative ones included, falls through to enter.
        when (index) {
            0 -> fragment.forwardRemoteKey(RemoteKeys.KEY_DOWN)
            1 -> fragment.forwardRemoteKey(RemoteKeys.KEY_UP)
            2 -> fragment.forwardRemoteKey(RemoteKeys.KEY_RIGHT)
            3 -> fragment.forwardRemoteKey(RemoteKeys.KEY_LEFT)
            else -> fragment.forwardRemoteKey(RemoteKeys.KEY_ENTER)
        }
    }
}
