package com.zoho.assist.customer.deviceregistration.common

import android.content.Context

import com.zoho.assist.customer.deviceregistration.network.NetworkHandler
import com.zoho.assist.customer.deviceregistration.network.OkHttpNetworkHandler
import com.zoho.assist.customer.util.Log

import java.net.URLEncoder

import org.json.JSONObject

object RegistrationApi {

    private const val API_PATH = "/api/v1/unattended/handheld"
    private const val ANDROID_PLATFORM = "android"
    /**
     * Query parameter that carries the URL-encoded key on both the enrollment and the unenrollment
     * URLs.
     */
    private const val ENC_API_KEY_PARAM_NAME = "encapiKey"

    fun enrollmentApiCall(context : Context,
                          encApiKey: String,
                          deviceToken: String,
                          androidID: String,
                          deviceName: String,
                          manufacturer: String,
                          model: String,
                          osVersion: String,
                          deviceType: String,
                          appVersion: String,
                          digest: String,
                          onSuccess: (Context, JSONObject) -> Unit,
                          onFailure: (Context, Exception) -> Unit) {

        // URLEncoder uses form encoding, so a key "a b+c" is sent as encapiKey=a+b%2Bc and cannot
        // break the query string.
        val endPoint =
            getBaseURL(context) + API_PATH + "?" + ENC_API_KEY_PARAM_NAME + "=" +
                    URLEncoder.encode(encApiKey, "UTF-8")
        val postBody = getEnrollmentPostBody(
            androidID,
            deviceToken,
            deviceName,
            manufacturer,
            model,
            osVersion,
            deviceType,
            appVersion,
            digest
        )
        OkHttpNetworkHandler.doPost(endPoint, postBody, object : NetworkHandler.Callback {
            override fun onSuccess(responseBody: String) {
                try {
                    val response = JSONObject(responseBody)
                    // A body with a "representation" object counts as success, and only that inner
                    // object reaches onSuccess; an exception thrown inside the caller's onSuccess
                    // is caught below and becomes an onFailure as well.
                    if (response.has("representation")) {
                        val representation = response.getJSONObject("representation")
                        onSuccess(context, representation)
                    } else if (response.has("error")) {
                        val error = response.getJSONObject(
                            "error"
                        )
                        // optString yields an empty string for a missing field, so the exception
                        // message built from it can be empty.
                        val errorCode: String = error.optString("code")
                        val errorMessage: String = error.optString("message")
                        // The endpoint is logged without its query, which carries the API key
                        Log.d("EnrolmentError", "${getBaseURL(context)}$API_PATH \n Code: $errorCode      $error")
                        handleFailure(Exception(errorMessage))
                    } else {
                        handleFailure(Exception("Unknown error has occured"))
                    }
                } catch (e : Exception) {
                    handleFailure(e)
                }
            }

            // Transport failures go straight to the caller, without the warning log that
            // handleFailure adds.
            override fun onFailure(e: Exception) {
                onFailure(context,e)
            }

            private fun handleFailure(e : Exception) {
                Log.w("Enrollment Error ", e)
                onFailure(context, e)
            }
        })
    }

    /**
     * Builds the POST body: platform is always "android", and the other arguments are passed
     * through unchanged under snake_case keys.
     */
    private fun getEnrollmentPostBody(
        androidID: String,
        deviceToken: String,
        deviceName: String,
        manufacturer: String,
        model: String,
        osVersion: String,
        deviceType: String,
        appVersion: String,
        digest: String
    ): JSONObject {

        val json = JSONObject()
        json.put("device_id", androidID)
        json.put("platform", ANDROID_PLATFORM)
        json.put("device_token", deviceToken)
        json.put("device_name", deviceName)
        json.put("manufacturer", manufacturer)
        json.put("model", model)
        json.put("os_version", osVersion)
        json.put("device_type", deviceType)
        json.put("app_version", appVersion)
        json.put("digest", digest)

        return json
    }

    /**
     * The response body is ignored, and onSuccess receives an empty JSONObject. With no stored UAM
     * key, the call returns before any request is made and neither callback runs.
     */
    fun unenroll(
        context: Context,
        onSuccess: (Context, JSONObject) -> Unit,
        onFailure: (Context, Exception) -> Unit
    ) {
        OkHttpNetworkHandler.doDelete(getEnrolledURL(context) ?: return, object : NetworkHandler.Callback {
            override fun onSuccess(responseBody: String) {
                // Unlike enrollment, a throw from the caller's onSuccess is only logged here and
                // is not passed to onFailure.
                try {
                onSuccess(context, JSONObject())
                } catch (e: Exception) {
                    Log.w("Error on unenrollment response", e)
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: Exception) {
                onFailure(context,e)
                Log.w("Failure on unenrollment response", e)
            }
        })
    }

    private fun getEnrolledURL(context: Context) : String? {
        return if(EnrollmentPersistence.getUAMKey(context) != null) {
            getBaseURL(context) + API_PATH + "/" + EnrollmentPersistence.getUrsKey(
                    context
                ) + "?" + ENC_API_KEY_PARAM_NAME + "=" +
                    URLEncoder.encode(EnrollmentPersistence.getUAMKey(context), "UTF-8")
        } else {
            null
        }
    }

    private fun getBaseURL(context: Context): String {
        return "https://" +EnrollmentPersistence.getBaseUrl(context)
    }
}
