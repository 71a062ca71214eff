/*
 * Wraps each device-characteristic constant of UpdateCharacteristicRequest in an SDK enum and
 * converts back through make. The pairing is one-to-one over six constants, so
 * make(c.characteristic) returns c for every entry.
 */
package com.jalvalix.rasp.sdk.enumeration

import com.jalvalix.rasp.UpdateCharacteristicRequest

/**
 * characteristic holds the request-side constant that stands for this SDK value.
 */
enum class Characteristic(val characteristic: UpdateCharacteristicRequest.Characteristic) {
    MANUFACTURER(UpdateCharacteristicRequest.Characteristic.MANUFACTURER),
    MODEL(UpdateCharacteristicRequest.Characteristic.MODEL),
    SERIAL(UpdateCharacteristicRequest.Characteristic.SERIAL),
    KNOX_VERSION(UpdateCharacteristicRequest.Characteristic.KNOX_VERSION),
    IMEI(UpdateCharacteristicRequest.Characteristic.IMEI),
    SECURITY_PATCH(UpdateCharacteristicRequest.Characteristic.SECURITY_PATCH);

    companion object {
        /**
         * Branch order differs from declaration order but covers the same six constants; any other
         * request value reaches else and throws IllegalStateException instead of returning a
         * default.
         */
        fun make(characteristic: UpdateCharacteristicRequest.Characteristic): Characteristic {
            return when (characteristic) {
                UpdateCharacteristicRequest.Characteristic.MANUFACTURER -> MANUFACTURER
                UpdateCharacteristicRequest.Characteristic.MODEL -> MODEL
                UpdateCharacteristicRequest.Characteristic.SERIAL -> SERIAL
                UpdateCharacteristicRequest.Characteristic.KNOX_VERSION -> KNOX_VERSION
                UpdateCharacteristicRequest.Characteristic.SECURITY_PATCH -> SECURITY_PATCH
                UpdateCharacteristicRequest.Characteristic.IMEI -> IMEI
                else -> throw IllegalStateException("Bad cast")
            }
        }
    }
}
