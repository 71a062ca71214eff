package com.jalvalix.rasp.sdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.application.PackageManagement
import com.jalvalix.rasp.sdk.license.LicensedFeatures
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Set of convenient methods to gather information or perform actions that will benefit the SDK usage
 */
class Toolkit(rasp: RASP) {

    /**
     * All three helper groups share the same RASP instance, so license state, preferences and
     * configuration are common to them.
     */
    val application = Application(rasp)
    val misc = Misc(rasp)
    val permission = Permission(rasp)

    /**
     * Utilities over application package management
     */
    data class Application(val rasp: RASP) {
        /**
         * List installed packages on device
         * @param excludingNatives (optional) If true, exclude natives packages inside the list
         * @return Sequence of package's metadata.
         */
        suspend fun listInstalledApplications(excludingNatives: Boolean = false): Sequence<ApplicationMetadata> = coroutineScope {
            // The license check runs before any package data is read.
            rasp.license.checkLicense(LicensedFeatures.APPLICATION_THREATS_INSTALLED_PACKAGES_LIST)

            PackageManagement(rasp).listInstalledApplications(excludingNatives)
        }

        /**
         * List newly installed packages on device since the given [Instant] date
         * @param installationDateCollected Instant
         * @return Sequence of package's metadata.
         */
        suspend fun listNewlyInstalledApplicationPackages(installationDateCollected: Instant): Sequence<ApplicationMetadata> = coroutineScope {
            rasp.license.checkLicense(LicensedFeatures.APPLICATION_THREATS_INSTALLED_PACKAGES_LIST)

            //Remember the given date as the last check date
            val epochInstallation = installationDateCollected.toEpochMilli()
            // The given instant becomes the stored last check date, so a later call to the
            // parameterless overload lists packages installed since this instant.
            rasp.preferences.edit {
                putLong("newApplicationsInstallDate", epochInstallation)
            }

            // The instant is passed on as epoch milliseconds, for example 1,000 ms after the epoch
            // becomes 1000.
            PackageManagement(rasp).listNewlyInstalledApplicationPackages(epochInstallation)
        }

        /**
         * List newly installed packages on device since last check
         * @return Sequence of package's metadata.
         */
        suspend fun listNewlyInstalledApplicationPackages(): Sequence<ApplicationMetadata> = coroutineScope {
            // The license check runs before the stored date is read or moved forward.
            rasp.license.checkLicense(LicensedFeatures.APPLICATION_THREATS_INSTALLED_PACKAGES_LIST)

            //Just check list of application installed since last check
            var epochInstallation = rasp.preferences.getLong(
                "newApplicationsInstallDate",
                Instant.now().toEpochMilli() - 
                    24 * 60 * 60 * 1000 //24 hours old by default
                
            )
            // The stored date is moved to now before the listing runs, so each call covers only
            // the span since the previous call. With no stored value the span defaults to the last
            // 86,400,000 ms, which is 24 hours.
            rasp.preferences.edit {
                putLong("newApplicationsInstallDate", Instant.now().toEpochMilli())
            }

            PackageManagement(rasp).listNewlyInstalledApplicationPackages(epochInstallation)
        }

    }

    /**
     * Miscellaneous utilities
     */
    data class Misc(val rasp: RASP) {

