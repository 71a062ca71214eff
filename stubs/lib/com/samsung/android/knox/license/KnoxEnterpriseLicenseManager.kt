// Stand-in for the Samsung Knox SDK (not served), written from the app's calls. The licence
// server cannot be reached from here, so every activation is refused: the licence check stays in
// force. The answer arrives as the SDK's KNOX_LICENSE_STATUS broadcast, as on a device.
package com.samsung.android.knox.license

import android.content.Context
import android.content.Intent

/** Activates a Knox licence key for the calling app. */
class KnoxEnterpriseLicenseManager private constructor(private val context: Context) {

    /** Asks for activation of [licenseKey]; the result is broadcast to the calling app. */
    fun activateLicense(licenseKey: String) {
        val result = Intent(ACTION_LICENSE_STATUS)
            .setPackage(context.packageName)
            .putExtra(EXTRA_LICENSE_ERROR_CODE, ERROR_INVALID_LICENSE)
            .putExtra(EXTRA_LICENSE_STATUS, "fail")
        context.sendBroadcast(result)
    }

    companion object {
        const val ACTION_LICENSE_STATUS = "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS"
        const val EXTRA_LICENSE_ERROR_CODE = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE"
        const val EXTRA_LICENSE_STATUS = "com.samsung.android.knox.intent.extra.KNOX_LICENSE_STATUS"
        const val ERROR_INVALID_LICENSE = 201

        @JvmStatic
        fun getInstance(context: Context) = KnoxEnterpriseLicenseManager(context.applicationContext)
    }
}
