/*
 * Turns a click on one numbered button into a key-name string and hands it to the host activity.
 * The index fixed at construction picks the name in onClick, and sendKey then forwards it.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity
import com.tv.remote.samsung.cast.views.fragment.RemoteNumFragment

class RemoteNumClickListener(
    val fragment: RemoteNumFragment,
    val keyIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any index outside 0 to 14, negatives included, falls through to KEY_4. For example,
        // index 7 sends KEY_EXIT.
        when (keyIndex) {
            0 -> sendKey("KEY_1")
            1 -> sendKey("KEY_5")
            2 -> sendKey("KEY_6")
            3 -> sendKey("KEY_7")
            4 -> sendKey("KEY_8")
            5 -> sendKey("KEY_9")
            6 -> sendKey("KEY_0")
            7 -> sendKey("KEY_EXIT")
            8 -> sendKey("KEY_PSIZE")
            9 -> sendKey("KEY_TTX_MIX")
            10 -> sendKey("KEY_GUIDE")
            11 -> sendKey("KEY_CHLIST")
            12 -> sendKey("KEY_PIP_ONOFF")
            13 -> sendKey("KEY_2")
            14 -> sendKey("KEY_3")
            else -> sendKey("KEY_4")
        }
    }

    private fun sendKey(key: String) {
        val activity = fragment.activity
        // If the fragment is detached or hosted by another activity, the click is dropped
        // silently.
        if (activity is IrBottomNavigationActivity) {
            activity.sendKey(key)
        }
    }
}
