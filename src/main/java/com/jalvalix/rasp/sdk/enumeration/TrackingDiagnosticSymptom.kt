package com.jalvalix.rasp.sdk.enumeration

/**
 * This enum contains the tracking diagnostic symptoms
 */
enum class TrackingDiagnosticSymptom {
    /**
     * No location feature on the device
     */
    FEATURE_LOCATION,
    /**
     * GPS feature missing on the device
     */
    FEATURE_LOCATION_GPS,
    /**
     * Wifi & mobile networks feature missing
     */
    FEATURE_LOCATION_NETWORK,
    /**
     * No GPS provider detected on the device
     */
    GPS_PROVIDER,
    /**
     * No passive provider detected on the device
     */
    PASSIVE_PROVIDER,
    /**
     * No network provider detected on the device
     */
    NETWORK_PROVIDER
}
