/*
 * Carries a license record that Gson maps from the JSON keys named in each SerializedName. It
 * nests separate LicenseDetails for remote support and remote access, plus a LicensePermissions
 * block.
 */
package com.zoho.assist.customer.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON stay null, or zero for daysLeft.
 */
data class License(

    @Expose
    @SerializedName("license_type")
    var licenseType: String?=null,

    @Expose
    @SerializedName("days_left")
    var daysLeft: Int = 0,

    @Expose
    @SerializedName("remote_support_license")
    var remoteSupportLicense: LicenseDetails? = null,

    @Expose
    @SerializedName("remote_access_license")
    var remoteAccessLicense: LicenseDetails? = null,

    @Expose
    @SerializedName("record_status")
    var recordStatus: Long? = null,

    @Expose
    @SerializedName("permissions")
    var permissions: LicensePermissions? = null

)
