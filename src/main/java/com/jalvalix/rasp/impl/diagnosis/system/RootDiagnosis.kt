package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import com.jalvalix.rasp.sdk.enumeration.RootDiagnosticSymptom
import com.scottyab.rootbeer.RootBeer
import java.util.ArrayList

/**
 * Detects device root, symptoms of it, and its prerequisites.
 * @param context app's context
 */
class RootDiagnosis(val context: Context) {
    // All know binaries directories
    private val knowBinaries = arrayOf(
        "/sbin",
        "/system/bin",
        "/system/xbin",
        "/data/local/xbin",
        "/data/local/bin",
        "/system/sd/xbin",
        "/system/bin/failsafe",
        "/data/local",
        "/su/bin"
    )

    /**
     * Returns rooted devices status and symptoms detected.
     * @return a result as pair (root status, list of symptoms detected)
     */
    fun run(): Pair<Boolean, ArrayList<RootDiagnosticSymptom>> {
        val rootBeer = RootBeer(context)
        // Logging is turned off so the checks write nothing to the log.
        rootBeer.setLogging(false)
        // Each category below adds its symptom at most once, so the list holds up to six entries
        // in this order.
        val symptomsDetected = ArrayList<RootDiagnosticSymptom>()

        // Check reference root detection signs
        if (rootBeer.checkForRootNative() || rootBeer.checkForDangerousProps() || rootBeer.checkForSuBinary() || rootBeer.checkSuExists() || rootBeer.detectTestKeys())
            symptomsDetected.add(RootDiagnosticSymptom.SYSTEM_TAMPERING)

        // Check Busy Box binary existence
        if (rootBeer.checkForBusyBoxBinary())
            symptomsDetected.add(RootDiagnosticSymptom.ROOT_SHELL_DETECTED)

        // Check root management installers (magisk)
        if (rootBeer.checkForMagiskBinary() || rootBeer.detectRootManagementApps())
            symptomsDetected.add(RootDiagnosticSymptom.ROOT_INSTALLER_DETECTED)

        // Check native library read access and writable system paths
        if (!rootBeer.checkForNativeLibraryReadAccess() || rootBeer.checkForRWPaths())
            // Unlike the other checks, a failure to read the native library is itself the symptom.
            symptomsDetected.add(RootDiagnosticSymptom.NON_COMPLIANT_EXECUTION_ENVIRONMENT)

        // Check for apps requiring root privileges
        if (rootBeer.detectPotentiallyDangerousApps())
            symptomsDetected.add(RootDiagnosticSymptom.APPLICATION_REQUIRING_ROOT_DETECTION)

        if (rootBeer.detectRootCloakingApps())
            symptomsDetected.add(RootDiagnosticSymptom.ROOT_CLOAK_DETECTED)

        // The root verdict comes from RootBeer separately from the symptoms gathered here, so the
        // two need not agree.
        return Pair(rootBeer.isRooted, symptomsDetected)
    }
}
