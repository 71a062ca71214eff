package com.zoho.assist.customer.api.model

import com.zoho.assist.customer.util.Error

/**
 * Gson model of the token check's reply: the representation, or an error.
 */
class AuthenticateResponse {
    var error: Error? = null
    var representation: Representation? = null
}
