package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.nfc.NfcAdapter

/**
 * Detects whether NFC is switched on.
 * @param context app's context
 */
class NFCDiagnosis(val context: Context) {

    /**
     * Returns NFC status.
     * @return true when the device has an NFC adapter and it is enabled
     */
    fun run(): Boolean {
        return try {
            // A device without NFC hardware has no default adapter and counts as NFC off.
            NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
        } catch (ignored: Exception) {
            false
        }
    }
}
