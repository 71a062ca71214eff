/*
 * Logs a named event with its date and a boolean status as a Room row. Room assigns uid on insert.
 */
package com.jalvalix.rasp.sdk.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "events")
data class Event(
    val name: String,
    val date: Date,
    val status: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
}
