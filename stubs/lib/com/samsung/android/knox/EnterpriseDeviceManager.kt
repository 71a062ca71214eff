// Stand-in for the Samsung Knox SDK (not served), written from the app's calls. No Knox licence
// can be activated here (see KnoxEnterpriseLicenseManager), so every policy call is refused as
// Knox refuses an app without an active licence.
package com.samsung.android.knox

import android.content.Context

/** Entry point to the Knox device policies. */
class EnterpriseDeviceManager private constructor() {

    val applicationPolicy = ApplicationPolicy()

    /** Application management policy. */
    class ApplicationPolicy {
        /** Silently installs the APK at [apkFilePath]; refused without an active Knox licence. */
        fun installApplication(apkFilePath: String, installOnSDCard: Boolean): Boolean =
            throw SecurityException("Knox licence not activated: cannot install $apkFilePath")
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = EnterpriseDeviceManager()
    }
}
