/*
 * Contract for adding and removing batches of geofences. onSuccess defaults to null, so callers
 * can leave it out.
 */
package app.veltafen.companionapp.geolocation.geofence

import android.content.Context

import app.veltafen.companionapp.database.Geofence

interface GeofenceService {
    fun createOrUpdateGeofenceList(
        geofenceList: List<Geofence>,
        onSuccess: ((Context, List<Geofence>) -> Unit)? = null,
    )

    fun deleteGeofenceList(
        geofenceList: List<Geofence>,
        onSuccess: ((Context, List<Geofence>) -> Unit)? = null,
    )
}
