/*
 * Turns geofencing failures into localized messages from the app's string resources. The exception
 * overload passes an ApiException's status code to the code overload. Any other exception, and any
 * code other than the three it handles, gives the unknown-error string.
 */
package app.veltafen.companionapp.geolocation.geofence

import android.content.Context

import app.veltafen.companionapp.R

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes

/**
 * Error messages for geofencing.
 */
class GeofenceErrorMessages {
    companion object {
        fun getErrorString(context: Context, e: Exception): String {
            if (e is ApiException) {
                // Only ApiException carries a status code, so other exceptions go to the fallback
                // below.
                return getErrorString(context, e.statusCode)
            }

            return context.resources.getString(R.string.unknown_geofence_error)
        }

        fun getErrorString(context: Context, errorCode: Int): String {
            val resources = context.resources

            // For example, GeofenceStatusCodes.ERROR matches none of the branches and yields
            // unknown_geofence_error.
            return when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> resources.getString(R.string.geofence_not_available)
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> resources.getString(R.string.geofence_too_many_geofences)
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> resources.getString(R.string.geofence_too_many_pending_intents)
                else -> resources.getString(R.string.unknown_geofence_error)
            }
        }
    }
}
