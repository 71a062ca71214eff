/*
 * Reads Android NetworkCapabilities to classify the network's transport and to check whether the
 * system has validated it. A null capabilities object counts as no network.
 */
package app.veltafen.companionapp.connectivity

import android.net.NetworkCapabilities

object ConnectivityUtil {
    fun getNetworkConnectivityType(capabilities: NetworkCapabilities?): ConnectivityType {
        if (capabilities === null) {
            return ConnectivityType.NONE;
        }

        // Order sets priority, so a network reporting both cellular and Wi-Fi transport is
        // CELLULAR. Unlisted transports, such as VPN or Bluetooth, yield NONE rather than OTHER.
        val conType = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityType.ETHERNET
            else -> ConnectivityType.NONE
        }
        return conType
    }

    fun isNetworkNetValidated(capabilities: NetworkCapabilities?): Boolean {
        if (capabilities === null) {
            return false;
        }

        // VALIDATED means the system has confirmed working internet access on this network.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
