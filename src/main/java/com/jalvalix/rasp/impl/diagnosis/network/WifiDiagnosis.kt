package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Detects WiFi service availability.
 * @param context app's context
 */
class WifiDiagnosis(val context: Context) {

    /**
     * Return WiFi service status.
     * @return WiFi enabled status as boolean
     */
    fun run(): Boolean {
        // The service is taken from the application context. A null service yields false instead
        // of throwing.
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        return wifiManager?.isWifiEnabled ?: false
    }
}
