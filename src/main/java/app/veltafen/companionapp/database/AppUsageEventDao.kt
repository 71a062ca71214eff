/*
 * Room DAO for app_usage_event, with suspend inserts and blocking update, delete and read calls
 * matched on the string primary key.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppUsageEventDao {
    @Insert
    suspend fun insert(appUsageEvent: AppUsageEvent)

    /**
     * The list is inserted in one transaction, so a single duplicate id aborts every row.
     */
    @Insert
    suspend fun insertAll(appUsageEventList: List<AppUsageEvent>)

    @Update
    fun update(appUsageEvent: AppUsageEvent)

    @Delete
    fun delete(appUsageEvent: AppUsageEvent)

    @Delete
    fun deleteAll(appUsageEventList: List<AppUsageEvent>)

    @Query("SELECT * FROM app_usage_event")
    fun getAll(): List<AppUsageEvent>

    /**
     * IS behaves like = here because the id parameter is non-null.
     */
    @Query("SELECT * FROM app_usage_event WHERE :id IS id")
    fun get(id: String): AppUsageEvent?
}
