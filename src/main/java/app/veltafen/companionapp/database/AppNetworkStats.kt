/*
 * Room entity holding one package's Wi-Fi and mobile sent and received counts for a single
 * start-to-end window, keyed by a string id.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_network_stats")
data class AppNetworkStats(
    @PrimaryKey val id: String,
    val packageName: String,
    val startTimeStamp: Long,
    val endTimeStamp: Long,
    val wifiSentBytes: Long,
    val wifiReceivedBytes: Long,
    val mobileSentBytes: Long,
    val mobileReceivedBytes: Long
)
