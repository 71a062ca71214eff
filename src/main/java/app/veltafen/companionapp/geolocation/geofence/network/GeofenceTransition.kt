/*
 * One geofence crossing as sent over the network, with the timestamp kept as a preformatted
 * string.
 */
package app.veltafen.companionapp.geolocation.geofence.network

data class GeofenceTransition(
    val geofenceId: String,
    val transition: GeofenceTransitionType,
    val timestamp: String
) {
    override fun toString(): String {
        return "{ geofenceId: $geofenceId, transition: $transition, timestamp: $timestamp }"
    }
}
