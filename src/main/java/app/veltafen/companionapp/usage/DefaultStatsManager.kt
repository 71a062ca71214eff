package app.veltafen.companionapp.usage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager

import java.util.Date

/**
 * Reads usage events and network byte counts from the platform. Both need usage access; without
 * it the device queries throw a SecurityException, the per-package query counts only this app and
 * the event query returns nothing.
 */
class DefaultStatsManager(private val context: Context) {
    private val usageStatsManager: UsageStatsManager
        get() = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    private val networkStatsManager: NetworkStatsManager
        get() = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

    fun queryWifiSummaryForDevice(start: Date, end: Date): NetworkStats.Bucket =
        networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, null, start.time, end.time)

    /**
     * A null subscriber id asks for all mobile networks together.
     */
    fun queryMobileSummaryForDevice(start: Date, end: Date): NetworkStats.Bucket =
        networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, null, start.time, end.time)

    /**
     * Sent and received bytes per package on one network type. A uid shared by several packages
     * is counted under its first package; a uid with no package under the uid number.
     */
    fun querySummaryByPackage(networkType: Int, start: Long, end: Long): Map<String, Pair<Long, Long>> {
        val summary = mutableMapOf<String, Pair<Long, Long>>()
        val stats = networkStatsManager.querySummary(networkType, null, start, end)
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            val packageName = context.packageManager.getPackagesForUid(bucket.uid)?.firstOrNull()
                ?: bucket.uid.toString()
            val (sent, received) = summary[packageName] ?: (0L to 0L)
            summary[packageName] = (sent + bucket.txBytes) to (received + bucket.rxBytes)
        }
        stats.close()
        return summary
    }

    fun queryEvents(start: Long, end: Long): List<UsageEvents.Event> {
        val events = mutableListOf<UsageEvents.Event>()
        val usageEvents = usageStatsManager.queryEvents(start, end) ?: return events
        while (usageEvents.hasNextEvent()) {
            val event = UsageEvents.Event()
            usageEvents.getNextEvent(event)
            events.add(event)
        }
        return events
    }
}
