package app.veltafen.companionapp.usage

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import app.veltafen.companionapp.common.COLLECT_USAGE_STATS_WORKER_NAME
import app.veltafen.companionapp.common.REPORT_USAGE_STATS_WORKER_NAME
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService

import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic collection and report of usage statistics, or cancels both when the
 * configuration turns them off. Safe to call again: the unique work is updated in place, keeping
 * its schedule, with the intervals (minutes) read from the configuration at the time of the call.
 * WorkManager raises intervals under 15 minutes to 15.
 */
class UsageStatsHelper(private val context: Context) {
    private val config = ConfigHandler.getInstance()
    private val monitoringService: MonitoringService = injectMonitoringService()

    fun startUsageStatsWorkers() {
        val workManager = WorkManager.getInstance(context)

        if (!config.usageStatsCollectAndReport) {
            workManager.cancelUniqueWork(COLLECT_USAGE_STATS_WORKER_NAME)
            workManager.cancelUniqueWork(REPORT_USAGE_STATS_WORKER_NAME)
            monitoringService.recordBreadcrumb(Category.USAGE.value, Level.INFO, "Usage stats workers cancelled")
            return
        }

        val collectRequest = PeriodicWorkRequestBuilder<CollectUsageStatsWorker>(
            config.usageStatsCollectInterval, TimeUnit.MINUTES
        ).build()
        val reportRequest = PeriodicWorkRequestBuilder<ReportUsageStatsWorker>(
            config.usageStatsReportInterval, TimeUnit.MINUTES
        ).build()

        workManager.enqueueUniquePeriodicWork(
            COLLECT_USAGE_STATS_WORKER_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            collectRequest
        )
        workManager.enqueueUniquePeriodicWork(
            REPORT_USAGE_STATS_WORKER_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            reportRequest
        )
        monitoringService.recordBreadcrumb(
            Category.USAGE.value,
            Level.INFO,
            "Usage stats workers scheduled",
            mapOf(
                "collectInterval" to config.usageStatsCollectInterval.toString(),
                "reportInterval" to config.usageStatsReportInterval.toString()
            )
        )
    }
}
