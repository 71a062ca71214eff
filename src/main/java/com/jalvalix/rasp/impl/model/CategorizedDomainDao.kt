/*
 * Stores and queries categorized_domain rows. Both insert methods overwrite a conflicting row, so
 * inserting a known domain again updates it instead of failing.
 */
package com.jalvalix.rasp.impl.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvalix.rasp.sdk.model.CategorizedDomain

/**
 * Data Access Object for the [CategorizedDomain] class.
 */
@Dao
interface CategorizedDomainDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entries: List<CategorizedDomain>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOne(vararg entry: CategorizedDomain)

    @Query("SELECT * FROM categorized_domain")
    fun getAll(): List<CategorizedDomain>

    /**
     * Compares the whole domain exactly; 0 means the string is not stored.
     */
    @Query("SELECT COUNT(*) FROM categorized_domain WHERE domain = :uri")
    fun count(uri: String): Int

    @Query("DELETE FROM categorized_domain")
    fun deleteAll()
}
