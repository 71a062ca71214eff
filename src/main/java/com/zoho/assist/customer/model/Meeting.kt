package com.zoho.assist.customer.model

import com.google.gson.annotations.SerializedName

/**
 * The meeting a session key names, as the key check returns it. seeOther names the host of the
 * data centre that holds the session when it is not the one asked.
 */
class Meeting {
    var key: String? = null
    var seeOther: String? = null
    var group: String? = null
    var authkey: String? = null
    @SerializedName("auth_type")
    var authType: String? = null
    @SerializedName("gateway_server")
    var gatewayServer: String? = null
}
