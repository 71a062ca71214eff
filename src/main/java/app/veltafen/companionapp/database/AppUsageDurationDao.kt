/*
 * Room DAO for app_usage_duration, with suspend inserts, blocking update and delete by primary
 * key, and reads of all rows or one row by id.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppUsageDurationDao {

    /**
     * A second row with an existing id throws under the default abort strategy.
     */
    @Insert
    suspend fun insert(appUsageDuration: AppUsageDuration)

    @Insert
    suspend fun insertAll(appUsageDurationList: List<AppUsageDuration>)

    @Update
    fun update(appUsageDuration: AppUsageDuration)

    @Delete
    fun delete(appUsageDuration: AppUsageDuration)

    @Delete
    fun deleteAll(appUsageDurationList: List<AppUsageDuration>)

    @Query("SELECT * FROM app_usage_duration")
    fun getAll(): List<AppUsageDuration>

    /**
     * SQL IS matches like = for a non-null id, but unlike = it also treats two NULLs as equal.
     */
    @Query("SELECT * FROM app_usage_duration WHERE :id IS id")
    fun get(id: String): AppUsageDuration?
}
