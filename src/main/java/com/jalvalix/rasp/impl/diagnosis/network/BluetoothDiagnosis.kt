package com.jalvalix.rasp.impl.diagnosis.network

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log

/**
 * Detects whether Bluetooth is switched on.
 * @param context app's context
 */
class BluetoothDiagnosis(val context: Context) {

    /**
     * Returns Bluetooth status.
     * @return true when the device has a Bluetooth adapter and it is enabled
     */
    fun run(): Boolean {
        return try {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            // A device without an adapter counts as Bluetooth off.
            manager?.adapter?.isEnabled == true
        } catch (e: SecurityException) {
            // Without the Bluetooth permission the state cannot be read, and it is reported as off.
            Log.i("BluetoothDiagnosis", "Unable to read Bluetooth state.")
            false
        }
    }
}
