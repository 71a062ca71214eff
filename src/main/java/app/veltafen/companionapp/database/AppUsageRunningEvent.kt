/*
 * Room entity with the same four columns as AppUsageEvent, stored in its own
 * app_usage_running_event table.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("app_usage_running_event")
data class AppUsageRunningEvent (
    @PrimaryKey val id: String,
    val packageName: String,
    val eventType: Int,
    val timestamp: Long
)
