/*
 * Runs device enrollment: it checks connectivity, marks EnrollmentState as enrolling, collects
 * device details and calls RegistrationApi. On success it saves the device name, then the urs, org
 * and uam keys from the response, marks the state enrolled and hands the urs key to the
 * EnrollmentCallback. On failure it marks the state unenrolled before passing the exception on.
 * The BaseUrl overload stores the region host first, because RegistrationApi builds its URL from
 * the persisted value; the other overload reuses whatever was stored earlier.
 */
package com.zoho.assist.customer.deviceregistration.enrollment

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.zoho.assist.customer.deviceregistration.common.EnrollmentParams
import com.zoho.assist.customer.deviceregistration.common.EnrollmentPersistence
import com.zoho.assist.customer.deviceregistration.common.EnrollmentState
import com.zoho.assist.customer.deviceregistration.common.RegistrationApi
import com.zoho.assist.customer.deviceregistration.util.isDeviceOnline
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.Log

import org.json.JSONObject

object EnrollmentWorkflow {
    private fun getBaseUrl(baseUrl: BaseUrl) = when(baseUrl) {
        BaseUrl.COM -> Constants.DOMAIN + ".com"
        BaseUrl.EU -> Constants.DOMAIN + ".eu"
        BaseUrl.IN -> Constants.DOMAIN + ".in"
        BaseUrl.AU -> Constants.DOMAIN + ".com.au"
        BaseUrl.CN -> Constants.DOMAIN + ".com.cn"
        BaseUrl.JP -> Constants.DOMAIN + ".jp"
        BaseUrl.CA -> Constants.DOMAIN + "one.ca"
    }

    fun enroll(context: Context, baseUrl: BaseUrl, deviceName: String, encApiKey: String, callback: EnrollmentCallback) {
        EnrollmentPersistence.storeBaseUrl(context, getBaseUrl(baseUrl))
        enroll(context, deviceName, encApiKey, callback)
    }

    /**
     * When the device is offline, no state changes and the callback fails at once, before any
     * request is made.
     */
    fun enroll(context: Context, deviceName: String, encApiKey: String, callback: EnrollmentCallback) {
        if (isDeviceOnline(context)) {
            EnrollmentState.getInstance(context).setIsEnrolling()
            val androidID = EnrollmentParams.getAndroidID(context)

            RegistrationApi.enrollmentApiCall(
                context,
                encApiKey,
                "",
                androidID,
                deviceName,
                EnrollmentParams.getManufacturer(),
                EnrollmentParams.getModel(),
                Build.VERSION.SDK_INT.toString(),
                getDeviceType(context),
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString(),
                "",
                { context, jsonObject ->
                    EnrollmentPersistence.storeDeviceName(context, deviceName)
                    // If the response lacks urs_id, org_id or unattended_device_manage, getString
                    // throws. RegistrationApi catches that, so the failure path runs even though
                    // the device name has already been stored.
                    val ursKey = onEnrollmentSuccess(context, jsonObject)
                    callback.onEnrollmentSuccess(ursKey)
                },
                { context, exception ->
                    onEnrollmentFailed(context, exception)
                    callback.onEnrollmentFailure(exception)
                }
            )
        } else {
            callback.onEnrollmentFailure(Exception("Network connection not available"))
        }
    }

    /**
     * The keys are stored before the state is set to enrolled, so the saved data is already in
     * place when the state changes.
     */
    internal fun onEnrollmentSuccess(context: Context, jsonObject: JSONObject) : String {
        Log.i("Enrollment", "Device Enrolled Successfully")
        val ursKey = parseResponse(jsonObject).ursKey
        val orgID = parseResponse(jsonObject).orgID
        val uamKey = parseResponse(jsonObject).uamKey
        EnrollmentPersistence.storeEnrollmentData(context, ursKey, orgID, uamKey)
        EnrollmentState.getInstance(context).setEnrolled()
        EnrollmentState.getInstance(context).onEnrollmentSuccess()
        return ursKey
    }

    /**
     * Builds an anonymous object whose fields are read eagerly, so a missing key throws during
     * construction; onEnrollmentSuccess builds it again for each field it reads.
     */
    private fun parseResponse(response: JSONObject) = object {
        private val ursJSONKey = "urs_id"
        private val orgIdJSONKey = "org_id"
        private val uamJSONKey = "unattended_device_manage"
        val ursKey = response.getString(ursJSONKey)
        val orgID = response.getString(orgIdJSONKey)
        val uamKey = response.getString(uamJSONKey)
    }

    internal fun onEnrollmentFailed(context: Context, exception: Exception) {
        EnrollmentState.getInstance(context).setUnEnrolled()
        EnrollmentState.getInstance(context).onEnrollmentFailed(exception)
    }

    private fun getDeviceType(context: Context) : String {
        // The masked size class is small 1, normal 2, large 3 or xlarge 4, so a normal screen (2)
        // reports PHONE and a large or xlarge screen reports TABLET.
        val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            "TABLET"
        } else {
            "PHONE"
        }
    }
}
