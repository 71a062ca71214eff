/*
 * Handles the broadcast sent after this app's own package has been updated. It records an info
 * breadcrumb and then re-arms background work in a fixed sequence: it manages the foreground
 * service, starts the usage stats workers, schedules the next ping with jitter and enqueues a
 * one-time GeofenceCreationWorker. Any other action is ignored.
 */
package app.veltafen.companionapp.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.geofence.services.GeofenceCreationWorker
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.ping.PingHelper
import app.veltafen.companionapp.usage.UsageStatsHelper

class OnUpgradeBroadcastReceiver : BroadcastReceiver() {

    /**
     * Resolved when the receiver instance is constructed, before onReceive runs.
     */
    private val monitoringService: MonitoringService = injectMonitoringService()

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent yields a null action, which never equals the replaced-package action, so
        // nothing runs.
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            monitoringService.recordBreadcrumb(
                category = Category.SYSTEM.value,
                level = Level.INFO,
                message = "Package update completed"
            )
            Utils.manageForegroundService(context)
            UsageStatsHelper(context).startUsageStatsWorkers()
            PingHelper(context).scheduleNextPingWithJitter()
            // The geofence request has no unique name, constraints or tags, so each matching
            // broadcast enqueues another independent request.
            WorkManager.getInstance(context)
                .beginWith(
                    OneTimeWorkRequest.Builder(GeofenceCreationWorker::class.java).build()
                )
                .enqueue()
        }
    }
}
