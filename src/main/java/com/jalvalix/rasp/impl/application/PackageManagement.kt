/*
 * Lists installed applications as lazy sequences of ApplicationMetadata, using the PackageManager
 * from the RASP configuration's context. No package query runs until the sequence is first
 * iterated. Each function then loads the full installed list and a PackageInfo for every package
 * before yielding anything. Every item has system set to "Android" and a missing version name
 * replaced by "0". One function can drop system-flagged apps, and the other keeps only packages
 * updated at or after a given time.
 */
package com.jalvalix.rasp.impl.application

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import java.nio.file.Paths

class PackageManagement(val rasp: RASP) {
    fun listInstalledApplications(excludingNatives: Boolean) = sequence {
        val packageManager = rasp.configuration.context.packageManager

        // When excludingNatives is false, the first term is true and every app passes. When it is
        // true, only apps whose FLAG_SYSTEM bit is clear remain. The infix and binds tighter than
        // ==, so the mask is applied before the comparison.
        val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { !excludingNatives || it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { packageManager.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES) }

        packages.forEach {
            yield(
                ApplicationMetadata(
                    `package` = it.packageName,
                    name = packageManager.getApplicationLabel(it.applicationInfo!!).toString(),
                    system = "Android",
                    versionCode = it.versionCode,
                    version = it.versionName ?: "0",
                    binaryPath = Paths.get(it.applicationInfo!!.publicSourceDir)
                )
            )
        }
    }

    fun listNewlyInstalledApplicationPackages(minInstallationDate: Long) = sequence {
        val packageManager = rasp.configuration.context.packageManager

        val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .map { packageManager.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES) }

        packages.forEach {
            // Filtering uses lastUpdateTime, so an app installed earlier but updated at or after
            // minInstallationDate is also yielded. The bound is inclusive.
            if (it.lastUpdateTime >= minInstallationDate) {
                yield(
                    ApplicationMetadata(
                        `package` = it.packageName,
                        name = packageManager.getApplicationLabel(it.applicationInfo!!).toString(),
                        system = "Android",
                        versionCode = it.versionCode,
                        version = it.versionName ?: "0",
                        binaryPath = Paths.get(it.applicationInfo!!.publicSourceDir)
                    )
                )
            }
        }
    }
}
