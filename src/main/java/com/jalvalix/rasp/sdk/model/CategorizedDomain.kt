/*
 * Stores one category per domain as a Room row, with a date. The unique index on domain rejects a
 * second row for the same domain.
 */
package com.jalvalix.rasp.sdk.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "categorized_domain", indices = [Index(value = ["domain"], unique = true)])
data class CategorizedDomain(
    val domain: String,
    val date: Date,
    val category: String
) {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
}
