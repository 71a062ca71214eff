/*
 * Room entity for device-wide Wi-Fi and mobile sent and received counts over one time window, with
 * the same columns as AppNetworkStats minus packageName.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "device_network_stats")
data class DeviceNetworkStats(
    @PrimaryKey val id: String,
    val startTimeStamp: Long,
    val endTimeStamp: Long,
    val wifiSentBytes: Long,
    val wifiReceivedBytes: Long,
    val mobileSentBytes: Long,
    val mobileReceivedBytes: Long
)
