/*
 * Room entity for one recorded position; timestamp is kept as text, so ordering by it sorts
 * strings rather than times.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Location(
        @PrimaryKey
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val altitude: Double,
        val accuracy: Float,
        val timestamp: String,
        val liveTracked: Boolean
)
