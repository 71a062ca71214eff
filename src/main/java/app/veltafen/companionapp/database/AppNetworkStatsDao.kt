/*
 * Room DAO for the app_network_stats table, with blocking reads, suspend inserts, and blocking
 * delete and update calls that match rows by primary key.
 */
package app.veltafen.companionapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppNetworkStatsDao {
    /**
     * Non-suspend methods block their caller, and Room rejects them on the main thread unless the
     * database allows main-thread queries.
     */
    @Query("SELECT * FROM app_network_stats")
    fun getAll(): List<AppNetworkStats>

    @Query("SELECT * FROM app_network_stats WHERE id = :id")
    fun get(id: String): AppNetworkStats?

    @Insert
    suspend fun insert(appNetworkStats: AppNetworkStats)

    /**
     * Under the default abort conflict strategy, a repeated id makes the insert throw, and Room
     * runs the list in one transaction, so none of it is kept.
     */
    @Insert
    suspend fun insertAll(appNetworkStatsList: List<AppNetworkStats>)

    @Delete
    fun delete(appNetworkStats: AppNetworkStats)

    @Delete
    fun deleteAll(appNetworkStatsList: List<AppNetworkStats>)

    @Update
    fun update(appNetworkStats: AppNetworkStats)
}
