/*
 * Writes side menu switch states into the preferences held by the activity's SessionManager; each
 * switch gets its own listener, and that listener's action code picks the key.
 */
package app.cast.listeners

import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.SideMenuActivity
import com.tv.remote.samsung.cast.views.db.SessionManager
import com.suke.widget.SwitchButton

/**
 * Receives switch changes through onCheckedChanged; action 0 stores the Vibration preference and any other value
 * the sound preference.
 */
class SideMenuToggleListener(sideMenuActivity: SideMenuActivity, i: Int) :
    SwitchButton.OnCheckedChangeListener {
    val activity: SideMenuActivity
    val action: Int

    init {
        this.activity = sideMenuActivity
        this.action = i
    }

    /**
     * z is the new checked state. If the activity has no sessionManager, the change is dropped
     * without being saved.
     */
    override fun onCheckedChanged(view: SwitchButton?, z: Boolean) {
        val sideMenuActivity: BaseActivity<*> = activity
        when (action) {
            0 -> {
                val sessionManager: SessionManager? = sideMenuActivity.sessionManager
                if (sessionManager != null) {
                    // apply writes in the background. Keys are case-sensitive, so "Vibration" and
                    // "sound" must match exactly wherever they are read.
                    sessionManager.preferences.edit().putBoolean("Vibration", z).apply()
                }
            }
            else -> {
                val sessionManager: SessionManager? = sideMenuActivity.sessionManager
                if (sessionManager != null) {
                    sessionManager.preferences.edit().putBoolean("sound", z).apply()
                }
            }
        }
    }
}
