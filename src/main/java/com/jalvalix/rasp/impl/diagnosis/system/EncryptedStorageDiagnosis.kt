package com.jalvalix.rasp.impl.diagnosis.system

import android.app.admin.DevicePolicyManager
import android.content.Context

/**
 * Detects a device whose storage is not encrypted.
 * @param context app's context
 */
class EncryptedStorageDiagnosis(val context: Context) {

    /**
     * Returns whether the storage is left unencrypted.
     * @return true when encryption is inactive or unsupported, false when it is active or activating
     */
    fun run(): Boolean {
        val manager =
            context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager ?: return false
        return when (manager.storageEncryptionStatus) {
            DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE,
            DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> true
            else -> false
        }
    }
}
