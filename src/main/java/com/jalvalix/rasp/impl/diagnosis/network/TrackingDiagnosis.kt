/*
 * Reports location capability of the device: run reads the location hardware features declared by
 * the package manager and the enabled state of the GPS, passive and network providers from the
 * location manager, adding one symptom for each check that passes. It then pairs that list with
 * the system-wide location switch. Each call builds a new list, so nothing is cached between
 * calls.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.FEATURE_LOCATION
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.FEATURE_LOCATION_GPS
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.FEATURE_LOCATION_NETWORK
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.GPS_PROVIDER
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.NETWORK_PROVIDER
import com.jalvalix.rasp.sdk.enumeration.TrackingDiagnosticSymptom.PASSIVE_PROVIDER
import java.util.ArrayList

/**
 * Detects location service availability and symptoms.
 * @param context app's context
 */
class TrackingDiagnosis(val context: Context) {

    /**
     * Returns location services availability and symptoms.
     * @return a result as pair (location services enabled, list of symptoms detected)
     */
    fun run(): Pair<Boolean, ArrayList<TrackingDiagnosticSymptom>> {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val packageManager = context.packageManager
        // Symptoms are added in check order, features first and providers second, so a device with
        // GPS hardware and the GPS provider on yields FEATURE_LOCATION_GPS before GPS_PROVIDER;
        // the list may be empty.
        val symptomsDetected = ArrayList<TrackingDiagnosticSymptom>()

        // Check hardware features
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) symptomsDetected.add(FEATURE_LOCATION)
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) symptomsDetected.add(FEATURE_LOCATION_GPS)
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)) symptomsDetected.add(
            FEATURE_LOCATION_NETWORK
        )

        // Check provider states
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) symptomsDetected.add(GPS_PROVIDER)
        // The passive provider is checked between GPS and network, which fixes its position in the
        // returned list.
        if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) symptomsDetected.add(
            PASSIVE_PROVIDER
        )
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) symptomsDetected.add(
            NETWORK_PROVIDER
        )

        // Determine if location services are enabled
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)

        // The boolean comes from the global location setting and is computed separately from the
        // symptom list.
        return Pair(enabled, symptomsDetected)
    }
}
