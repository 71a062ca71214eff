/*
 * Decides whether the device's current Wi-Fi connection is unsecured. On Android 12 and later it
 * first reads the security type from the active network's transport info. If that stage yields
 * false or fails, a second stage finds the connection's saved configuration through WifiManager,
 * checks its key settings, and cross-checks scan results by SSID and BSSID. Each stage swallows
 * its exceptions, so a failure leaves the answer false.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

import kotlinx.coroutines.coroutineScope

class OpenWifiDiagnosis (private val context: Context) {

    /**
     * The last expression, result, is the Boolean returned to the caller.
     */
    suspend fun run() = coroutineScope {
        var result = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            try {
                val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                capabilities?.apply{
                    val wifiInfo = capabilities.transportInfo

                    // Transport info is a WifiInfo only for Wi-Fi networks, so for other
                    // transports result stays false.
                    if (wifiInfo is WifiInfo)
                        result = checkSecurityType(wifiInfo)
                }
            } catch (e:Exception) {
            }
        }


        // Also reached on devices below Android 12, and whenever stage one threw or reported a
        // secured network.
        if (!result) {
            try {
                val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                manager.connectionInfo?.let { info ->

                    var knownNetwork: WifiConfiguration? = null
                    run {
                        val configuredNetworks = manager.configuredNetworks

                        if (configuredNetworks != null && configuredNetworks.isNotEmpty()) {
                            for (network in configuredNetworks) {
                                // The first saved network matching either the connected network id
                                // or CURRENT status is taken, and later matches are ignored.
                                if (network.networkId == info.networkId
                                    || network.status == WifiConfiguration.Status.CURRENT
                                ) {
                                    knownNetwork = network
                                    break
                                }
                            }

                            if (knownNetwork != null) {
                                result = isOpen(knownNetwork)
                            }
                        }
                    }

                    manager.scanResults?.forEach {
                        // WifiInfo SSIDs may be wrapped in double quotes, so both the bare and the
                        // quoted scan SSID are accepted.
                        if (info.ssid == it.SSID || info.ssid == "\"${it.SSID}\"") {
                            if (info.bssid == it.BSSID) {
                                if (isOpen(knownNetwork)) {
                                    result = true
                                }
                            }
                        }
                    }
                }
            } catch (e:Exception) {
            }

        }


        result
    }

    /**
     * Returns true for any security type not listed below, including open and unknown types, and
     * false on devices below Android 12.
     */
    private fun checkSecurityType(wiFiInfo: WifiInfo): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when (wiFiInfo.currentSecurityType) {
                WifiInfo.SECURITY_TYPE_EAP,
                WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE,
                WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT,
                WifiInfo.SECURITY_TYPE_WEP,
                WifiInfo.SECURITY_TYPE_PSK,
                WifiInfo.SECURITY_TYPE_SAE,
                WifiInfo.SECURITY_TYPE_PASSPOINT_R1_R2,
                WifiInfo.SECURITY_TYPE_PASSPOINT_R3,
                WifiInfo.SECURITY_TYPE_WAPI_PSK,
                WifiInfo.SECURITY_TYPE_WAPI_CERT, -> return false
                WifiInfo.SECURITY_TYPE_OWE,
                -> return false
            }
            return true
        }
        return false
    }


    /**
     * A null configuration counts as not open; otherwise open means no WPA_PSK or WPA_EAP key
     * management, no pre-shared key and no WEP key at the transmit index.
     */
    private fun isOpen(conf: WifiConfiguration?): Boolean {
        if (conf == null)
            return false

        return !conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)
                && !conf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                && conf.preSharedKey == null && conf.wepKeys[conf.wepTxKeyIndex] == null
    }

}
