package app.veltafen.companionapp.usage

import android.app.usage.UsageEvents
import android.content.Context
import android.net.ConnectivityManager

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.AppNetworkStats
import app.veltafen.companionapp.database.AppUsageDuration
import app.veltafen.companionapp.database.AppUsageEvent
import app.veltafen.companionapp.database.AppUsageRunningEvent
import app.veltafen.companionapp.database.DeviceNetworkStats
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent.UsageEventType
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Stores the usage events, foreground time per package and network byte counts of the window
 * since its last run. The window end is kept in the "USAGE" preferences, so a late run leaves no
 * gap; the first window is one collect interval long. An activity still resumed at the window end
 * stays in the running-events table, and its time is counted on in the next windows.
 */
class CollectUsageStatsWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        const val KEY_LAST_COLLECT_TIME = "last_collect_time"
    }

    private val config = ConfigHandler.getInstance()
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val statsManager = DefaultStatsManager(appContext)
    private val database = AppDatabase.getInstance(appContext)

    override suspend fun doWork(): Result {
        val pref = applicationContext.getSharedPreferences("USAGE", Context.MODE_PRIVATE)
        val end = Date().time
        val start = pref.getLong(
            KEY_LAST_COLLECT_TIME,
            end - TimeUnit.MINUTES.toMillis(config.usageStatsCollectInterval)
        )

        return try {
            val eventCount = collectEvents(start, end)
            // Network counts fail alone (e.g. no usage access), so the events are still kept and
            // the window still moves on.
            try {
                collectNetworkStats(start, end)
            } catch (exception: Exception) {
                monitoringService.capture(exception)
            }
            pref.edit().putLong(KEY_LAST_COLLECT_TIME, end).apply()
            monitoringService.recordBreadcrumb(
                Category.USAGE.value,
                Level.INFO,
                "Usage stats collected",
                mapOf("start" to start.toString(), "end" to end.toString(), "events" to eventCount.toString())
            )
            Result.success()
        } catch (exception: Exception) {
            monitoringService.capture(exception)
            Result.failure()
        }
    }

    /**
     * Keeps only the event types the report message knows, and sums activity time from resume to
     * pause or stop, cut to the window.
     */
    private suspend fun collectEvents(start: Long, end: Long): Int {
        val events = statsManager.queryEvents(start, end)
            .filter { UsageEventType.forNumber(it.eventType).let { type -> type != null && type != UsageEventType.USAGE_EVENT_TYPE_UNSPECIFIED } }
            .sortedBy { it.timeStamp }
        database.appUsageEventDao().insertAll(events.map {
            AppUsageEvent(UUID.randomUUID().toString(), it.packageName, it.eventType, it.timeStamp)
        })

        val runningEventDao = database.appUsageRunningEventDao()
        val resumedSince = runningEventDao.getAll().associate { it.packageName to it.timestamp }.toMutableMap()
        val foregroundTime = mutableMapOf<String, Long>()
        for (event in events) {
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> resumedSince.putIfAbsent(event.packageName, event.timeStamp)
                UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED ->
                    resumedSince.remove(event.packageName)?.let { since ->
                        foregroundTime[event.packageName] =
                            (foregroundTime[event.packageName] ?: 0L) + event.timeStamp - maxOf(since, start)
                    }
            }
        }
        resumedSince.forEach { (packageName, since) ->
            foregroundTime[packageName] = (foregroundTime[packageName] ?: 0L) + end - maxOf(since, start)
        }

        // Only packages with events in the window change their running state.
        val changedPackages = events.map { it.packageName }.distinct()
        runningEventDao.deletePackages(changedPackages)
        changedPackages.forEach { packageName ->
            resumedSince[packageName]?.let { since ->
                runningEventDao.insert(
                    AppUsageRunningEvent(UUID.randomUUID().toString(), packageName, UsageEvents.Event.ACTIVITY_RESUMED, since)
                )
            }
        }

        database.appUsageDurationDao().insertAll(foregroundTime.filterValues { it > 0 }.map { (packageName, time) ->
            AppUsageDuration(UUID.randomUUID().toString(), packageName, start, end, time)
        })
        return events.size
    }

    private suspend fun collectNetworkStats(start: Long, end: Long) {
        val wifi = statsManager.querySummaryByPackage(ConnectivityManager.TYPE_WIFI, start, end)
        val mobile = statsManager.querySummaryByPackage(ConnectivityManager.TYPE_MOBILE, start, end)
        database.appNetworkStatsDao().insertAll((wifi.keys + mobile.keys).map { packageName ->
            val (wifiSent, wifiReceived) = wifi[packageName] ?: (0L to 0L)
            val (mobileSent, mobileReceived) = mobile[packageName] ?: (0L to 0L)
            AppNetworkStats(
                UUID.randomUUID().toString(), packageName, start, end,
                wifiSent, wifiReceived, mobileSent, mobileReceived
            )
        })

        val wifiDevice = statsManager.queryWifiSummaryForDevice(Date(start), Date(end))
        val mobileDevice = statsManager.queryMobileSummaryForDevice(Date(start), Date(end))
        database.deviceNetworkStatsDao().insert(
            DeviceNetworkStats(
                UUID.randomUUID().toString(), start, end,
                wifiDevice.txBytes, wifiDevice.rxBytes, mobileDevice.txBytes, mobileDevice.rxBytes
            )
        )
    }
}
