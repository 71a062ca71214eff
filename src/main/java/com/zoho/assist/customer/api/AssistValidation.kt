/*
 * Retrofit interface declaring the token, key, session-start and feedback endpoints. Each method
 * returns an unexecuted Call, which the caller runs or enqueues against whatever base URL the
 * creating Retrofit holds.
 */
package com.zoho.assist.customer.api

import com.zoho.assist.customer.model.ValidateResult
import com.zoho.assist.customer.util.AuthResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AssistValidation {
    /**
     * The fixed os=android query stays in the path, and the annotated parameters are appended
     * after it.
     */
    @GET("api/v2/handheld/check_session?os=android")
    fun validateToken(
        @Query("encapiKey") token: String,
        @Query("device_type") deviceInfo: String,
        @Query("sdk_version") sdkVersion: String,
        @Query("os_version") osVersion: String,
        @Query("key") key: String
    ): Call<ResponseBody>

    /**
     * The body is parsed into ValidateResult, so the creating Retrofit needs a JSON converter.
     */
    @GET("api/public/json/meetings/checkSessionID")
    fun validateKey(
        @Query("key") key: String,
        @Query("mobile") mobile: Boolean
    ): Call<ValidateResult>

    /**
     * A leading slash resolves from the host root, which drops any path in the base URL.
     */
    @POST("/api/v2/session/customer-gwauth")
    fun initSession(@Query("session_key") key: String): Call<AuthResponse>

    /**
     * Every feedback field travels as a query parameter, and the POST carries no body.
     */
    @POST("/assist/feedback")
    fun sendFeedback(
        @Query("from") from: String,
        @Query("subject") subject: String,
        @Query("message") message: String,
        @Query("model") model: String,
        @Query("osversion") os_version: String
    ): Call<ResponseBody>

}
