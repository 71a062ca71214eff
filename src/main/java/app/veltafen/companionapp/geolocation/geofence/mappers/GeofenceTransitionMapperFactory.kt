/*
 * Binds a transition type code and builds a fresh mapper for it on each create call.
 */
package app.veltafen.companionapp.geolocation.geofence.mappers

class GeofenceTransitionMapperFactory(private val transitionType: Int) {
    fun create(): AndroidGeofenceToGeofenceTransitionMapper =
        AndroidGeofenceToGeofenceTransitionMapper(transitionType)
}
