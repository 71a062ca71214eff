/*
 * Only two kinds are sent; dwell events are reported as ENTER.
 */
package app.veltafen.companionapp.geolocation.geofence.network

enum class GeofenceTransitionType {
    ENTER,
    EXIT
}
