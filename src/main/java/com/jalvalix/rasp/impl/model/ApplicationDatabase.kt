/*
 * Defines the Room database holding events, categorized URIs and domains, and application reports,
 * with one DAO per table and the steps that bring stored databases from version 1 to 3. The
 * migrations take effect only when passed to the database builder. Room then runs them in order,
 * so a version 1 file goes through migration1to2 and then migration2to3. Date fields pass through
 * Converters.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvalix.rasp.sdk.model.ApplicationReport
import com.jalvalix.rasp.sdk.model.CategorizedDomain
import com.jalvalix.rasp.sdk.model.CategorizedURI
import com.jalvalix.rasp.sdk.model.Event

@Database(
    entities = arrayOf(
        Event::class,
        CategorizedURI::class,
        CategorizedDomain::class,
        ApplicationReport::class
    ), exportSchema = false, version = 3
)
@TypeConverters(Converters::class)
abstract class ApplicationDatabase: RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun categorizedUriDao(): CategorizedURIDao
    abstract fun categorizedDomainDao(): CategorizedDomainDao
    abstract fun ApplicationReportDao(): ApplicationReportDao

    companion object {
        /**
         * Makes uri in categorized_uri and domain in categorized_domain unique. The domain index
         * is dropped first so it is rebuilt as unique even if a plain index of that name existed.
         * The category index is removed.
         */
        val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_categorized_uri_uri ON categorized_uri (uri)")
                    execSQL("DROP INDEX IF EXISTS index_categorized_domain_category")
                    execSQL("DROP INDEX IF EXISTS index_categorized_domain_domain")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_categorized_domain_domain ON categorized_domain (domain)")

                }
            }
        }

        /**
         * Creates application_reports with a unique index over package, system and version, so at
         * most one row exists per triple. An insert with REPLACE for an existing triple then
         * overwrites that row.
         */
        val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS `application_reports` (`package` TEXT NOT NULL, `system` TEXT NOT NULL,`version` TEXT NOT NULL,`report` TEXT NOT NULL,`retrievalDate` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    execSQL("CREATE INDEX IF NOT EXISTS index_application_reports_report ON application_reports (report)")
                    execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_application_reports_package_system_version ON application_reports (`package`,system,version)")
                    execSQL("CREATE INDEX IF NOT EXISTS index_application_reports_system ON application_reports (system)")
                    execSQL("CREATE INDEX IF NOT EXISTS index_application_reports_package ON application_reports (`package`)")
                    execSQL("CREATE INDEX IF NOT EXISTS index_application_reports_version ON application_reports (version)")
                }
            }
        }
    }
}
