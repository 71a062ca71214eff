/*
 * Copies a Firebase GeofenceItem into the database Geofence entity by position, so the arguments
 * must follow the constructor order: id, latitude, longitude, radius, disableApps.
 */
package app.veltafen.companionapp.geolocation.geofence.mappers

import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.Geofence
import app.veltafen.companionapp.geolocation.geofence.firebase.GeofenceItem

class FirebaseGeofenceToGeofenceMapper : Mapper<GeofenceItem, Geofence> {
    override fun create(source: GeofenceItem): Geofence =
        Geofence(
            source.id,
            source.lat,
            source.long,
            source.radius,
            source.disableApps
        )
}
