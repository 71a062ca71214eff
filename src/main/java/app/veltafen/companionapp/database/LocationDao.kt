/*
 * Room access to stored Location rows, with queries that split them by the liveTracked flag and
 * order them by timestamp text, newest first.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update

@Dao
@TypeConverters(value = [])
interface LocationDao {

    @Query("SELECT * from Location")
    fun getAll(): List<Location>

    /**
     * Returns only the row with the greatest timestamp string, using descending order with LIMIT
     * 1.
     */
    @Query("SELECT * from Location order by timestamp desc LIMIT 1")
    fun getLastKnownLocation(): Location

    /**
     * Room stores booleans as integers, so liveTracked = 1 selects the tracked rows; the next
     * query uses 0 for the rest.
     */
    @Query("SELECT * from Location WHERE liveTracked = 1 order by timestamp desc")
    fun getLiveTracked(): List<Location>

    @Query("SELECT * from Location WHERE liveTracked = 0 order by timestamp desc")
    fun getNotLiveTracked(): List<Location>

    @Query("SELECT * FROM Location WHERE id = :id")
    fun get(id: String): Location?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(location: Location)

    @Update
    fun update(location: Location)

    @Delete
    fun delete(location: Location)
}
