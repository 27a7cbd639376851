/*
 * Handles results for DashboardActivity, with action deciding whether p1 is a Dialog or a Boolean.
 * The Dialog cases show it and, 1200 ms later on the main thread, run a DialogDismissTask that
 * dismisses it and shows one of the dashboard's stored ads unless the activity is finishing. The
 * Boolean cases open a media screen only when the result is true.
 */
package app.cast.listeners

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity

/**
 * Shared result handler for DashboardActivity.
 *
 * Parameter: action
 *   0 – show dialog, then show thirdDialog after 1200ms
 *   1 – open PhtosActivity if granted
 *   2 – show dialog, then show secondDialog after 1200ms
 *   3 – show secondDialog first if loaded, else open VideosActivity, if granted
 *   4 – open AudioActivity if granted
 *   else – show dialog, then show firstDialog after 1200ms
 */
class DashboardResultHandler(
    val dashboardActivity: DashboardActivity,
    val action: Int
) : (Any?) -> Unit {

    /**
     * A null p1, or one of the wrong type for the case, throws at the cast.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val dialog = p1 as Dialog
                dialog.show()
                // Dashboard case 0 maps to task case 0, which shows thirdDialog.
                Handler(Looper.getMainLooper()).postDelayed(
                    DialogDismissTask(dashboardActivity, dialog, action = 0),
                    1200L
                )
            }
            1 -> {
                val result = p1 as Boolean
                if (result) {
                    dashboardActivity.startActivity(PhtosActivity::class.java)
                }
            }
            2 -> {
                val dialog = p1 as Dialog
                dialog.show()
                Handler(Looper.getMainLooper()).postDelayed(
                    DialogDismissTask(dashboardActivity, dialog, action = 2),
                    1200L
                )
            }
            // When secondDialog is loaded, a transparent dialog is shown with a case 2 handler, so
            // the ad appears 1200 ms later instead of VideosActivity opening.
            3 -> {
                val result = p1 as Boolean
                if (result) {
                    if (dashboardActivity.secondDialog != null) {
                        BaseActivity.showTransparentDialog(
                            DashboardResultHandler(dashboardActivity, action = 2),
                            dashboardActivity
                        )
                    } else {
                        dashboardActivity.startActivity(VideosActivity::class.java)
                    }
                }
            }
            4 -> {
                val result = p1 as Boolean
                if (result) {
                    dashboardActivity.startActivity(AudioActivity::class.java)
                }
            }
            else -> {
                val dialog = p1 as Dialog
                dialog.show()
                // Task case 3 falls into the task's else branch to show firstDialog; passing 1
                // would instead select its disconnect branch.
                Handler(Looper.getMainLooper()).postDelayed(
                    DialogDismissTask(dashboardActivity, dialog, action = 3),
                    1200L
                )
            }
        }
    }
}
