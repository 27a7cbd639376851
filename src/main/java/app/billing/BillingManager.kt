/*
 * Starts the subscription queries once a setup result arrives: it asks for existing purchases of
 * type subs and for details of the monthly and yearly plans, routing each reply to a
 * BillingListener. application holds either consent information or the ApplicationClass, depending
 * on the constructor, and a needs the second because it casts to ApplicationClass.
 */
package app.billing

import android.content.Context

import com.google.android.gms.internal.play_billing.C_2
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass

import e7.w_2

import app.config.SingletonHolder

import app.cast.listeners.CallbackBridge

import app.tasks2.H_2
import app.tasks2.M_2

class BillingManager {

    // Consent information or the application, depending on the constructor
    @JvmField
    val application: Any

    constructor(context: Context) {
        val consentInformation = (o4.b_2.c(context).B as H_2).a_4() as M_2
        application = consentInformation
    }

    constructor(application: ApplicationClass) {
        this.application = application
    }

    // Queries active subscriptions and the subscription products once billing is ready
    fun a(billingResult: y2.d_2) {

        // Any a_2 other than 0 skips both queries.
        if (billingResult.a_2 == 0) {
            val application = this.application as ApplicationClass

            // The purchase query and the product query are sent independently; a null
            // billingClient skips each of them without error.
            application.billingClient?.let {
                val purchasesQuery = w_2(1)
                purchasesQuery.b = "subs"
                it.e(A3.f_2(purchasesQuery), BillingListener(application, 5))
            }

            // Two entries of type subs are built, with monthly at index 0 and yearly at index 1.
            val products = arrayOfNulls<y2.i_2>(2)
            val monthlyProduct = F1.i_2(4)
            monthlyProduct.k = AppConstant.PLAN_MONTHLY
            monthlyProduct.s = "subs"
            products[0] = monthlyProduct.a()
            val yearlyProduct = F1.i_2(4)
            yearlyProduct.k = AppConstant.PLAN_YEARLY
            yearlyProduct.s = "subs"
            products[1] = yearlyProduct.a()
            val productList = G6.i_2.K(*products)
            val paramsBuilder = CallbackBridge()
            // The list must be non-empty and must not mix types, with play_pass_subs left out of
            // the comparison. Both entries here are subs, so productTypes holds one element and
            // neither check throws.
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<String?>()
            for (product in productList as List<y2.i_2>) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            val immutableProducts = C_2.t(productList)
            paramsBuilder.productList = immutableProducts
            if (immutableProducts == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val queryParams = t0.v_2(paramsBuilder)
            // Product detail replies go to a BillingListener with variant 3.
            application.billingClient?.d(queryParams, BillingListener(application, 3))
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        @JvmField
        val consentListener: SingletonHolder = SingletonHolder(24)
    }
}
