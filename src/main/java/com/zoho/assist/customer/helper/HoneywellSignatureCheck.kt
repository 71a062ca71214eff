/*
 * Reports whether the system package is signed with any of three Honeywell signatures, and returns
 * false when no system signature can be read.
 */
package com.zoho.assist.customer.helper

import com.zoho.assist.customer.signatures.HONEYWELL_HON_SIGN
import com.zoho.assist.customer.signatures.HONEYWELL_INT_SIGN
import com.zoho.assist.customer.signatures.HONEYWELL_NEXTGEN_SIGN

internal object HoneywellSignatureCheck : () -> Boolean {
    override fun invoke(): Boolean {
        AgentPluginHelper.getSystemSignature(AgentPluginHelper.SYSTEM_PACKAGE_NAME)?.let {
            return AgentPluginHelper.isSystemApp(it, HONEYWELL_HON_SIGN) || AgentPluginHelper.isSystemApp(it, HONEYWELL_INT_SIGN) || AgentPluginHelper.isSystemApp(it, HONEYWELL_NEXTGEN_SIGN)
        }
        // Reached only when getSystemSignature returns null.
        return false
    }

}
