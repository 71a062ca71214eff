/*
 * Room-generated data access for Geofence rows, keyed by string id; no type converters are listed,
 * since every column is a plain number, boolean or string.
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
interface GeofenceDao {

    @Query("SELECT * FROM Geofence")
    fun getAll(): List<Geofence>

    /**
     * Returns null when no geofence has this id.
     */
    @Query("SELECT * FROM Geofence WHERE id = :id")
    fun get(id: String): Geofence?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(geofence: Geofence)

    @Update
    fun update(geofence: Geofence)

    @Delete
    fun delete(geofence: Geofence)
}
