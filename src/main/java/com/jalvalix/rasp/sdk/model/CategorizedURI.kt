package com.jalvalix.rasp.sdk.model

import java.util.Date

data class CategorizedURI(
    val uri: String,
    val date: Date,
    val category: String
) {
    /**
     * uid is outside the constructor, so equals, hashCode and copy ignore it; copy resets it to 0.
     */
    var uid: Int = 0
}
