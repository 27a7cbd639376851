package listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment

/**
 * The "Samsung2" tab's controls, in IrSamsung1Fragment's order: index 0 opens the Wi-Fi remote,
 * 1 to 9 send OK, CH+, CH-, Up, Down, Left, Right, Vol+ and (any other index) Vol- in the second
 * Samsung code set (IrBottomNavigationActivity type 2).
 */
class IrSamsungClickListener(
    val samsungFragment: IrSamsung2Fragment,
    val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonIndex) {
            0 -> samsungFragment.startActivity(RemoteActivity::class.java)
            1 -> send("KEY_ENTER")
            2 -> send("KEY_CHUP")
            3 -> send("KEY_CHDOWN")
            4 -> send("KEY_UP")
            5 -> send("KEY_DOWN")
            6 -> send("KEY_LEFT")
            7 -> send("KEY_RIGHT")
            8 -> send("KEY_VOLUP")
            else -> send("KEY_VOLDOWN")
        }
    }

    private fun send(key: String) {
        samsungFragment.transmitIrPattern(IrBottomNavigationActivity.irPattern(key, 2))
    }
}
