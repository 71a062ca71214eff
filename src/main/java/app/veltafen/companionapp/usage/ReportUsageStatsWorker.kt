package app.veltafen.companionapp.usage

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService

import java.util.Date

/**
 * Sends every stored usage row to the usage backend in one message, then deletes the rows it sent
 * and records the report time. Rows that fail to send stay for the next run. Running events are
 * collection state and are never sent.
 */
class ReportUsageStatsWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    private val config = ConfigHandler.getInstance()
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val database = AppDatabase.getInstance(appContext)

    override suspend fun doWork(): Result {
        val events = database.appUsageEventDao().getAll()
        val durations = database.appUsageDurationDao().getAll()
        val appNetworkStats = database.appNetworkStatsDao().getAll()
        val deviceNetworkStats = database.deviceNetworkStatsDao().getAll()

        if (events.isEmpty() && durations.isEmpty() && appNetworkStats.isEmpty() && deviceNetworkStats.isEmpty()) {
            monitoringService.recordBreadcrumb(Category.USAGE.value, Level.INFO, "No usage stats to report")
            return Result.success()
        }

        return try {
            UsageRCP().use { it.sendUsageStats(events, durations, appNetworkStats, deviceNetworkStats) }

            database.appUsageEventDao().deleteAll(events)
            database.appUsageDurationDao().deleteAll(durations)
            database.appNetworkStatsDao().deleteAll(appNetworkStats)
            database.deviceNetworkStatsDao().deleteAll(deviceNetworkStats)
            config.lastUsageReportTime = Date().time

            monitoringService.recordBreadcrumb(
                Category.USAGE.value,
                Level.INFO,
                "Usage stats reported",
                mapOf(
                    "events" to events.size.toString(),
                    "durations" to durations.size.toString(),
                    "appNetworkStats" to appNetworkStats.size.toString(),
                    "deviceNetworkStats" to deviceNetworkStats.size.toString()
                )
            )
            Result.success()
        } catch (exception: Exception) {
            monitoringService.capture(exception)
            Result.failure()
        }
    }
}
