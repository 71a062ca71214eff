/*
 * Runs as background work that waits until the user has either granted or refused device admin,
 * then reports that outcome as the work result.
 */
package app.veltafen.companionapp.enrollment.workers

import android.content.Context
import android.os.SystemClock

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService

import kotlinx.coroutines.coroutineScope

class DeviceAdminWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    val monitoringService: MonitoringService = injectMonitoringService()

    override suspend fun doWork(): Result = coroutineScope {
            // Wait until the user either grants or denies device admin privileges
            while (!ConfigHandler.instance.isDeviceAdmin && !ConfigHandler.instance.isDeviceAdminDenied) {
                // Blocks the worker thread with a 500 ms sleep between checks, and the loop has no
                // timeout, so it ends only when one of the two flags changes.
                SystemClock.sleep(500)
            }

            // Denial is checked first, so if both flags are set the work fails.
            if (ConfigHandler.instance.isDeviceAdminDenied) {
                // The error name is stored under the "ERROR" key so observers can turn it back
                // into an EnrollmentError with fromValue.
                Result.failure(Data.Builder().putString("ERROR", EnrollmentError.DEVICE_ADMIN_DENIED.toValue()).build())
            } else {
                Result.success()
            }
    }
}
