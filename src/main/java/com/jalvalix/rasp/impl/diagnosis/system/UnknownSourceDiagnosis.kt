/*
 * Flags installed applications whose installer is not on an allowlist of system, own-package and
 * known store sources. run asks the SDK toolkit for the installed application list and skips its
 * own package. It resolves each app's installing package through the package manager and maps it
 * to a source label. Apps whose label falls outside the allowed set and whose first install time
 * passes a range check are collected, and the pair reports whether any were found along with the
 * list.
 */
package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import java.util.ArrayList

/**
 * Detects apps installed from unknown source.
 * @param context app's context
 * @param rasp SDK's instance
 */
class UnknownSourceDiagnosis(val context: Context, val rasp: RASP) {

    /**
     * Returns a result as pair (unknown source status, list of suspicious apps).
     * @return a result as pair (unknown source status, list of suspicious apps)
     */
    suspend fun run(): Pair<Boolean, ArrayList<ApplicationMetadata>> {
        val packageManager: PackageManager = context.packageManager
        val list: ArrayList<ApplicationMetadata> = arrayListOf()
        val ownPackageName = context.packageName

        // Keys are installer package names, and the null key maps an unknown installer to "Not
        // Available", which is allowed. Installers absent from this map also resolve to "Not
        // Available" below, so only the sources listed under Others can lead to an app being
        // flagged.
        val sourceMapping = mapOf(
            // Default
            "android" to "Android",
            ownPackageName to "Own Package",

            // Official stores
            "com.android.vending" to "Google Play Store",
            "com.amazon.venezia" to "Amazon Appstore",
            "com.huawei.appmarket" to "Huawei AppGallery",
            "com.sec.android.app.samsungapps" to "Galaxy Store",
            "com.xiaomi.mipicks" to "Mi GetApps",
            "com.vivo.appstore" to "V-Appstore",
            "com.oppo.market" to "Oppo App Market",

            // Not available
            null to "Not Available",

            // Others
            "com.google.android.packageinstaller" to "Package Installer",
            "com.android.chrome" to "Google Chrome",
            "org.mozilla.firefox" to "Firefox",
            "com.whatsapp" to "Whatsapp",
            "com.apkpure.aegon" to "ApkPure"
        )

        val installedApplications = rasp.toolkit.application.listInstalledApplications(true)
        installedApplications.forEach { application ->
            if (application.`package` != ownPackageName) {
                // Stays null when the package lookup throws, which then classifies the app as Not
                // Available.
                var source: String? = null
                try {
                    // API 30 and later use install source info; older releases use the deprecated
                    // installer name lookup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        source =
                            packageManager.getInstallSourceInfo(application.`package`).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        source = packageManager.getInstallerPackageName(application.`package`)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.i("UnknownSourceDiagnosis", "Missing package information: ${e.message}")
                }

                // Check third party installers and classify them
                var packageInstallSource = sourceMapping[source] ?: "Not Available"
                var installTime: Long
                // firstInstallTime is in epoch milliseconds and is compared against the system
                // clock below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    installTime = packageManager.getPackageInfo(
                        application.`package`,
                        PackageManager.PackageInfoFlags.of(0)
                    ).firstInstallTime
                } else {
                    @Suppress("DEPRECATION")
                    val packageInfo = packageManager.getPackageInfo(application.`package`, 0)
                    installTime = packageInfo.firstInstallTime
                }

                val legitInstall = arrayOf(
                    "Android",
                    "Own Package",
                    "Google Play Store",
                    "Amazon Appstore",
                    "Huawei AppGallery",
                    "Galaxy Store",
                    "Mi GetApps",
                    "V-Appstore",
                    "Oppo App Market",
                    "Not Available"
                )
                if (!legitInstall.contains(packageInstallSource)) {
                    val now = System.currentTimeMillis()
                    // Only install times strictly between the fixed lower bound and now count,
                    // e.g. an app installed through Chrome with a past timestamp is added, while
                    // one stamped later than the current time is skipped.
                    if (now > installTime && installTime > 1514678400000L)
                        list.add(application)
                }
            }
        }

        return Pair(list.isNotEmpty(), list)
    }
}
