/*
 * Turns a Play Services geofence, plus the transition type code fixed when the mapper is built,
 * into a network GeofenceTransition. The result carries the fence's request id, the mapped enter
 * or exit type, and the current time in UTC. Because the type code is bound per mapper, one
 * instance serves every fence of a single triggering event.
 */
package app.veltafen.companionapp.geolocation.geofence.mappers

import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceTransition
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceTransitionType
import com.google.android.gms.location.Geofence
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AndroidGeofenceToGeofenceTransitionMapper(private val transitionType: Int) :
    Mapper<Geofence, GeofenceTransition> {
    companion object {
        // Dwelling inside a geofence is reported as an enter transition
        private val transitionTypeMap = mapOf(
            Geofence.GEOFENCE_TRANSITION_ENTER to GeofenceTransitionType.ENTER,
            Geofence.GEOFENCE_TRANSITION_EXIT to GeofenceTransitionType.EXIT,
            Geofence.GEOFENCE_TRANSITION_DWELL to GeofenceTransitionType.ENTER,
        )
    }

    override fun create(source: Geofence): GeofenceTransition =
        GeofenceTransition(
            source.requestId,
            transitionTypeMap.getValue(transitionType),
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
            )
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date())
        )
}
