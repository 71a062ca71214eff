package app.veltafen.companionapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.geofence.services.GeofenceCreationWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.ping.PingHelper
import app.veltafen.companionapp.usage.UsageStatsHelper
import java.util.Date

class BootCompletedReceiver : BroadcastReceiver() {
    private val monitoringService: MonitoringService = injectMonitoringService()
    /**
     * Built at each use, so AppController.instance must exist by the time a broadcast arrives.
     */
    private val TAG: String get() = AppController.instance.applicationName + " : BootCompletedReceiver"

    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast with no intent or no action is ignored.
        if (intent == null || intent.action == null) return

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d(TAG, "BOOT_COMPLETED")
            monitoringService.recordBreadcrumb(Category.SYSTEM.value, Level.INFO, "Reboot action completed")
            // Stored before the enrollment check, so the reboot time is recorded even on devices
            // not yet enrolled.
            ConfigHandler.instance.rebootTime = Date().time
            // Services, usage workers, the next ping and geofence creation are only restarted once
            // enrollment is complete.
            if (ConfigHandler.instance.isEnrollmentComplete) {
                Utils.manageForegroundService(context)
                UsageStatsHelper(context).startUsageStatsWorkers()
                PingHelper(context).scheduleNextPingWithJitter()
                // Geofences are rebuilt after boot as one-time background work.
                val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<GeofenceCreationWorker>().build()
                WorkManager.getInstance(context).beginWith(workRequest).enqueue()
            }
        }
    }
}
