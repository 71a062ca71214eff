/*
 * Room entity for one usage event, storing a package, an integer event type and a timestamp.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("app_usage_event")
data class AppUsageEvent(
    @PrimaryKey val id: String,
    val packageName: String,
    val eventType: Int,
    val timestamp: Long
)
