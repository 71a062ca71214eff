package com.zoho.assist.customer.deviceregistration.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file that keeps the device's enrolment with the remote-assistance servers.
 */
object SharedPrefHelper {
    private const val PREFERENCES_NAME = "za_me_enrollment"

    fun getPersistence(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String) {
        getPersistence(context).edit().putString(key, value).apply()
    }

    fun putLong(context: Context, key: String, value: Long) {
        getPersistence(context).edit().putLong(key, value).apply()
    }
}
