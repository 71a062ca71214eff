package com.zoho.assist.customer.api.model

import com.google.gson.annotations.SerializedName

/**
 * The session details of a successful token check.
 */
class Representation {
    var group: String? = null
    @SerializedName("auth_key")
    var authKey: String? = null
    @SerializedName("auth_type")
    var authType: String? = null
    @SerializedName("gateway_server")
    var gatewayServer: String? = null
}
