/*
 * Reacts to location provider changes on enrolled devices. It reads whether GPS and network
 * location are enabled, logs them, and lets Utils.manageForegroundService decide whether to start
 * or stop the foreground service.
 */
package app.veltafen.companionapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.util.Log
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils

class LocationProviderChangedReceiver : BroadcastReceiver() {

    /**
     * These two fields are written on each broadcast but read only by the log line.
     */
    private var isGpsEnabled = false
    private var isNetworkEnabled = false

    companion object {
        private const val TAG: String = "LocationProviderChanged"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The literal is the value of LocationManager.PROVIDERS_CHANGED_ACTION. Any other action,
        // or a null intent, is ignored.
        if (intent?.action != null && intent.action == "android.location.PROVIDERS_CHANGED") {
            // Before enrollment, provider changes leave the foreground service untouched.
            if (!ConfigHandler.instance.isEnrollmentComplete) return

            val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            Log.i(TAG, "Location Providers changed: [GPS: $isGpsEnabled, Network: $isNetworkEnabled]")

            // Start or stop the foreground service as needed.
            Utils.manageForegroundService(context)
        }
    }
}
