/*
 * A message that pairs a type string with its geofence items.
 */
package app.veltafen.companionapp.geolocation.geofence.firebase

data class GeofenceMessage(
    val type: String,
    val geofence: List<GeofenceItem>,
)
