/*
 * Shows the splash layout while it starts a consent request and a countdown timer, then routes the
 * user onward. initViews builds the success and failure listeners around one shared completion
 * callback, marks the consent object under its lock and hands the request to that object's
 * executor. initData starts the fallback timer. navigateNext picks the next screen from the
 * purchase state, and onDestroy cancels the timer.
 */
package com.tv.remote.samsung.cast.views.activities

import V1.f_2
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import callbacks.ConsentUpdateSuccessListener
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import app.billing.BillingManager as ConsentManager
import f3.m_2
import app.consent.TaggedHolder
import java.util.concurrent.atomic.AtomicBoolean
import app.cast.listeners.PlaybackCountdownTimer
import app.tasks2.M_2
import app.tasks2.t_2
import app.tasks.ScreenBeamResultCallback

class SplashActivity : BaseActivity<TaggedHolder>() {

    companion object {
        const val initialState = 0
    }

    /**
     * Set to false here; nothing in this class reads or writes it again.
     */
    val started = AtomicBoolean(false)
    var component: ConsentManager? = null
    var timer: PlaybackCountdownTimer? = null

    override fun createBinding(): TaggedHolder {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Each required child view is looked up in turn; the first one missing is reported
        val missingId = run {
            ViewBindings.findChildViewById<ImageView>(view, R.id.splashLogo) ?: return@run R.id.splashLogo
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.splashContainer) ?: return@run R.id.splashContainer
            ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.splashProgress) ?: return@run R.id.splashProgress
            // Because run is inline, this return leaves createBinding itself. So the code after
            // the run block runs only when a lookup failed. For example, if splashContainer is
            // absent, missingId becomes R.id.splashContainer and the exception names that
            // resource.
            return TaggedHolder(view as ConstraintLayout, 7, container)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val parent = this
        (parent.application as ApplicationClass).retryCount = 1
        // The instance is kept in the component field, and its application object is what the
        // consent request below is sent through.
        val component = ConsentManager.consentListener.getInstance(parent.applicationContext)
        this.component = component
        val onGatheringComplete = ScreenBeamResultCallback(20, parent)
        val requestParameters = m_2(2)
        // onGatheringComplete is handed to both the success listener and the failure listener, so
        // both outcomes lead into the same completion callback.
        val onUpdateSuccess = ConsentUpdateSuccessListener(parent, 12, onGatheringComplete)
        val onFailureListener = ScreenBeamResultCallback(24, onGatheringComplete)
        val consentInformation = component.application as M_2
        // The flag is written while holding the object's own lock, and this happens before the
        // request is queued on the executor.
        synchronized(consentInformation.c) {
            consentInformation.d = true
        }
        (consentInformation.b.s as t_2).execute(
            f_2(
                consentInformation.b,
                parent,
                requestParameters,
                onUpdateSuccess,
                onFailureListener,
                5
            )
        )
    }

    override fun initData() {
        // The 9-second fallback: it goes on when consent has not done so by then.
        timer = PlaybackCountdownTimer(this)
        // Runs alongside the consent request queued in initViews, so whichever of them ends first
        // decides when the splash moves on.
        timer?.start()
    }

    fun navigateNext() {
        // A null sessionManager makes this comparison false, so without a session manager the user
        // goes to the subscription screen.
        if (sessionManager?.isPurchased() == true) {
            startActivityAndFinish(DashboardActivity::class.java)
        } else {
            startActivityAndFinish(InAppSubscriptionActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Cancels the countdown before teardown so it does not fire after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
