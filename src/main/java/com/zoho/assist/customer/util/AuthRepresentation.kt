/*
 * Gson model of an authentication representation, mapping gateway_path and init_params; absent
 * keys leave fields null.
 */
package com.zoho.assist.customer.util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthRepresentation {
    @SerializedName("gateway_path")
    @Expose
    var gatewayPath: String? = null

    @SerializedName("init_params")
    @Expose
    var initParams: InitParams? = null

}
