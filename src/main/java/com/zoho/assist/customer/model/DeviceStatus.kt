/*
 * Singleton holding mutable charging and network state; reading chargingMode or networkMode before
 * assignment throws.
 */
package com.zoho.assist.customer.model

enum class DeviceStatus {
    INSTANCE;

    var isChargeConnected: Boolean = false
    lateinit var chargingMode:ChargingMode
    var isBatteryLow: Boolean = false
    lateinit var networkMode : NetworkMode

    enum class ChargingMode{
        USB,
        AC
    }

    enum class NetworkMode{
        WIFI,
        MOBILE,
        ETHERNET,
        NO_CONNECTION
    }

}
