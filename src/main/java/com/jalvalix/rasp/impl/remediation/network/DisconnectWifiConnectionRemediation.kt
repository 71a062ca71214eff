package com.jalvalix.rasp.impl.remediation.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.delay

/**
 * The first value is false when there was nothing to disconnect, and true once an attempt was
 * made.
 */
internal class DisconnectWifiConnectionRemediation(val context: Context) {

    // The second value is 1 when the user was sent to the connectivity panel, 0 otherwise.
    suspend fun run(): Pair<Boolean, Int> {
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // First we have to check if the WiFi is enabled.
        val isWifiEnabled = wifiManager.isWifiEnabled
        // With WiFi off there is no connection to drop.
        if (!isWifiEnabled) {
            return Pair(false, 0)
        }
        // If it is an Android 10+, we have to redirect the user toward the Android UI to disconnect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val currentWifiConnectionInfo = wifiManager?.connectionInfo
            val currentWifiId = currentWifiConnectionInfo!!.networkId
            val currentBssid = currentWifiConnectionInfo.bssid
            // Check that the WiFi connection is established.
            if (currentWifiId == -1) {
                // A networkId of -1 means no network is currently connected.
                return Pair(false, 0)
            }
            // Else we disconnect it.
            try {
                wifiManager.disconnect()
                // Gives the system five seconds to drop the link before the BSSID is checked
                // again.
                delay(5000)
            } catch (e: Exception) {
                return Pair(true, 0)
            }
            // Finally we verify if we are still connected with the same network
            return try {
                val wifiConnectionInfo = wifiManager.connectionInfo
                val newBssid = wifiConnectionInfo.bssid
                // An unchanged BSSID means the disconnect did not take effect, so the user is sent
                // to the panel.
                if (currentBssid == newBssid) {
                    // Open the panel
                    val panelIntent =
                        Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                    context.startActivity(panelIntent)
                    Pair(true, 1)
                } else {
                    Pair(true, 0)
                }
            } catch (e: Exception) {
                Pair(true, 0)
            }
        } else {
            // Below Android 10 WiFi is switched off directly, and success is read back from the
            // resulting state.
            wifiManager.isWifiEnabled = false
            return Pair(!wifiManager.isWifiEnabled, 0)
        }
    }
}
