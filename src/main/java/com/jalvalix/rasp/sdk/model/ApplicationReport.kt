/*
 * Stores one retrieved report string per application as a Room row. The unique index on package,
 * system and version allows only one row for each combination, so inserting a duplicate conflicts
 * unless the insert chooses a conflict strategy.
 */
package com.jalvalix.rasp.sdk.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

@Entity(
    tableName = "application_reports",
    indices = [
        Index(value = ["report"]),
        Index(value = ["package", "system", "version"], unique = true),
        Index(value = ["system"]),
        Index(value = ["package"]),
        Index(value = ["version"])
    ]
)
data class ApplicationReport(
    val `package`: String,
    val system: String,
    val version: String,
    val report: String,
    val retrievalDate: Date
) {
    /**
     * uid is declared outside the constructor, so data-class equality ignores it. The value 0 lets
     * Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
}
