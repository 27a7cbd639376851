/*
 * Turns a button press on the channel screen into a named key string and hands it to the host
 * activity's sendKey. Each instance holds a fragment and an index fixed at construction. On click,
 * the index picks one of twenty-one string literals, the fragment's current activity is fetched,
 * and sendKey runs only when that activity is an IrBottomNavigationActivity. The listener keeps no
 * state of its own between clicks, so the same instance sends the same key every time it fires.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity
import com.tv.remote.samsung.cast.views.fragment.IrRemoteChannelButtonFragment

// One listener class serves all channel-screen buttons; keyIndex selects the key sent to the host activity.
class ChannelButtonClickListener(val channelFragment: IrRemoteChannelButtonFragment, val keyIndex: Int) : View.OnClickListener {
    /**
     * Every branch looks up the activity at click time, so the listener acts on whatever getActivity()
     * returns when the button is pressed.
     */
    override fun onClick(v: View?) {
        // keyIndex is a val, so the branch is chosen the same way on every click, and attaching
        // one instance to two buttons makes both send the same key.
        when (keyIndex) {
            0 -> {
                // If getActivity() yields null or any type other than IrBottomNavigationActivity, the is
                // check fails and the click is ignored with no feedback.
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_ENTER")
                }

            }
            // Same lookup and type check as index 0; a new key needs its own copy of all three
            // lines, since no branch shares code with another.
            1 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_YELLOW")
                }

            }
            2 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_RETURN")
                }
            }
            3 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_GREEN")
                }
            }
            // KEY_POWER goes through the same single sendKey call as every other key, with no
            // confirmation or repeat here.
            4 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_POWER")
                }
            }
            5 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_HOME")
                }
            }
            6 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_MUTE")
                }
            }
            7 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_VOLUP")
                }
            }
            8 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_VOLDOWN")
                }
            }
            // Indexes 9 to 12 send the direction keys in the order up, left, down, right, so a
            // layout wiring them must follow that order and not a clockwise one; for example the
            // right arrow needs index 12.
            9 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_UP")
                }
            }
            10 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_LEFT")
                }
            }
            11 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_DOWN")
                }
            }
            12 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_RIGHT")
                }
            }
            // Indexes 13 and 14 send KEY_CHUP and KEY_CHDOWN as separate presses.
            13 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_CHUP")
                }
            }
            14 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_CHDOWN")
                }
            }
            // Play and pause have separate indexes (16 and 17), and no branch toggles between
            // them, so each needs its own button.
            15 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_REWIND")
                }
            }
            16 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_PLAY")
                }
            }
            17 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_PAUSE")
                }
            }
            18 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_FF")
                }
            }
            // The colour keys are not consecutive: yellow is 1, green 3 and red 19, and cyan comes
            // only from the fallback, so a colour's index cannot be inferred from the others.
            19 -> {
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_RED")
                }
            }
            else -> {
                // Every index outside 0 to 19 lands here; for example 20 or -1 both send KEY_CYAN,
                // so a mistyped index sends this key instead of failing.
                val activity = channelFragment.activity
                if (activity is IrBottomNavigationActivity) {
                    activity.sendKey("KEY_CYAN")
                }
            }
        }
    }
}
