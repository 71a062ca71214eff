package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.jalvalix.rasp.RASP

/**
 * Detects device's accessibility option usage.
 * @param context app's context
 */
class AccessibilityOptionDiagnosis(val context: Context, val rasp: RASP) {
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /**
     * Returns a boolean if any or many accessibility option is activated.
     * @return accessibility option status
     */
    fun run(): Boolean {
        // The font scale is read only when touch exploration is off.
        return isTalkBackEnabled() || isLargeTextEnabled()
    }

    /**
     * Check if the TalkBack accessibility service is running on device.
     * @return TalkBack state
     */
    private fun isTalkBackEnabled(): Boolean {
        // Any service that turns on touch exploration counts, not only TalkBack.
        return accessibilityManager.isTouchExplorationEnabled
    }

    private fun isLargeTextEnabled(): Boolean {
        val configuration = context.resources.configuration
        // Only a scale strictly above 1 counts: 1.15 gives true, while 1.0 or 0.85 give false.
        return configuration.fontScale > 1;
    }
}
