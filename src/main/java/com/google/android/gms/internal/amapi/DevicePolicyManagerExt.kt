/*
 * Treats the device as company-owned if the package is device owner or, from SDK 30, the device is
 * organization-owned with a managed profile.
 */
@file:JvmName("DevicePolicyManagerExt")

package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.os.Build

fun DevicePolicyManager.isCompanyOwnedDevice(packageName: String): Boolean {
    if (isDeviceOwnerApp(packageName)) {
        return true
    }

    // Available as of Android 11 (SDK 30)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isOrganizationOwnedDeviceWithManagedProfile) {
        return true
    }

    return false
}
