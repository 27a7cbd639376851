package app.config

import android.content.Context
import app.billing.BillingManager

/**
 * Holds a lazily made singleton; kind 24 is the consent manager (BillingManager built from a
 * Context), made once per process from the application context.
 */
class SingletonHolder(val kind: Int) {

    fun getInstance(context: Context): BillingManager {
        return BillingManager.instance ?: synchronized(this) {
            BillingManager.instance ?: BillingManager(context.applicationContext).also { BillingManager.instance = it }
        }
    }
}
