/*
 * Forwards a RemoteKeys constant to its fragment when a button is clicked, choosing the constant
 * by the index given at construction.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.fragment.RemoteNumNextFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

class RemoteNumNextClickListener(
    val fragment: RemoteNumNextFragment,
    val keyIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only indices 0 to 6 are listed, so every other value, even a negative one, sends
        // KEY_PIP_ONOFF.
        when (keyIndex) {
            0 -> fragment.forwardKey(RemoteKeys.KEY_9)
            1 -> fragment.forwardKey(RemoteKeys.KEY_0)
            2 -> fragment.forwardKey(RemoteKeys.KEY_EXIT)
            3 -> fragment.forwardKey(RemoteKeys.KEY_PSIZE)
            4 -> fragment.forwardKey(RemoteKeys.KEY_TTX_MIX)
            5 -> fragment.forwardKey(RemoteKeys.KEY_GUIDE)
            6 -> fragment.forwardKey(RemoteKeys.KEY_CHLIST)
            else -> fragment.forwardKey(RemoteKeys.KEY_PIP_ONOFF)
        }
    }
}
