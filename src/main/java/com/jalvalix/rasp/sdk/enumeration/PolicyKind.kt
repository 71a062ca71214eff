/*
 * Mirrors the policy kinds of RetrieveSecurityPolicyResponse as an SDK enum: each constant stores
 * its response value in kind, and make turns a response value back into the SDK constant. The
 * pairing is one-to-one over eighteen constants, so make(p.kind) returns p for every entry.
 * PolicyLevel wraps the level type of the same response class in the same way.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.RetrieveSecurityPolicyResponse

/**
 * Several names differ from the UpdateStatusRequest-based enums: OPEN_WIFI versus
 * CONNECTED_TO_OPEN_WIFI, SELINUX_PERMISSIVE versus SE_LINUX_PERMISSIVE, and DEVICE_NOT_ENCRYPTED
 * versus DEVICE_ENCRYPTION, so a lookup by name such as NetworkStatus.valueOf(kind.name) fails for
 * those. All eighteen names also exist in Threat, so Threat.valueOf(p.name) succeeds for every
 * PolicyKind.
 */
enum class PolicyKind(val kind: RetrieveSecurityPolicyResponse.PolicyKind) {
    ROOT(RetrieveSecurityPolicyResponse.PolicyKind.ROOT),
    GEOLOCATION(RetrieveSecurityPolicyResponse.PolicyKind.GEOLOCATION),
    VPN(RetrieveSecurityPolicyResponse.PolicyKind.VPN),
    BLUETOOTH(RetrieveSecurityPolicyResponse.PolicyKind.BLUETOOTH),
    NFC(RetrieveSecurityPolicyResponse.PolicyKind.NFC),
    MAN_IN_THE_MIDDLE(RetrieveSecurityPolicyResponse.PolicyKind.MAN_IN_THE_MIDDLE),
    OPEN_WIFI(RetrieveSecurityPolicyResponse.PolicyKind.OPEN_WIFI),
    DEBUG_MODE(RetrieveSecurityPolicyResponse.PolicyKind.DEBUG_MODE),
    UNKNOWN_SOURCES(RetrieveSecurityPolicyResponse.PolicyKind.UNKNOWN_SOURCES),
    CUSTOM_HOSTS(RetrieveSecurityPolicyResponse.PolicyKind.CUSTOM_HOSTS),
    NOT_UP_TO_DATE(RetrieveSecurityPolicyResponse.PolicyKind.NOT_UP_TO_DATE),
    DEVELOPER_MODE(RetrieveSecurityPolicyResponse.PolicyKind.DEVELOPER_MODE),
    DEVICE_NOT_ENCRYPTED(RetrieveSecurityPolicyResponse.PolicyKind.DEVICE_NOT_ENCRYPTED),
    SELINUX_PERMISSIVE(RetrieveSecurityPolicyResponse.PolicyKind.SELINUX_PERMISSIVE),
    ACCESSIBILITY_OPTION(RetrieveSecurityPolicyResponse.PolicyKind.ACCESSIBILITY_OPTION),
    ROGUE_ACCESS_POINT(RetrieveSecurityPolicyResponse.PolicyKind.ROGUE_ACCESS_POINT),
    ROGUE_CELL_TOWER(RetrieveSecurityPolicyResponse.PolicyKind.ROGUE_CELL_TOWER),
    ARP_POISONING(RetrieveSecurityPolicyResponse.PolicyKind.ARP_POISONING);

    companion object {
        /**
         * Branch order follows the constant order; any response value not listed here reaches else
         * and throws IllegalStateException rather than mapping to a default kind, so an unhandled
         * value stops the caller instead of passing silently.
         */
        fun make(kind: RetrieveSecurityPolicyResponse.PolicyKind): PolicyKind {
            return when (kind) {
                RetrieveSecurityPolicyResponse.PolicyKind.ROOT -> ROOT
                RetrieveSecurityPolicyResponse.PolicyKind.GEOLOCATION -> GEOLOCATION
                RetrieveSecurityPolicyResponse.PolicyKind.VPN -> VPN
                RetrieveSecurityPolicyResponse.PolicyKind.BLUETOOTH -> BLUETOOTH
                RetrieveSecurityPolicyResponse.PolicyKind.NFC -> NFC
                RetrieveSecurityPolicyResponse.PolicyKind.MAN_IN_THE_MIDDLE -> MAN_IN_THE_MIDDLE
                RetrieveSecurityPolicyResponse.PolicyKind.OPEN_WIFI -> OPEN_WIFI
                RetrieveSecurityPolicyResponse.PolicyKind.DEBUG_MODE -> DEBUG_MODE
                RetrieveSecurityPolicyResponse.PolicyKind.UNKNOWN_SOURCES -> UNKNOWN_SOURCES
                RetrieveSecurityPolicyResponse.PolicyKind.CUSTOM_HOSTS -> CUSTOM_HOSTS
                RetrieveSecurityPolicyResponse.PolicyKind.NOT_UP_TO_DATE -> NOT_UP_TO_DATE
                RetrieveSecurityPolicyResponse.PolicyKind.DEVELOPER_MODE -> DEVELOPER_MODE
                RetrieveSecurityPolicyResponse.PolicyKind.DEVICE_NOT_ENCRYPTED -> DEVICE_NOT_ENCRYPTED
                RetrieveSecurityPolicyResponse.PolicyKind.SELINUX_PERMISSIVE -> SELINUX_PERMISSIVE
                RetrieveSecurityPolicyResponse.PolicyKind.ACCESSIBILITY_OPTION -> ACCESSIBILITY_OPTION
                RetrieveSecurityPolicyResponse.PolicyKind.ROGUE_ACCESS_POINT -> ROGUE_ACCESS_POINT
                RetrieveSecurityPolicyResponse.PolicyKind.ROGUE_CELL_TOWER -> ROGUE_CELL_TOWER
                RetrieveSecurityPolicyResponse.PolicyKind.ARP_POISONING -> ARP_POISONING
                else -> throw IllegalStateException("Bad cast")
            }
        }
    }
}
