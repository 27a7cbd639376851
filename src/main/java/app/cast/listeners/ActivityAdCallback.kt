package app.cast.listeners

import app.ads.AdError
import app.connection.AdLoadCallback
import app.connection.DialogHelper
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.SplashActivity

/**
 * Shared AdLoadCallback for SplashActivity/DashboardActivity.
 *
 *  Parameter: action
 *   0 – on success store in firstDialog, on failure clear it
 *   1 – on success store in secondDialog, on failure clear it
 *   2 – on success store in thirdDialog, on failure clear it
 *  else – splash ad loaded
 */
class ActivityAdCallback(
    val callerActivity: BaseActivity<*>,
    val action: Int
) : AdLoadCallback() {

    /**
     * action must match the caller. Cases 0 to 2 cast callerActivity to DashboardActivity, any
     * other case casts it to SplashActivity, and result must always be a DialogHelper.
     */
    override fun onSuccess(result: Any?) {
        when (action) {
            0 -> {
                val callback = result as DialogHelper
                val activity = callerActivity as DashboardActivity
                activity.firstDialog = callback
                // The content callback gets the same index that chose the slot.
                callback.setContentCallback(DashboardAdCallback(activity, 0))
            }
            1 -> {
                val callback = result as DialogHelper
                val activity = callerActivity as DashboardActivity
                activity.secondDialog = callback
                callback.setContentCallback(DashboardAdCallback(activity, 1))
            }
            2 -> {
                val callback = result as DialogHelper
                val activity = callerActivity as DashboardActivity
                activity.thirdDialog = callback
                callback.setContentCallback(DashboardAdCallback(activity, 2))
            }
            else -> {
                val callback = result as DialogHelper
                val activity = callerActivity as SplashActivity
                // A finishing splash activity gets no content callback attached.
                if (!activity.isFinishing) {
                    callback.setContentCallback(com.google.ads.mediation.d_2(activity))
                }
            }
        }
    }

    override fun onFailure(error: AdError) {
        when (action) {
            // Clearing the slot makes the null checks in DialogDismissTask and
            // DashboardResultHandler skip this ad.
            0 -> (callerActivity as DashboardActivity).firstDialog = null
            1 -> (callerActivity as DashboardActivity).secondDialog = null
            2 -> (callerActivity as DashboardActivity).thirdDialog = null
            else -> callerActivity as SplashActivity
        }
    }
}
