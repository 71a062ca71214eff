/*
 * Declares the Room database with nine entity tables and one DAO per entity. It also provides a
 * process-wide singleton built with hand-written migrations for schema versions 2 through 9.
 * getInstance uses double-checked locking on a volatile field, so concurrent first calls open only
 * one database. Each migration only creates tables or adds a column to match what Room expects at
 * that version. No path is registered from version 1, so Room's default behavior throws when it
 * opens such a file.
 */
package app.veltafen.companionapp.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising version requires a new Migration whose end matches it, registered in buildDatabase.
 * autoMigrations is empty, so every step is manual.
 */
@Database(
    entities = [Download::class, Location::class, AppUsageEvent::class, AppUsageDuration::class, DeviceNetworkStats::class, AppNetworkStats::class, Notification::class, Geofence::class, AppUsageRunningEvent::class],
    version = 9,
    autoMigrations = [],
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun locationDao(): LocationDao
    abstract fun appUsageEventDao(): AppUsageEventDao
    abstract fun appUsageDurationDao(): AppUsageDurationDao
    abstract fun appNetworkStatsDao(): AppNetworkStatsDao
    abstract fun deviceNetworkStatsDao(): DeviceNetworkStatsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun geofenceDao(): GeofenceDao
    abstract fun appUsageRunningEventDao(): AppUsageRunningEventDao

    companion object {
        /**
         * Volatile makes a write under the lock visible to threads reading INSTANCE outside it.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER, PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * Existing download rows get 'push_file' as their type.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `downloads`" +
                            "ADD `type` TEXT NOT NULL DEFAULT 'push_file'"
                )
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `locations` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * Creates four tables in a single step, so a database at version 5 gains all of them at
         * once.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AppUsageEvents` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `event_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AppUsageDurations` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `total_time_in_foreground` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AppNetworkStats` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `wifi_tx_bytes` INTEGER NOT NULL, `wifi_rx_bytes` INTEGER NOT NULL, `mobile_tx_bytes` INTEGER NOT NULL, `mobile_rx_bytes` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DeviceNetworkStats` (`id` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `wifi_tx_bytes` INTEGER NOT NULL, `wifi_rx_bytes` INTEGER NOT NULL, `mobile_tx_bytes` INTEGER NOT NULL, `mobile_rx_bytes` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * Existing location rows get liveTracked 0. The column is INTEGER because Room stores
         * Boolean that way.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `locations` ADD COLUMN `liveTracked` INTEGER NOT NULL DEFAULT(0)"
                )
            }
        }

        /**
         * Has the same columns as AppUsageEvents but is a separate table.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AppUsageRunningEvents` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `event_type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }

        /**
         * If two threads call this first, both may see null. One builds inside the lock, and the
         * other rechecks under the lock and returns that same instance.
         */
        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Room chains migrations by their start and end versions, not by list order. For example,
         * a version 5 file runs 5→6, 6→7, 7→8 and 8→9 in turn.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "companion-db"
            )
                .addMigrations(
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9
                )
                .build()
        }
    }
}
