/*
 * Stores and queries categorized_uri rows. Both insert methods overwrite a conflicting row, so
 * inserting a known uri again replaces it without an error.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvalix.rasp.sdk.model.CategorizedURI

/**
 * Data Access Object for the [CategorizedURI] class.
 */
@Dao
interface CategorizedURIDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entries: List<CategorizedURI>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOne(vararg entry: CategorizedURI)

    @Query("SELECT * FROM categorized_uri")
    fun getAll(): List<CategorizedURI>

    /**
     * Compares the whole uri exactly; 0 means the string is not stored.
     */
    @Query("SELECT COUNT(*) FROM categorized_uri WHERE uri = :uri")
    fun count(uri: String): Int

    @Query("DELETE FROM categorized_uri")
    fun deleteAll()
}
