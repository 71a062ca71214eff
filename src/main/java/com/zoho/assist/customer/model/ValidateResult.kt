package com.zoho.assist.customer.model

/**
 * Gson model of the key check's reply: either a result with the meeting or an error.
 */
class ValidateResult {
    var response: Response? = null

    class Response {
        var result: Result? = null
        var error: Error? = null
    }

    class Result {
        var meeting: Meeting? = null
    }

    class Error {
        var code: String? = null
        var message: String? = null
    }
}
