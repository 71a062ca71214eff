/*
 * Reloads managed configuration when application restrictions change, then refreshes the app's
 * background work on enrolled devices. ConfigHandler's enrollment flag decides whether the
 * foreground service, the usage-stats workers and the jittered ping schedule are restarted.
 */
package app.veltafen.companionapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.handlers.ManagedConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.ping.PingHelper
import app.veltafen.companionapp.usage.UsageStatsHelper
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService

class ManagedConfigChangedReceiver  : BroadcastReceiver() {
    /**
     * Built at construction, so AppController.instance must already exist when the receiver is
     * created. This differs from the lazy TAG in BootCompletedReceiver.
     */
    private val TAG: String = AppController.instance.applicationName + " : ManagedConfigChangedReceiver"
    private val monitoringService: MonitoringService = injectMonitoringService()

    override fun onReceive(context: Context, intent: Intent?) {
        // A feedback service is injected on each broadcast and passed to the configuration reload.
        val feedbackService: FeedbackService = injectFeedbackService(context)

        if (intent != null) {
            // Only this action triggers a reload of the managed configuration.
            if (intent.action == Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED) {
                Log.d(TAG, "MANAGED_CONFIGURATIONS_CHANGED")
                ManagedConfigHandler.getManagedConfigurations(context, monitoringService, feedbackService)
            }
            // This check sits outside the action test, so any non-null intent on an enrolled
            // device restarts the workers and the ping schedule. It runs after
            // getManagedConfigurations returns.
            if (ConfigHandler.instance.isEnrollmentComplete) {
                Utils.manageForegroundService(context)
                UsageStatsHelper(context).startUsageStatsWorkers()
                PingHelper(context).scheduleNextPingWithJitter()
            }
        }
    }
}
