/*
 * Receives billing results and turns them into ApplicationClass state: the purchased flag in
 * sessionManager, the cached plan details and subscription token, and the subscriptionActivity
 * screen. A purchase reaches application.handlePurchase only after hasValidSignature accepts it.
 * The constructor's variant is read only by d, where it picks between passing unacknowledged
 * purchases on and rewriting the purchased flag. BillingManager creates instances with variants 5
 * and 3 for its two queries.
 */
package app.billing

import app.config.BillingFlowOption

import com.google.android.material.bottomsheet.BottomSheetDialog

import G6.x_2

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import app.cast.listeners.DialogDismissClickListener

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.card.MaterialCardView
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass

import app.cast.listeners.SubscriptionDialogClickListener

class BillingListener(@JvmField val application: ApplicationClass, @JvmField val variant: Int) {

    // Marks the subscription active and leaves the subscription screen
    fun a(billingResult: y2.d_2) {
        // Only an a_2 of 0 changes anything; any other value leaves the purchased flag and the
        // screen untouched.
        if (billingResult.a_2 == 0) {
            application.sessionManager?.setPurchased(true)
            // When subscriptionOrigin is 2 the screen is just finished, which returns to the
            // activity below it. Any other origin starts DashboardActivity first. Both paths skip
            // silently when subscriptionActivity is null.
            if (application.subscriptionOrigin == 2) {
                application.subscriptionActivity?.finish()
            } else {
                application.subscriptionActivity?.let { activity ->
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                    // Finishing after startActivity replaces the subscription screen instead of
                    // leaving it on the back stack under the dashboard.
                    activity.finish()
                }
            }
            // The toast uses the application context, so it appears even when subscriptionActivity
            // was null and no screen changed.
            Toast.makeText(application, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show()
        }
    }

    // Caches the yearly and monthly subscription products
    fun b(billingResult: y2.d_2, productList: ArrayList<y2.h_2>) {
        // The full list goes to lifecycleRegistry first, whether or not either plan is found
        // below.
        application.lifecycleRegistry.postValue(productList)
        Log.i("TAG", "getProductList: array size =" + productList.size)
        val yearlyFormatPrice =
            productList.indexOfFirst { it.c == AppConstant.PLAN_YEARLY }
        if (yearlyFormatPrice != -1) {
            application.cachedProductDetails = productList[yearlyFormatPrice]
        }

        val monthlyFormatPrice =
            productList.indexOfFirst { it.c == AppConstant.PLAN_MONTHLY }
        // Same lookup for PLAN_MONTHLY; no hit leaves the earlier pendingProductDetails in place.
        if (monthlyFormatPrice != -1) {
            application.pendingProductDetails = productList[monthlyFormatPrice]
        }

        val offerTokenYearly = application.cachedProductDetails?.h?.get(0)?.b?.a?.get(0)?.a

        // The token comes only from the monthly entry, through the first element of h and then the
        // first of its b.a. Any null link yields null, and a null pendingProductDetails keeps the
        // old token.
        application.pendingProductDetails?.let {
            application.subscriptionToken = it.h?.get(0)?.b?.a?.get(0)?.a
        }
    }

    // Handles purchase updates; a cancelled purchase shows the offer dialog
    fun c(billingResult: y2.d_2, productList: MutableList<Purchase>?) {
        // An a_2 of 0 processes the purchases and 1 shows the offer sheet; any other value is
        // ignored.
        when (billingResult.a_2) {
            0 -> {
                // A null or empty list under 0 does nothing.
                if (!productList.isNullOrEmpty()) {

                    for (purchase in productList) {
                        // Each purchase is checked on its own, so one that fails is skipped while
                        // the rest still reach handlePurchase.
                        if (!hasValidSignature(purchase)) {
                            continue
                        }
                        application.handlePurchase(purchase)
                    }
                }
            }

            1 -> {
                // Without a subscriptionActivity no sheet appears, but the log line below still
                // runs.
                application.subscriptionActivity?.let { activity ->
                    val dialog = BottomSheetDialog(activity)
                    val window = dialog.window
                    // Clears the window background so only the dialog_in_app layout is drawn.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Android requires window features to be requested before content is set, so
                    // this call precedes setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_in_app)
                    dialog.show()
                    // The views are looked up after show(); a view that is missing comes back null
                    // and simply gets no listener.
                    val cardViewOkResume: MaterialCardView? = dialog.findViewById(R.id.cardCancel)

                    val close: ImageView? = dialog.findViewById(R.id.cimgClose)
                    val cvCountinue: MaterialCardView? = dialog.findViewById(R.id.cvCountinue)
                    // The cancel card and the close icon both get DialogDismissClickListener and
                    // differ only in the numbers passed, 6 and 7.
                    cardViewOkResume?.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            6
                        )
                    )
                    close?.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            7
                        )
                    )
                    cvCountinue?.setOnClickListener(
                        SubscriptionDialogClickListener(
                            application,
                            dialog,
                            5
                        )
                    )
                }
                Log.i("TAG", "Purchase Cancelled")
            }
        }

    }

    /**
     * For variant 1 with an a_2 of 0, a purchase is passed to handlePurchase only if its
     * purchaseState is not 4, it is explicitly unacknowledged and it is signed. A missing
     * purchaseState reads as 1 and passes, while a missing acknowledged flag reads as true and is
     * skipped.
     */
    fun d(billingResult: y2.d_2, purchaseHistoryRecordList: MutableList<Purchase>) {
        when (variant) {
            1 -> {
                if (billingResult.a_2 == 0) {
                    for (purchase in purchaseHistoryRecordList) {
                        if (purchase.c.optInt("purchaseState", 1) != 4 &&
                            !purchase.c.optBoolean("acknowledged", true) &&
                            hasValidSignature(purchase)
                        ) {
                            application.handlePurchase(purchase)
                        }
                    }
                }
            }

            else -> {
                // Other variants ignore a_2 entirely, and an empty list clears the purchased flag.
                if (purchaseHistoryRecordList.isEmpty())
                    application.sessionManager?.setPurchased(false)

                // Every purchase overwrites the flag, so the last one decides. For example,
                // [signed and acknowledged, unacknowledged] ends false, and the reverse order ends
                // true.
                purchaseHistoryRecordList.forEach {
                    // A missing acknowledged field counts as acknowledged here, so such a purchase
                    // needs only a valid signature to set the flag true.
                    if (!it.c.optBoolean("acknowledged", true) || !hasValidSignature(it)) {
                        application.sessionManager?.setPurchased(false)
                    } else {
                        application.sessionManager?.setPurchased(true)
                    }
                }
            }
        }

    }

    /**
     * Returns x_2.v's answer for PUBLIC_KEY with purchase.a and purchase.b. Any exception counts
     * as false instead of propagating, so a single bad purchase cannot abort the loops in c and d.
     */
    private fun hasValidSignature(purchase: Purchase): Boolean {
        return try {
            x_2.v(AppConstant.PUBLIC_KEY, purchase.a, purchase.b)
        } catch (e: Exception) {
            false
        }
    }

    // Launches the billing flow for the first SKU
    fun e(billingResult: y2.d_2, productDetailsList: ArrayList<*>?) {
        // e ignores billingResult, and a null or empty list launches nothing.
        if (!productDetailsList.isNullOrEmpty()) {
            val flowParamsBuilder = e0.a(23)
            flowParamsBuilder.u = BillingFlowOption(29)
            // Only the first entry is used and it is cast to SkuDetails; an element of another
            // type throws ClassCastException.
            val productDetails = productDetailsList[0] as SkuDetails
            val skuDetailsList = ArrayList<SkuDetails>()
            skuDetailsList.add(productDetails)
            flowParamsBuilder.s = skuDetailsList

            val billingFlowParams = flowParamsBuilder.e()

            // The flow launches only when both subscriptionActivity and billingClient exist;
            // otherwise the built params are dropped.
            application.subscriptionActivity?.let { activity ->
                application.billingClient?.c(
                    activity,
                    billingFlowParams
                )
            }
        }
    }
}
