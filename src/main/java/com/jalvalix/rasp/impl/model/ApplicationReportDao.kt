/*
 * Reads and writes application_reports rows: get returns the stored report text for one system,
 * package and version, or null when none matches, and insertAll replaces any conflicting row.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvalix.rasp.sdk.model.ApplicationReport

/**
 * Data Access Object for the [ApplicationReport] class.
 */
@Dao
interface ApplicationReportDao {

    @Query("SELECT * FROM application_reports")
    fun getAll(): List<ApplicationReport>

    @Query("SELECT report FROM application_reports WHERE `package` = :packageName AND `system` = :system AND `version` = :version")
    fun get(system: String, packageName: String, version: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entry: ApplicationReport)
}
