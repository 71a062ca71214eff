/*
 * Unenrolls the device by first checking connectivity and the local enrollment state, then asking
 * the server through RegistrationApi. Local state is cleared only when the server call succeeds.
 * The offline and not-enrolled cases are reported through the same callback without contacting the
 * server.
 */
package com.zoho.assist.customer.deviceregistration.unenrollment

import android.content.Context
import com.zoho.assist.customer.deviceregistration.common.EnrollmentPersistence
import com.zoho.assist.customer.deviceregistration.common.EnrollmentState
import com.zoho.assist.customer.deviceregistration.common.RegistrationApi
import com.zoho.assist.customer.deviceregistration.util.isDeviceOnline
import com.zoho.assist.customer.util.Log
import org.json.JSONObject

object UnenrollmentWorkflow {
    fun unenroll(
        context: Context,
        callback: UnenrollmentCallback,
    ) {
        val isOnline = isDeviceOnline(context)
        // Connectivity is checked first, so an offline device that is not enrolled reports the
        // network error rather than "not enrolled".
        if (isOnline) {
            val enrollmentState =
                EnrollmentState.getInstance(context)
            if (enrollmentState.isDeviceEnrolled) {
                // Enrollment flags, stored data and the device name are cleared only after the
                // server confirms. On failure nothing local changes, so the device still counts as
                // enrolled.
                unenrollApiCallToServer(context, { c, r ->
                    EnrollmentState.getInstance(context).setUnEnrolled()
                    EnrollmentPersistence.clearEnrollmentData(context)
                    EnrollmentPersistence.eraseDeviceName(context)
                    Log.i("Unenrollment", "Device unenrolled Successfully")
                    callback.onUnenrollmentSuccess()
                }, { c, e ->
                    Log.i("Unenrollment", "Device unenrolled Failed", e)
                    callback.onUnenrollmentFailure(e)
                })
            } else {
                callback.onUnenrollmentFailure(Exception("Device is not enrolled"))
            }
        } else {
            callback.onUnenrollmentFailure(Exception("Network connection not available"))
        }
    }

    private fun unenrollApiCallToServer(
        context: Context,
        success: (Context, JSONObject) -> Unit,
        failure: (Context, Exception) -> Unit,
    ) {
        RegistrationApi.unenroll(context, success, failure)
    }
}
