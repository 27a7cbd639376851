/*
 * Handles clicks on the screen mirror page: action 0 finishes ScreenMirrorActivity, 1 opens the
 * system cast settings, and any other value starts the beam flow. That flow needs Wi-Fi; without
 * it, showCardDialog is called. On API level 33 and above it first requests POST_NOTIFICATIONS
 * with a ButtonLambda callback, while older versions open ScreenBeamActivity directly.
 */
package app.cast.listeners

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.ScreenBeamActivity
import com.tv.remote.samsung.cast.views.activities.ScreenMirrorActivity
import com.tv.remote.samsung.cast.views.helper.extension.requestPermissions
import app.remote.lambda.ButtonLambda

class ScreenMirrorClickListener(activity: ScreenMirrorActivity, action: Int) :
    View.OnClickListener {
    val activity: ScreenMirrorActivity
    val action: Int

    init {
        this.activity = activity
        this.action = action
    }

    override fun onClick(view: View) {
        val screenMirrorActivity: ScreenMirrorActivity = activity
        when (action) {
            0 -> {
                screenMirrorActivity.finish()
            }
            1 -> {
                screenMirrorActivity.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            }
            else -> {
                if (BaseActivity.isWifiConnected(screenMirrorActivity)) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that
                    // level no request is made.
                    if (Build.VERSION.SDK_INT >= 33) {
                        screenMirrorActivity.requestPermissions(
                            arrayOf<String>("android.permission.POST_NOTIFICATIONS"),
                            ButtonLambda(
                                10, screenMirrorActivity
                            )
                        )
                    } else {
                        screenMirrorActivity.startActivity(
                            Intent(
                                screenMirrorActivity,
                                ScreenBeamActivity::class.java
                            )
                        )
                    }
                } else {
                    screenMirrorActivity.showCardDialog()
                }
            }
        }
    }
}
