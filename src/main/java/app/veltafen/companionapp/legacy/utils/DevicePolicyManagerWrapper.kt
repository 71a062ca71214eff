package app.veltafen.companionapp.legacy.utils

import android.app.admin.DevicePolicyManager
import android.content.Context

/**
 * Calls into DevicePolicyManager that the app makes as a delegated app of the device policy
 * controller, so no admin component is passed.
 */
object DevicePolicyManagerWrapper {

    /**
     * Suspends or unsuspends [packages].
     *
     * @return the packages that could not be changed
     */
    @JvmStatic
    fun setPackagesSuspended(context: Context, packages: Array<String>, suspended: Boolean): Array<String>? {
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return dpm.setPackagesSuspended(null, packages, suspended)
    }
}
