/*
 * Room access to Notification rows; getAll returns LiveData that emits again when the table
 * changes, while insert suspends and replaces any row with the same id.
 */
package app.veltafen.companionapp.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

@Dao
@TypeConverters(value = [])
interface NotificationDao {
    @Query("SELECT * FROM notification")
    fun getAll(): LiveData<List<Notification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification:Notification)

    @Delete
    fun delete(notification: Notification)
}
