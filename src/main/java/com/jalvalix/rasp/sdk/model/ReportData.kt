/*
 * Lists the kinds of phone or user data a report can concern. The ordinals follow declaration
 * order, so reordering the constants changes them.
 */
package com.jalvalix.rasp.sdk.model

enum class ReportData {
    PHONE_CACHE,
    APPLICATION_RESOURCES,
    USER_RECORDS,
    USER_GEOLOCATION,
    USER_CONTACTS_INFORMATION,
    USER_MESSAGES,
    PHONE_DEVICE_INFORMATION,
    PHONE_NETWORK_INFORMATION,
    USER_FILES,
    USER_HABITS,
    PHONE_HARDWARE,
    PHONE_ID,
    USER_CALL_LOGS
}
