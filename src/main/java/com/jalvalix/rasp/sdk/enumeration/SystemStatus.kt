/*
 * Names the system-related subset of UpdateStatusRequest.Status, storing the request constant in
 * status and converting back through make; NetworkStatus wraps a different subset of the same
 * request enum.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.UpdateStatusRequest

/**
 * Names follow the request enum, for example SE_LINUX_PERMISSIVE and DEVICE_ENCRYPTION, not the
 * PolicyKind spellings, so name-based matching against PolicyKind fails for those.
 */
enum class SystemStatus(val status: UpdateStatusRequest.Status) {
    ROOT(UpdateStatusRequest.Status.ROOT),
    DEBUG_MODE(UpdateStatusRequest.Status.DEBUG_MODE),
    NOT_UP_TO_DATE(UpdateStatusRequest.Status.NOT_UP_TO_DATE),
    UNKNOWN_SOURCES(UpdateStatusRequest.Status.UNKNOWN_SOURCES),
    ACCESSIBILITY_OPTION(UpdateStatusRequest.Status.ACCESSIBILITY_OPTION),
    SE_LINUX_PERMISSIVE(UpdateStatusRequest.Status.SE_LINUX_PERMISSIVE),
    DEVICE_ENCRYPTION(UpdateStatusRequest.Status.DEVICE_ENCRYPTION),
    DEVELOPER_MODE(UpdateStatusRequest.Status.DEVELOPER_MODE);

    companion object {
        /**
         * Eight branches map one-to-one; a network value such as VPN falls to else and throws
         * IllegalStateException.
         */
        fun make(status: UpdateStatusRequest.Status): SystemStatus {
            return when (status) {
                UpdateStatusRequest.Status.ROOT -> ROOT
                UpdateStatusRequest.Status.DEBUG_MODE -> DEBUG_MODE
                UpdateStatusRequest.Status.NOT_UP_TO_DATE -> NOT_UP_TO_DATE
                UpdateStatusRequest.Status.UNKNOWN_SOURCES -> UNKNOWN_SOURCES
                UpdateStatusRequest.Status.ACCESSIBILITY_OPTION -> ACCESSIBILITY_OPTION
                UpdateStatusRequest.Status.SE_LINUX_PERMISSIVE -> SE_LINUX_PERMISSIVE
                UpdateStatusRequest.Status.DEVICE_ENCRYPTION -> DEVICE_ENCRYPTION
                UpdateStatusRequest.Status.DEVELOPER_MODE -> DEVELOPER_MODE
                else -> throw IllegalStateException("Bad cast")
            }
        }
    }
}
