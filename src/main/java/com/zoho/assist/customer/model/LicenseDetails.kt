/*
 * Describes one license grant read from JSON by Gson: edition, count, enabled flag, group
 * assignment and feature names.
 */
package com.zoho.assist.customer.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave count at zero and isEnabled false.
 */
data class LicenseDetails(

    @Expose
    @SerializedName("edition")
    var edition: String? = null,

    @Expose
    @SerializedName("count")
    var count: Long = 0,

    @Expose
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,

    @Expose
    @SerializedName("is_groups_assigned")
    var isGroupsAssigned: Boolean? = null,

    @Expose
    @SerializedName("features")
    var features: List<String>? = null


)
