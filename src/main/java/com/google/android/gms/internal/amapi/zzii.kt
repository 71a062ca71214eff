@file:JvmName("zzii")

package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.os.Build

/**
 * True for the device owner or, from SDK 30, an organization-owned device with a managed profile.
 */
fun DevicePolicyManager.zza(packageName: String): Boolean {
    if (isDeviceOwnerApp(packageName)) {
        return true
    }

    // Available as of Android 11 (SDK 30)
    if (Build.VERSION.SDK_INT >= 30 && isOrganizationOwnedDeviceWithManagedProfile) {
        return true
    }

    return false
}
