package com.jalvalix.rasp.sdk.model

import java.util.Date

data class Event(
    val name: String,
    val date: Date,
    val status: Boolean
) {
    /**
     * uid is outside the constructor, so equals, hashCode and copy ignore it; copy resets it to 0.
     */
    var uid: Int = 0
}
