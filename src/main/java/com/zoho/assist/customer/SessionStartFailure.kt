/*
 * Lists the reasons a session start can fail, each paired with a message string held in a mutable
 * property.
 */
package com.zoho.assist.customer

enum class SessionStartFailure(var message : String) {
    BELOW_MIN_API_LEVEL("API level must be at or above 21"),
    DEVICE_NOT_ENROLLED("Device not enrolled, needs to be enrolled before session start"),
    CONTEXT_NOT_AVAILABLE("Application context not assigned"),
    INVALID_SDK_TOKEN("SDK Token is empty"),
    INVALID_SESSION_KEY(""),

}
