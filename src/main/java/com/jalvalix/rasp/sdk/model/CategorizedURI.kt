/*
 * Stores one category per URI as a Room row, with a date. The unique index on uri rejects a second
 * row for the same URI.
 */
package com.jalvalix.rasp.sdk.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "categorized_uri", indices = [Index(value = ["uri"], unique = true)])
data class CategorizedURI(
    val uri: String,
    val date: Date,
    val category: String
) {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
}
