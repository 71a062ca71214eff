package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import android.provider.Settings
import android.util.Log

/**
 * Detects USB debugging mode.
 * @param context app's context
 */
class DebugModeDiagnosis(val context: Context) {

    /**
     * Returns debug mode status.
     * @return debug mode status
     */
    fun run(): Boolean {
        try {
            val contentResolver = context.contentResolver
            // The default of 0 makes a missing setting read as disabled. Any positive value counts
            // as enabled.
            val result = Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0)
            if (result > 0)
                return true
        } catch (e: Settings.SettingNotFoundException) {
            Log.i("DebugModeDiagnosis", "Missing debug mode functionality.")
        }

        // Reached when the setting is zero, absent or unreadable.
        return false
    }
}
