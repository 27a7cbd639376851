/*
 * Keeps the purchase flag in the private preferences file named PREF_NAME under the key Purchase.
 * The flag reads false until setPurchased has written a value.
 */
package com.tv.remote.samsung.cast.views.db

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

class SessionManager(context: ContextWrapper) {

    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("PREF_NAME",
        Context.MODE_PRIVATE)

    fun isPurchased(): Boolean {
        return preferences.getBoolean("Purchase", false)
    }

    fun setPurchased(purchase: Boolean) {
        preferences.edit().putBoolean("Purchase", purchase).apply()
    }


}
