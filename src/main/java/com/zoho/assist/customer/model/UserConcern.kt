/*
 * Holds one record that Gson maps from JSON, each field bound to the snake_case key named in its
 * annotation rather than to the property's own name.
 */
package com.zoho.assist.customer.model

import com.google.gson.annotations.SerializedName

data class UserConcern(
    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("tech_id")
    val techId: Int = 0,

    @SerializedName("feature_id")
    val featureId: String = "",

    @SerializedName("concern_response")
    val name: String = "",

    @SerializedName("apply_for_session")
    val message: String = ""

)
