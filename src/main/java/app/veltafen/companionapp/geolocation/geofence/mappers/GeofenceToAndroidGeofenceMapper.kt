/*
 * Builds a never-expiring Play Services circular geofence from a stored Geofence, using its id as
 * the request id so that transition events map back to it.
 */
package app.veltafen.companionapp.geolocation.geofence.mappers

import app.veltafen.companionapp.common.GEOFENCE_LOITERING_DELAY
import app.veltafen.companionapp.common.GEOFENCE_NOTIFICATION_RESPONSIVENESS
import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.Geofence
import com.google.android.gms.location.Geofence as AndroidGeofence

class GeofenceToAndroidGeofenceMapper : Mapper<Geofence, AndroidGeofence> {
    override fun create(source: Geofence): AndroidGeofence =
        AndroidGeofence.Builder()
            .setCircularRegion(source.latitude, source.longitude, source.radius.toFloat())
            .setRequestId(source.id)
            .setTransitionTypes(AndroidGeofence.GEOFENCE_TRANSITION_ENTER or AndroidGeofence.GEOFENCE_TRANSITION_EXIT or AndroidGeofence.GEOFENCE_TRANSITION_DWELL)
            .setLoiteringDelay(GEOFENCE_LOITERING_DELAY)
            .setExpirationDuration(AndroidGeofence.NEVER_EXPIRE)
            .setNotificationResponsiveness(GEOFENCE_NOTIFICATION_RESPONSIVENESS)
            .build()
}
