/*
 * Gson model of an authentication response, holding its resource type, an optional error and the
 * representation payload; absent JSON keys leave fields null.
 */
package com.zoho.assist.customer.util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse {

    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null

    @SerializedName("error")
    @Expose
    var error: Error? = null

    @SerializedName("representation")
    @Expose
    var representation: AuthRepresentation? = null

}
