/*
 * Room DAO for app_usage_running_event that can read all rows, insert one row, and bulk delete
 * either everything or chosen packages.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AppUsageRunningEventDao {
    @Query("SELECT * FROM app_usage_running_event")
    fun getAll(): List<AppUsageRunningEvent>

    @Insert
    suspend fun insert(appUsageEvent: AppUsageRunningEvent)

    @Query("delete from app_usage_running_event")
    fun deleteAll()

    /**
     * Room binds each list element as its own parameter, and an empty list matches and deletes no
     * rows.
     */
    @Query("delete from app_usage_running_event where packageName in (:packages)")
    fun deletePackages(packages: List<String>)
}
