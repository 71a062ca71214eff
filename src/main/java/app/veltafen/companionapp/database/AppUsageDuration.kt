/*
 * Room entity recording how long one package stayed in the foreground between a start and an end
 * timestamp.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_usage_duration")
data class AppUsageDuration(
    @PrimaryKey val id: String,
    val packageName: String,
    val startTimeStamp: Long,
    val endTimeStamp: Long,
    val totalTimeInForeground: Long,
)
