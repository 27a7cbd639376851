/*
 * Saves a switch's new on/off value into the session manager's preferences, using the index given
 * at construction to decide which setting it is.
 */
package app.remote.listeners

import app.remote.callbacks.BooleanListener
import com.tv.remote.samsung.cast.views.fragment.SettingsFragment

class SettingsSwitchListener(
    val fragment: SettingsFragment,
    val switchIndex: Int
) : BooleanListener {

    override fun onValueChanged(enabled: Boolean) {
        // Index 0 writes "Vibration" and any other index writes "sound". Nothing is stored while
        // sessionManager is null.
        when (switchIndex) {
            0 -> { // Vibration
                fragment.sessionManager?.let {
                    it.preferences.edit()
                        .putBoolean("Vibration", enabled)
                        .apply()
                }
            }
            else -> { // Sound
                fragment.sessionManager?.let {
                    it.preferences.edit()
                        .putBoolean("sound", enabled)
                        .apply()
                }
            }
        }
    }
}
