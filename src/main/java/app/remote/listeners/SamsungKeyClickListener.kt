/*
 * Either opens RemoteActivity or sends one of nine fixed IR patterns, depending on the index fixed
 * at construction. Each pattern is kept as a comma-separated string literal. It is turned into an
 * Int array by parseIntArray at the moment of the click and then handed to the fragment's
 * sendIrPattern. Nothing is cached between clicks, so every press parses its string again on the
 * main thread, where Android delivers View clicks. The fragment is the only collaborator: it both
 * starts the activity and sends the pattern, so the listener holds no device or connection state.
 */
package app.remote.listeners

import android.view.View
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment
import com.tv.remote.samsung.cast.views.helper.extension.parseIntArray

// Button 0 opens the remote screen; the others send a raw IR timing pattern.
class SamsungKeyClickListener(
    val samsungFragment: IrSamsung1Fragment,
    val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonIndex) {
            // Index 0 sends no IR signal at all; it goes through the fragment's startActivity call
            // that takes a Class, not an Intent.
            0 -> samsungFragment.startActivity(RemoteActivity::class.java)
            // Each index from 1 to 8 owns a full literal with no shared constant, so changing one
            // key's pattern means editing only its own string, and a typo there affects only that
            // key.
            1 -> samsungFragment.sendIrPattern(parseIntArray("4524, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 468, 598, 1612, 624, 1586, 624, 494, 598, 1586, 624, 1612, 624, 1586, 624, 494, 598, 1586, 624, 442, 624, 468, 624, 1586, 624, 48880"))
            2 -> samsungFragment.sendIrPattern(parseIntArray("4498, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 468, 598, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 650, 442, 624, 442, 624, 442, 624, 494, 598, 1586, 624, 468, 624, 442, 624, 1586, 624, 494, 598, 442, 624, 442, 624, 1612, 624, 442, 624, 1612, 624, 1586, 624, 494, 598, 1586, 624, 1612, 624, 1586, 624, 48880"))
            3 -> samsungFragment.sendIrPattern(parseIntArray("4498, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 468, 598, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 494, 598, 442, 624, 442, 624, 468, 624, 1586, 624, 442, 650, 442, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 1586, 624, 494, 598, 1586, 624, 1612, 624, 1586, 624, 48880"))
            4 -> samsungFragment.sendIrPattern(parseIntArray("4524, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 494, 572, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 468, 624, 468, 598, 1586, 650, 1586, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 1586, 650, 1586, 624, 442, 624, 468, 624, 1586, 624, 48880"))
            5 -> samsungFragment.sendIrPattern(parseIntArray("4524, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 1612, 624, 442, 624, 468, 624, 442, 624, 468, 598, 1612, 624, 1586, 624, 494, 598, 442, 624, 1586, 624, 1612, 624, 1586, 650, 1586, 624, 442, 624, 468, 624, 1586, 624, 48880"))
            6 -> samsungFragment.sendIrPattern(parseIntArray("4524, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 1612, 624, 442, 624, 1612, 624, 442, 624, 468, 598, 1612, 624, 1586, 650, 468, 598, 442, 624, 1612, 624, 442, 624, 1586, 650, 1586, 624, 442, 624, 468, 624, 1586, 624, 48880"))
            // Indexes 1 to 7 all end their patterns in 48880, while index 8 and the fallback end
            // in 57200; when copying one string to make another, check the final value as well as
            // the rest.
            7 -> samsungFragment.sendIrPattern(parseIntArray("4524, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 494, 598, 1586, 624, 468, 624, 442, 624, 468, 598, 1612, 624, 1586, 624, 494, 598, 1586, 624, 442, 624, 1612, 624, 1586, 650, 1586, 624, 442, 624, 468, 624, 1586, 624, 48880"))
            // The fallback after this line takes every index other than 0 to 8, so 9 and -1 alike
            // send its pattern rather than failing.
            8 -> samsungFragment.sendIrPattern(parseIntArray("4498, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 494, 572, 1612, 624, 1586, 624, 1612, 624, 494, 572, 442, 650, 442, 624, 442, 624, 442, 624, 1612, 624, 1586, 650, 1586, 624, 442, 624, 494, 598, 442, 624, 442, 624, 520, 572, 442, 624, 442, 624, 442, 650, 1586, 624, 1612, 624, 1586, 624, 1612, 624, 1586, 624, 57200"))
            else -> samsungFragment.sendIrPattern(parseIntArray("4498, 4446, 624, 1612, 624, 1586, 624, 1612, 624, 442, 624, 442, 624, 468, 624, 442, 624, 468, 598, 1612, 624, 1586, 624, 1612, 624, 468, 598, 442, 650, 442, 624, 442, 624, 442, 624, 1612, 624, 1586, 650, 442, 624, 1586, 624, 468, 624, 442, 624, 442, 624, 468, 624, 442, 624, 442, 624, 1612, 624, 442, 624, 1612, 624, 1586, 624, 1612, 624, 1586, 624, 57200"))
        }
    }
}
