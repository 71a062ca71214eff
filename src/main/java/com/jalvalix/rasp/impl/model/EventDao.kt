/*
 * Reads all events, inserts events while overwriting any with a conflicting key, and deletes one
 * event matched by its primary key.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvalix.rasp.sdk.model.Event

/**
 * The Data Access Object for the [Event] class.
 */
@Dao
interface EventDao {

    @Query("SELECT * FROM events")
    fun getAll(): List<Event>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg events: Event)

    @Delete
    fun delete(event: Event)
}
