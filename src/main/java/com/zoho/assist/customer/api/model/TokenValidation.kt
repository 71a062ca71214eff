/*
 * Turns the outcome of a key or token check into a result string. onSuccess logs and returns the
 * fixed "SUCCESS" text. onError first closes the running AssistSession and then maps a numeric or
 * string error code to a message. For most server codes the server's own text wins, and a fixed
 * token is used only when that text is null or empty. Codes 4049, 4004, 4005, 1034, 1008, URS106,
 * URS107 and NETWORK always replace it, and any unmatched code yields the generic failure text.
 */
package com.zoho.assist.customer.api.model

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Log

internal class TokenValidation {

     fun onSuccess(): String {
        Log.v("TokenValidation", "Success")
        return "SUCCESS"
    }

     fun onError(code: Any?, serverMessage: String?): String {
        // The session is closed for every code, including NETWORK, before any message is chosen.
        AssistSession.INSTANCE.closeSession()
        var message = serverMessage
        // Each code matches either as an Int or as its String form; a Long or Double with the same
        // value matches neither and falls to the final branch. For example, code "1011" with a
        // null server message returns "INVALID_KEY", while code 1011 with "Key revoked" returns
        // "Key revoked".
        if (code == 1003 || code == "1003") {
            if (message.isNullOrEmpty()) {
                message = "PARAM_MISSING"
            }
        } else if (code == 1011 || code == "1011") {
            if (message.isNullOrEmpty()) {
                message = "INVALID_KEY"
            }
        } else if (code == 1048 || code == "1048") {
            if (message.isNullOrEmpty()) {
                message = "EXPIRED_SESSION_KEY"
            }
        } else if (code == 1025 || code == "1025") {
            if (message.isNullOrEmpty()) {
                message = "AUTHENTICATION_FAILED"
            }
        } else if (code == 4049 || code == "4049") {
            message = ConstantStrings.MOBILE_SUPPORT_NOT_AVAILABLE_FOR_TECHNICIAN
        } else if (code == 1022 || code == "1022") {
            if (message.isNullOrEmpty()) {
                message = "NOT_ALLOWED"
            }
        } else if (code == 1000 || code == "1000") {
            if (message.isNullOrEmpty()) {
                message = "INTERNAL_SERVER_ERROR"
            }
        } else if (code == 2000 || code == "2000") {
            if (message.isNullOrEmpty()) {
                message = "INVALID_OAUTHTOKEN"
            }
        } else if (code == 4004 || code == "4004") {
            message = ConstantStrings.ENTER_VALID_KEY
        } else if (code == 4005 || code == "4005") {
            message = ConstantStrings.SESSION_ID_EXPIRED
        }else if (code == 1034 || code == "1034") {
            message = EnrollmentErrors.DIGEST_INVALID
        }else if (code == 1008 || code == "1008") {
            message = EnrollmentErrors.INSTALLATION_WITH_CURRENT_LICENSE_NOT_POSSIBLE
        }else if (code == "URS106") {
            message = EnrollmentErrors.FREE_USER_LIMIT_REACHED
        }else if (code == "URS107") {
            message = EnrollmentErrors.LICENSE_LIMIT_REACHED
        } else if (code == "NETWORK") {
             message = "NO INTERNET"
         } else {
            message = ConstantStrings.SOMETHING_WENT_WRONG
        }
        // The !! relies on each branch that keeps the server text doing so only after checking
        // that the text is non-empty.
        return message!!
    }

    /**
     * Messages for enrollment failures; onError uses four of them, for codes 1034, 1008, URS106
     * and URS107.
     */
    class EnrollmentErrors {
        companion object {
            const val INVALID_TICKET = "Please check the link provided"
            const val UNKNOWN_ERROR = "Please check the link provided"
            const val DIGEST_INVALID = "Provided digest is invalid"
            const val INSTALLATION_WITH_CURRENT_LICENSE_NOT_POSSIBLE = "Installation for the device with current license is not possible"
            const val FREE_USER_LIMIT_REACHED = "Free user limit has been reached"
            const val LICENSE_LIMIT_REACHED = "License limit has been reached"
        }
    }
}
