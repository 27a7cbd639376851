/*
 * Builds the subscription screen from activity_in_app_subscription and routes its taps to two
 * listener types. initData registers the activity as the application's subscriptionActivity. It
 * then gives the monthly and yearly cards SubscriptionClickListener instances built on the
 * application. The close icon, subheading and privacy text get InAppSubscriptionClickListener
 * instances built on the activity. initViews posts TaskRunnable(22) to the UI thread.
 */
package com.tv.remote.samsung.cast.views.activities

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.tasks.TaskRunnable
import app.databinding.ActivityInAppSubscriptionBinding
import app.cast.listeners.SubscriptionClickListener
import app.cast.listeners.InAppSubscriptionClickListener
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.general.ApplicationClass

class InAppSubscriptionActivity : BaseActivity<ActivityInAppSubscriptionBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): ActivityInAppSubscriptionBinding {
        val view = layoutInflater.inflate(R.layout.activity_in_app_subscription, null, false)
        // tracks the id being looked up so a missing view can be reported by name
        var missingId = R.id.heading
        run {
            val textOne = ViewBindings.findChildViewById<TextView>(view, R.id.heading) ?: return@run
            missingId = R.id.closeIcon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.closeIcon) ?: return@run
            missingId = R.id.subheading
            val subheading = ViewBindings.findChildViewById<TextView>(view, R.id.subheading) ?: return@run
            // The root is cast to ScrollView midway through the lookups, so a wrong root type
            // throws ClassCastException even if every later view exists.
            val rootView = view as ScrollView
            missingId = R.id.summary
            val textTwo = ViewBindings.findChildViewById<TextView>(view, R.id.summary) ?: return@run
            missingId = R.id.monthlyCard
            val infoCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.monthlyCard) ?: return@run
            missingId = R.id.privacyText
            val detailOne = ViewBindings.findChildViewById<TextView>(view, R.id.privacyText) ?: return@run
            missingId = R.id.yearlyText
            val textThree = ViewBindings.findChildViewById<TextView>(view, R.id.yearlyText) ?: return@run
            missingId = R.id.yearlyCard
            val extraCard = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.yearlyCard) ?: return@run
            // Field names differ from the ids: textOne is heading, infoCard is monthlyCard,
            // detailOne is privacyText and extraCard is yearlyCard.
            return ActivityInAppSubscriptionBinding(
                rootView, textOne, icon, subheading, textTwo, infoCard, detailOne, textThree, extraCard
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        (application as ApplicationClass).apply {
         // Inside apply, this is the application, so the activity has to be passed by its label.
         runOnUiThread(TaskRunnable(22,this@InAppSubscriptionActivity))

        }
    }


    override fun initData() {
        (application as ApplicationClass).apply app@{
            // Stored on the shared application object, so it outlives this call and is overwritten
            // by the next instance that runs initData.
            subscriptionActivity = this@InAppSubscriptionActivity

            binding.apply {
                // Index 0 is the monthly card and index 1 is the yearly card; these listeners
                // receive the application, not the activity.
                infoCard.setOnClickListener(SubscriptionClickListener(this@app,0))

                extraCard.setOnClickListener(SubscriptionClickListener(this@app,1))

                icon.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,0))

                subheading.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,1))

                detailOne.setOnClickListener(InAppSubscriptionClickListener(this@InAppSubscriptionActivity,2))

            }

        }

    }

}
