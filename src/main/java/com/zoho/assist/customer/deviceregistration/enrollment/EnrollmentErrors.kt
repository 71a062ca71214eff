/*
 * Fixed failure messages; UNKNOWN_ERROR matches the text RegistrationApi uses for unrecognised
 * responses.
 */
package com.zoho.assist.customer.deviceregistration.enrollment

class EnrollmentErrors {
    companion object {
        const val INVALID_TICKET = "Please check the link provided"
        const val ERROR_PARSING_RESPONSE = "Error parsing response"
        const val UNKNOWN_ERROR = "Unknown error has occured"
    }
}
