/*
 * Holds a feature notification decoded from JSON by Gson.
 */
package com.zoho.assist.customer.model

import com.google.gson.annotations.SerializedName

/**
 * Only featureId has no default and must be passed; it may be null.
 */
data class Notification (
    @SerializedName("feature_id")
    val featureId:String?,
    @SerializedName("name")
    val name:String="",
    @SerializedName("message")
    val message:String = "",
    @SerializedName("enabled")
    val enabled:Boolean = false
)
