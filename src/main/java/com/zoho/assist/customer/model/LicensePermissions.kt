package com.zoho.assist.customer.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Feature level permissions
 */
data class LicensePermissions(
    @Expose
    @SerializedName("features")
    var features: List<String>? = null,

    @Expose
    @SerializedName("module")
    var module: String?=null,

    @Expose
    @SerializedName("view_only_mode")
    var viewOnlyMode: Boolean = false
) {

}
