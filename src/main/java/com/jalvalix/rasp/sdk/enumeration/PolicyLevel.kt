/*
 * Wraps the three policy levels of RetrieveSecurityPolicyResponse, declared SAFE, RISKY,
 * DANGEROUS, so ordinal comparisons follow that order.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.RetrieveSecurityPolicyResponse

enum class PolicyLevel(val level: RetrieveSecurityPolicyResponse.PolicyLevel) {
    SAFE(RetrieveSecurityPolicyResponse.PolicyLevel.SAFE),
    RISKY(RetrieveSecurityPolicyResponse.PolicyLevel.RISKY),
    DANGEROUS(RetrieveSecurityPolicyResponse.PolicyLevel.DANGEROUS);

    companion object {
        /**
         * Maps one-to-one, so make(l.level) returns l; any other response level reaches else and
         * throws IllegalStateException.
         */
        fun make(level: RetrieveSecurityPolicyResponse.PolicyLevel): PolicyLevel {
            return when (level) {
                RetrieveSecurityPolicyResponse.PolicyLevel.SAFE -> SAFE
                RetrieveSecurityPolicyResponse.PolicyLevel.RISKY -> RISKY
                RetrieveSecurityPolicyResponse.PolicyLevel.DANGEROUS -> DANGEROUS
                else -> throw IllegalStateException("Bad cast")
            }
        }
    }
}
