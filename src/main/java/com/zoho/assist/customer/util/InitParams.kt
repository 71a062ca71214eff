/*
 * Holds three optional authentication fields that Gson maps to the JSON keys auth_type, auth_token
 * and client_id.
 */
package com.zoho.assist.customer.util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitParams {
    @Expose
    @SerializedName("auth_type")
    var authType: Int? = null

    @Expose
    @SerializedName("auth_token")
    var authToken: String? = null

    @Expose
    @SerializedName("client_id")
    var clientId: String? = null
}