        /**
         * This function will collect SDK data and store it into local database
         */
        fun collectToLocalDatabase(owner: AppCompatActivity) {
            // Core and advanced licenses collect the same streams. With neither flag set, nothing
            // is written.
            val core = rasp.license.isCore
            val advanced = rasp.license.isAdvanced
            if (!(core || advanced)) return

            // Each recorder collects one model flow in its own IO coroutine and records every
            // non-null value as an event, so the writes run in no fixed order. The function returns
            // before any of them finish, and these scopes are not tied to owner.
            //Update network threats informations
            val network = rasp.watcher.network.observe()
            CoroutineScope(Dispatchers.IO).launch { BluetoothEventRecorder(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectNfc(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectVpn(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectGeolocation(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectOpenWifi(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectCustomHosts(network, this@Misc).run() }
            CoroutineScope(Dispatchers.IO).launch { ManInTheMiddleRecorder(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectArpPoisoning(network, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { collectRogueAccessPoint(network) }
            CoroutineScope(Dispatchers.IO).launch { collectRogueCellTower(network) }

            //Update system threats informations
            val system = rasp.watcher.system.observe()
            CoroutineScope(Dispatchers.IO).launch { RootRecorder(system, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { DeveloperModeRecorder(system, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { DebugModeRecorder(system, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { NotEncryptedRecorder(system, this@Misc).collect() }
            CoroutineScope(Dispatchers.IO).launch { CollectSeLinuxEnforcing(system, this@Misc).run() }
            CoroutineScope(Dispatchers.IO).launch { CollectNotUpToDate(system, this@Misc).run() }
            CoroutineScope(Dispatchers.IO).launch { CollectUnknownSources(system, this@Misc).run() }
            CoroutineScope(Dispatchers.IO).launch { CollectAccessibilityOption(system, this@Misc).run() }

            //Update runtime check threats informations
            // These two watch the activity itself, so their watchers live until owner is
            // destroyed.
            val runtime = rasp.watcher.runtimeCheck
            CoroutineScope(Dispatchers.IO).launch { CollectScreenshot(runtime, owner, this@Misc).run() }
            CoroutineScope(Dispatchers.IO).launch { CollectEmulator(runtime, owner, this@Misc).collect() }
        }

    }

    /**
     * Permission Management Utilities
     */
    data class Permission(val rasp: RASP) {

        /**
         * Check if overlay permission is allowed
         * @return Boolean representing overlay permission is granted or not
         */
        fun overlayIsAllowed(): Boolean {
            return Settings.canDrawOverlays(rasp.configuration.context)
        }

        /**
         * Ask overlay permission
         * This function will open device settings screen to allow the permission
         * @return Boolean : true if request triggered, false otherwise
         */
        fun askOverlay(): Boolean {
            val result =
                if (!overlayIsAllowed()) {
                    // The settings screen is opened for this package only.
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + rasp.configuration.context.packageName)
                    ).run {
                        // The context may not be an Activity, and Android requires this flag to
                        // start an activity from a non-Activity context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        rasp.configuration.context.startActivity(this)
                    }
                    // True means the settings screen was opened, not that the permission was
                    // granted. Callers must call overlayIsAllowed again once the user returns.
                    true
                } else false

            return result
        }

        /**
         * Check GPS provider and permission missing
         * @return List<String> of missing permission or provider
         */
        private fun missingPermissionsForLocation(): ArrayList<String> {
            val manager =
                rasp.configuration.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val permissionToRequest = arrayListOf<String>()

            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).forEach {
                // Coarse and fine are checked separately, so one, both or neither may be reported
                // missing.
                if (ActivityCompat.checkSelfPermission(
                        rasp.configuration.context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionToRequest.add(it)
                }
            }
            // The GPS provider name goes into the same list as the permission names.
            // locationIsAllowed is false while GPS is off, even when both permissions are granted.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                permissionToRequest.add(LocationManager.GPS_PROVIDER)
            }
            return permissionToRequest
        }

        private fun askGPSProvider() {
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .run {  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .run {  rasp.configuration.context.startActivity(this) }
        }

        /**
         * check if localisation permission is allowed
         * @return Boolean
         */
        fun locationIsAllowed() =
            missingPermissionsForLocation().isEmpty()

        /**
         * Request localisation permission if needed.
         * @param owner (AppCompatActivity) Activity to request permission from
         * @return true if permission is asked, false otherwise
         */
        fun askLocation(owner: AppCompatActivity): Boolean {
            // The list can hold permission names, the GPS provider name, or both.
            val missingPermissions = missingPermissionsForLocation()
            // Only a disabled GPS provider opens the settings screen.
            val result = if (missingPermissions.isNotEmpty()) {
                // Both permissions are requested, even if only one is missing, and again after an
                // earlier denial. The outcome arrives in the owner's permission result callback
                // with request code 100.
                ActivityCompat.requestPermissions(
                    owner,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    100
                )

                //If GPS provider is required, call settings menu
                if (missingPermissions.contains(LocationManager.GPS_PROVIDER)) {
                    CoroutineScope(Dispatchers.IO).launch {
                        askGPSProvider()
                    }
                }
                // True only means a dialog or settings screen was triggered. The grant state must
                // be checked again after the user responds.
                true
            } else false

            return result
        }
    }
}
