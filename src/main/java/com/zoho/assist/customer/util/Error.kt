package com.zoho.assist.customer.util

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a server error: a numeric code, an optional text code and the message.
 */
class Error {
    var code: Int? = null
    @SerializedName("error_code")
    var errorCode: String? = null
    var message: String? = null
}
