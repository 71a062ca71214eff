/*
 * Maps a yes/no detection flag between the SDK, UpdateStatusRequest.Detected and plain Boolean
 * values.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.UpdateStatusRequest

enum class Detected(val value: UpdateStatusRequest.Detected) {
    NO(UpdateStatusRequest.Detected.NO),
    YES(UpdateStatusRequest.Detected.YES);

    companion object {
        /**
         * Request values other than NO or YES fall to else and throw IllegalStateException.
         */
        fun make(value: UpdateStatusRequest.Detected): Detected {
            return when (value) {
                UpdateStatusRequest.Detected.NO -> NO
                UpdateStatusRequest.Detected.YES -> YES
                else -> throw IllegalStateException("Bad cast")
            }
        }

        /**
         * Exhaustive over Boolean, so it never throws: true gives YES, false gives NO.
         */
        fun make(value: Boolean): Detected {
            return when (value) {
                true -> YES
                false -> NO
            }
        }
    }
}
