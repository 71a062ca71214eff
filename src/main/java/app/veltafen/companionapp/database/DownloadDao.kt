/*
 * Data-access interface for Download rows; Room generates the implementation and converts the type
 * column with DownloadTypeConverter.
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
@TypeConverters(value = [DownloadTypeConverter::class])
interface DownloadDao {

    @Query("SELECT * from download")
    fun getAll(): List<Download>

    /**
     * Looks up by the downloadId column, not by the primary key id; returns null when nothing
     * matches, and only one row if several share the value.
     */
    @Query("SELECT * FROM download WHERE downloadId = :downloadId")
    fun get(downloadId: Long): Download?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(download: Download)

    @Update
    fun update(download: Download)

    @Delete
    fun delete(download: Download)
}
