/*
 * Room DAO for device_network_stats, with blocking reads, suspend inserts, and blocking delete and
 * update calls matched by primary key.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeviceNetworkStatsDao {
    @Query("SELECT * FROM device_network_stats")
    fun getAll(): List<DeviceNetworkStats>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM device_network_stats WHERE id = :id")
    fun get(id: String): DeviceNetworkStats?

    @Insert
    suspend fun insert(deviceNetworkStats: DeviceNetworkStats)

    /**
     * A duplicate id throws and rolls back the whole list.
     */
    @Insert
    suspend fun insertAll(deviceNetworkStatsList: List<DeviceNetworkStats>)

    @Delete
    fun delete(deviceNetworkStats: DeviceNetworkStats)

    @Delete
    fun deleteAll(deviceNetworkStatsList: List<DeviceNetworkStats>)

    /**
     * Finds the row by primary key, and if no row has that id, nothing changes and no error is
     * raised.
     */
    @Update
    fun update(deviceNetworkStats: DeviceNetworkStats)
}
