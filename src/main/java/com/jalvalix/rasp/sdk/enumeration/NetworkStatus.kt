/*
 * Names the network-related subset of UpdateStatusRequest.Status, keeping the request constant in
 * status and mapping back via make. SystemStatus wraps a different subset of the same request
 * enum, so each make accepts only its own constants.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.UpdateStatusRequest

/**
 * status is the request-side value, so make(n.status) returns n for each of the ten entries.
 */
enum class NetworkStatus(val status: UpdateStatusRequest.Status) {
    VPN(UpdateStatusRequest.Status.VPN),
    BLUETOOTH(UpdateStatusRequest.Status.BLUETOOTH),
    NFC(UpdateStatusRequest.Status.NFC),
    GEOLOCATION(UpdateStatusRequest.Status.GEOLOCATION),
    CONNECTED_TO_OPEN_WIFI(UpdateStatusRequest.Status.CONNECTED_TO_OPEN_WIFI),
    CUSTOM_HOSTS(UpdateStatusRequest.Status.CUSTOM_HOSTS),
    MAN_IN_THE_MIDDLE(UpdateStatusRequest.Status.MAN_IN_THE_MIDDLE),
    ROGUE_ACCESS_POINT(UpdateStatusRequest.Status.ROGUE_ACCESS_POINT),
    ROGUE_CELL_TOWER(UpdateStatusRequest.Status.ROGUE_CELL_TOWER),
    ARP_POISONING(UpdateStatusRequest.Status.ARP_POISONING);

    companion object {
        /**
         * Handles ten constants one-to-one; any other Status, for example ROOT, which belongs to
         * SystemStatus, reaches else and throws IllegalStateException, so a status must be routed
         * to the matching enum before calling.
         */
        fun make(status: UpdateStatusRequest.Status): NetworkStatus {
            return when (status) {
                UpdateStatusRequest.Status.VPN -> VPN
                UpdateStatusRequest.Status.BLUETOOTH -> BLUETOOTH
                UpdateStatusRequest.Status.NFC -> NFC
                UpdateStatusRequest.Status.GEOLOCATION -> GEOLOCATION
                UpdateStatusRequest.Status.CONNECTED_TO_OPEN_WIFI -> CONNECTED_TO_OPEN_WIFI
                UpdateStatusRequest.Status.CUSTOM_HOSTS -> CUSTOM_HOSTS
                UpdateStatusRequest.Status.MAN_IN_THE_MIDDLE -> MAN_IN_THE_MIDDLE
                UpdateStatusRequest.Status.ROGUE_ACCESS_POINT -> ROGUE_ACCESS_POINT
                UpdateStatusRequest.Status.ROGUE_CELL_TOWER -> ROGUE_CELL_TOWER
                UpdateStatusRequest.Status.ARP_POISONING -> ARP_POISONING
                else -> throw IllegalStateException("Bad cast")
            }
        }
    }
}
