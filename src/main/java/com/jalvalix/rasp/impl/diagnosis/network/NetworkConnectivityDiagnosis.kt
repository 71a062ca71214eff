/*
 * Reports whether the active network uses Wi-Fi, cellular, Ethernet or Bluetooth transport. A
 * missing connectivity service, no active network or no capabilities each give false, as does any
 * exception thrown while querying.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Check that the device is present on a suitable network (WiFi, Cellular etc...)
 */
class NetworkConnectivityDiagnosis(val context: Context) {

  fun run(): Boolean {
    try {
      val manager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
      val network = manager.activeNetwork ?: return false
      val capabilities = manager.getNetworkCapabilities(network) ?: return false
      // Checks run in order and the first matching transport returns true; a network with none of
      // these four transports falls through to false.
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        return true
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        return true
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        return true
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
        return true
      }
    } catch (ignored: Exception) {
    }
    return false
  }
}
