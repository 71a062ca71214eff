/*
 * Groups one device's geofence transitions; toString lists each transition through its own
 * toString.
 */
package app.veltafen.companionapp.geolocation.geofence.network

data class GeofenceEvent(
    val deviceId: String,
    val transitions: List<GeofenceTransition>
) {
    override fun toString(): String {
        return "deviceId: $deviceId, transitions: ${transitions.joinToString()}"
    }
}
