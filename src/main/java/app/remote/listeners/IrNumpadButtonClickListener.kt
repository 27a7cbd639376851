/*
 * Turns a click on one of the IR numpad's digit cards into a key sent through
 * IrNumpadButtonFragment.forwardKey; the key depends only on the index fixed when the listener is
 * built.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.fragment.IrNumpadButtonFragment
import com.tv.remote.samsung.cast.views.general.RemoteKeys

/**
 * The digit cards 1 to 8: index 0 sends KEY_1, up to index 7 (and any other) KEY_8.
 */
class IrNumpadButtonClickListener(
    val fragment: IrNumpadButtonFragment,
    val index: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read, so a card given the wrong index sends that index's key.
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.forwardKey(RemoteKeys.KEY_1)
            1 -> fragment.forwardKey(RemoteKeys.KEY_2)
            2 -> fragment.forwardKey(RemoteKeys.KEY_3)
            3 -> fragment.forwardKey(RemoteKeys.KEY_4)
            4 -> fragment.forwardKey(RemoteKeys.KEY_5)
            5 -> fragment.forwardKey(RemoteKeys.KEY_6)
            6 -> fragment.forwardKey(RemoteKeys.KEY_7)
            else -> fragment.forwardKey(RemoteKeys.KEY_8)
        }
    }
}
