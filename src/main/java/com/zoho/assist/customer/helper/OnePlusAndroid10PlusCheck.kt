/*
 * Returns true only when the system package carries the OnePlus signature and the device runs API
 * level 29 (Android 10) or higher.
 */
package com.zoho.assist.customer.helper

import android.os.Build
import com.zoho.assist.customer.signatures.ONEPLUS_SIGN

internal object OnePlusAndroid10PlusCheck : () -> Boolean {
    override fun invoke(): Boolean {
        AgentPluginHelper.getSystemSignature(AgentPluginHelper.SYSTEM_PACKAGE_NAME)?.let {
            return AgentPluginHelper.isSystemApp(it, ONEPLUS_SIGN) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }
        return false
    }
}
