/*
 * Reports whether the developer options switch in global settings is on, treating a missing
 * setting or any value of zero or below as off.
 */
package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import android.provider.Settings
import android.util.Log

/**
 * Detects developer mode.
 * @param context app's context
 */
class DeveloperModeDiagnosis(val context: Context) {

    /**
     * Returns developer mode status.
     * @return development mode status
     */
    fun run(): Boolean {
        try {
            val contentResolver = context.contentResolver
            val result: Int = Settings.Global.getInt(
                contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            )
            // Any positive value counts, e.g. 1 returns true; the default 0 falls through to
            // false.
            if (result > 0)
                return true
        } catch (e: Settings.SettingNotFoundException) {
            Log.i("DeveloperModeDiagnosis", "Missing developer mode functionality.")
        }

        return false
    }
}
