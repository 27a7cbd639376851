/*
 * On each click, maps the index fixed at construction to one RemoteKeys constant and passes it to
 * the fragment's forwardKey.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.fragment.RemoteButtonFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

// buttonIndex selects which remote key the fragment forwards.
class RemoteKeyClickListener(
    val remoteFragment: RemoteButtonFragment,
    val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Indexes 0 to 6 each have their own key; any other value, such as 7, 8 or -1, forwards
        // KEY_EXIT.
        when (buttonIndex) {
            0 -> remoteFragment.forwardKey(RemoteKeys.KEY_HDMI)
            1 -> remoteFragment.forwardKey(RemoteKeys.KEY_HOME)
            2 -> remoteFragment.forwardKey(RemoteKeys.KEY_SEARCH)
            3 -> remoteFragment.forwardKey(RemoteKeys.KEY_MUTE)
            4 -> remoteFragment.forwardKey(RemoteKeys.KEY_INFO)
            5 -> remoteFragment.forwardKey(RemoteKeys.KEY_MENU)
            6 -> remoteFragment.forwardKey(RemoteKeys.KEY_INPUT)
            else -> remoteFragment.forwardKey(RemoteKeys.KEY_EXIT)
        }
    }
}
