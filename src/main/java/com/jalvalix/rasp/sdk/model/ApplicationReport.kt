package com.jalvalix.rasp.sdk.model

import java.util.Date

data class ApplicationReport(
    val `package`: String,
    val system: String,
    val version: String,
    val report: String,
    val retrievalDate: Date
) {
    /**
     * uid is outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var uid: Int = 0
}
