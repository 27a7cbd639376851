/*
 * Builds the dashboard screen from activity_dashboard, sends each card, button and icon tap to a
 * DashboardClickListener keyed by a number, and shows connection text from
 * AppConstant.connectedDevice. onResume does the repeating work. It redraws the header through
 * updateConnectionUi. Then it either makes three a.a calls, when sessionManager does not report a
 * purchase, or clears the three dialog fields. Last, it posts TaskRunnable(21) to the UI thread.
 * The application object is shared state here, since initViews writes its retryCount.
 */
package com.tv.remote.samsung.cast.views.activities

import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.tasks.TaskRunnable
import app.cast.listeners.DashboardClickListener
import app.cast.listeners.ActivityAdCallback
import app.databinding.ActivityDashboardBinding
import B3.a
import U5.c_2
import q3.e_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    /**
     * onResume sets all three to null whenever the non-purchased branch is skipped.
     */
    var firstDialog: a? = null
    var secondDialog: a? = null
    var thirdDialog: a? = null


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): ActivityDashboardBinding {
        val view = layoutInflater.inflate(R.layout.activity_dashboard, null, false)
        // tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.btnConnect
        // A failed lookup leaves run through return@run with missingId already naming that view,
        // and control falls through to the throw below. When every view is found, the plain return
        // exits createBinding itself, which is allowed because run is inline.
        run {
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnConnect) ?: return@run
            missingId = R.id.cardAudio
            val cardOne = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardAudio) ?: return@run
            missingId = R.id.cardPhotos
            val cardTwo = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardPhotos) ?: return@run
            missingId = R.id.cardMirror
            val cardThree = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardMirror) ?: return@run
            missingId = R.id.cardVideos
            val cardFour = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardVideos) ?: return@run
            missingId = R.id.cardIrRemote
            val cardFive = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardIrRemote) ?: return@run
            missingId = R.id.premium
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.premium) ?: return@run
            missingId = R.id.sideMenu
            val cardSix = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.sideMenu) ?: return@run
            missingId = R.id.toolbar
            // The toolbar is required but not kept: it is absent from the binding, yet a missing
            // toolbar still aborts.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar) ?: return@run
            missingId = R.id.titleText
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText) ?: return@run
            missingId = R.id.subtitleText
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleText) ?: return@run
            missingId = R.id.wifiRemote
            val cardSeven = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.wifiRemote) ?: return@run
            // The cast throws ClassCastException, not the NPE below, if the layout root is not a
            // LinearLayout.
            return ActivityDashboardBinding(
                view as LinearLayout, actionButton, cardOne, cardTwo, cardThree,
                cardFour, cardFive, icon, cardSix, titleText, subtitleText, cardSeven
            )
        }
        // Example: with cardMirror absent, missingId was set to R.id.cardMirror just before that
        // lookup, so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        (application as ApplicationClass).apply {
            // Overwrites the application-wide retryCount with 2 each time initViews runs.
            retryCount = 2
        }

    }
    fun updateConnectionUi() {
        if (AppConstant.connectedDevice == null) {
            binding.subtitleText.text = "No Device connected"
            binding.titleText.text = "Tap to connect"
            binding.actionButton.text = "Connect"

        } else {
            binding.subtitleText.text = AppConstant.connectedDevice?.friendlyName
            binding.titleText.text = "Tap to Disconnect"
            binding.actionButton.text = "Disconnect"
            // ask for an in-app review once a device is connected
            val manager = ReviewManagerFactory.create(this@DashboardActivity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(this@DashboardActivity, task.result)
                }
            }

        }
    }

    /**
     * super is not called, so the default back handling never runs here; only the BackActivity
     * start happens.
     */
    override fun onBackPressed() {
        this@DashboardActivity.startActivity(BackActivity::class.java)

    }

    override fun initData() {

        binding.apply {
            // Nine views get distinct DashboardClickListener indexes 0 to 8, with the wifiRemote
            // card holding 0 and the premium icon holding 1.
            icon.setOnClickListener(DashboardClickListener(this@DashboardActivity, 1))
            cardThree.setOnClickListener(DashboardClickListener(this@DashboardActivity, 2))

            actionButton.setOnClickListener(DashboardClickListener(this@DashboardActivity, 3))
            cardTwo.setOnClickListener(DashboardClickListener(this@DashboardActivity, 4))
            cardFour.setOnClickListener(DashboardClickListener(this@DashboardActivity, 5))
            cardOne.setOnClickListener(DashboardClickListener(this@DashboardActivity, 6))
            cardSix.setOnClickListener(DashboardClickListener(this@DashboardActivity, 7))
            cardFive.setOnClickListener(DashboardClickListener(this@DashboardActivity, 8))
            cardSeven.setOnClickListener(DashboardClickListener(this@DashboardActivity, 0))
        }


    }

    override fun onResume() {
        super.onResume()
        updateConnectionUi()
        // A null sessionManager gives null, which is not equal to false, so that case takes the
        // else branch just like a purchase.
        if (sessionManager?.isPurchased() == false) {

            // The three calls differ only in their string resource and their ActivityAdCallback
            // index 0, 1 or 2, and each builds its own e_2(c_2(25)).
            val clickAction =
                e_2(c_2(25))
            a.a(
                this@DashboardActivity,
                getString(R.string.text_3seconds),
                clickAction,
                ActivityAdCallback(this,0)
            )

            val clickAction1 =
                e_2(c_2(25))
            a.a(
                this@DashboardActivity,
                getString(R.string.text_5seconds),
                clickAction1,
                ActivityAdCallback(this,1)
            )

            val clickAction2 =
                e_2(c_2(25))
            a.a(
                this@DashboardActivity,
                getString(R.string.text_7seconds),
                clickAction2,
                ActivityAdCallback(this,2)
            )
        } else {
            firstDialog = null
            secondDialog = null
            thirdDialog = null

        }
        // Posted on every resume in either branch, after the header refresh.
        runOnUiThread(TaskRunnable(21, this))
    }

}
