package app.veltafen.companionapp.geolocation.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.veltafen.companionapp.geolocation.geofence.services.GeofenceTransitionsJobIntentService

/**
 * Receives the geofence transitions that Play services fires through AndroidGeofenceService's
 * PendingIntent and hands each one to GeofenceTransitionsJobIntentService.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }
}
