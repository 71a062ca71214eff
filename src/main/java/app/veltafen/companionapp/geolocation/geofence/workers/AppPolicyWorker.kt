/*
 * Applies the geofence app policy on the device. It reads a suspend flag from its input, gathers
 * every package that has a launcher activity, drops the protected ones, and asks
 * DevicePolicyManagerWrapper to suspend or unsuspend the rest in one call. The outcome is recorded
 * as a monitoring breadcrumb, a feedback state and log lines. Any exception is reported and ends
 * the work as failed rather than retried.
 */
package app.veltafen.companionapp.geolocation.geofence.workers

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.common.protectedApps
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.legacy.utils.DevicePolicyManagerWrapper
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import kotlinx.coroutines.coroutineScope

class AppPolicyWorker(val appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    companion object {
        private val TAG = AppPolicyWorker::class.java.name
    }

    private val monitoringService: MonitoringService =
            injectMonitoringService()
    private val feedbackService: FeedbackService =
            injectFeedbackService(appContext)

    override suspend fun doWork(): Result = coroutineScope {
        // Below Android O the work reports success without changing any package.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@coroutineScope Result.success()

        // A missing flag defaults to false, so input without it re-enables apps.
        val suspend = inputData.getBoolean("suspend", false)
        val action = if (suspend) "suspended" else "enabled"
        try {
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Only packages with a launcher activity are resolved here, so packages without a
            // launcher entry are never touched.
            val packages: List<ResolveInfo> = appContext.packageManager.queryIntentActivities(
                    intent,
                    0
            )

            // A package with several launcher activities appears once per activity here; the later
            // toSet removes the duplicates.
            val applications = packages.asSequence().map { it.activityInfo.packageName }.toList()

            // Remove any protected applications from the list of available packages
            val allowedApplications = applications.minus(protectedApps).toSet()

            // The same flag is applied to every allowed package, and the wrapper's returned list
            // is what gets logged below.
            val suspended = DevicePolicyManagerWrapper.setPackagesSuspended(appContext, allowedApplications.toTypedArray(), suspend)

            val apps: String = suspended!!.joinToString()

            monitoringService.recordBreadcrumb(
                    Category.GEOFENCE.value,
                    Level.INFO,
                    "Applications have been $action",
                    mapOf("exception" to apps)
            )

            feedbackService.reportInfoState(State.APP_STATUS, "Applications have been $action")

            Log.d(TAG, "Apps modified: $apps")
            Log.i(TAG, "Applications state: $action")
            Result.success()
        } catch (ex: Exception) {
            // An exception from the query or the policy call reports an error state, captures the
            // exception and returns failure, so WorkManager does not retry.
            feedbackService.reportErrorState(State.APP_STATUS, "Applications cannot be $action")
            monitoringService.capture(ex)
            Result.failure()
        }
    }
}
