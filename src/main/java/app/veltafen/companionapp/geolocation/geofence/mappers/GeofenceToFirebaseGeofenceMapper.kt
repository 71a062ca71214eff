/*
 * Converts a database Geofence back into a Firebase GeofenceItem with named arguments, the inverse
 * of FirebaseGeofenceToGeofenceMapper, carrying the same five fields.
 */
package app.veltafen.companionapp.geolocation.geofence.mappers

import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.Geofence
import app.veltafen.companionapp.geolocation.geofence.firebase.GeofenceItem

class GeofenceToFirebaseGeofenceMapper : Mapper<Geofence, GeofenceItem> {
    override fun create(source: Geofence): GeofenceItem =
        GeofenceItem(id = source.id,
            lat = source.latitude,
            long = source.longitude,
            radius = source.radius,
            disableApps = source.disableApps)
}
