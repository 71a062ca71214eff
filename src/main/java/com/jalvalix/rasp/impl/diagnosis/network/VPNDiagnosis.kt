package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Detects whether the device's traffic goes through a VPN.
 * @param context app's context
 */
class VPNDiagnosis(val context: Context) {

    /**
     * Returns VPN status.
     * @return true when the active network has the VPN transport
     */
    fun run(): Boolean {
        try {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // With no active network or capabilities there is no VPN in use.
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } catch (ignored: Exception) {
        }
        return false
    }
}
