/*
 * Room entity for a stored geofence: centre latitude and longitude, an integer radius and a
 * disableApps flag.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Geofence(
        @PrimaryKey
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val disableApps: Boolean
)
