/*
 * Opens the Room database named "rasp" on demand and runs event reads and writes inside it. Every
 * call builds a new database with both migrations, runs the caller's block, then closes it.
 */
package com.jalvalix.rasp.sdk

import androidx.room.Room

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.model.ApplicationDatabase
import com.jalvalix.rasp.sdk.model.Event

import java.util.Date

class Database(val rasp: RASP) {

    /**
     * The database handed to callback is closed as soon as callback returns or throws, so it must
     * not be kept or used afterwards.
     */
    fun open(callback: (database: ApplicationDatabase) -> Unit) {
        val database = Room.databaseBuilder(
                rasp.configuration.context,
                ApplicationDatabase::class.java,
                "rasp"
        )
                .addMigrations(ApplicationDatabase.migration1to2)
                .addMigrations(ApplicationDatabase.migration2to3)
                .build()
        try {
            callback(database)
        } finally {
            database.close()
        }
    }

    fun getAllEvents(): List<Event> {
        // The result is copied out of the lambda; the empty default is returned if the callback
        // never assigns it.
        var events = listOf<Event>()
        open {
            events = it.eventDao().getAll()
        }
        return events
    }

    /**
     * Stores one event stamped with the current time.
     */
    fun recordEvent(name: String, status: Boolean) {
        open {
            it.eventDao().insertAll(
                Event(
                    name = name,
                    date = Date(),
                    status = status
                )
            )
        }
    }
}
