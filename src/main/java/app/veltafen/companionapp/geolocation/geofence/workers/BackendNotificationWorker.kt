/*
 * Forwards a geofence event, passed as JSON under the "data" input key, to the backend: it parses
 * the JSON with Gson, records the raw input as a monitoring breadcrumb, then posts the event
 * through the shared API service and maps the outcome to a WorkManager result.
 */
package app.veltafen.companionapp.geolocation.geofence.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceEvent
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlinx.coroutines.coroutineScope

class BackendNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Errors caught in doWork are captured here before the result is chosen.
     */
    private val monitoringService: MonitoringService = injectMonitoringService()

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {
        val input = inputData.getString("data")
        val event = GsonBuilder().create().fromJson(input, GeofenceEvent::class.java)
        monitoringService.recordBreadcrumb(
            category = Category.GEOFENCE.value,
            level = Level.INFO,
            message = "Backend notification",
            data = mapOf("input" to input!!),
        )
        // Network failures are retried, anything else fails the work
        return@coroutineScope try {
            val api = ApiManager.getInstance().apiService
            // A null event throws NullPointerException, a RuntimeException, so the work fails
            // instead of retrying.
            api.postGeofenceEvent(geofenceEvent = event!!)
            Log.i(TAG, "Backend successfully notified")
            Result.success()
        } catch (error: IOException) {
            monitoringService.capture(throwable = error)
            // Retry lets WorkManager reschedule the same input under its backoff policy.
            Result.retry()
        } catch (error: RuntimeException) {
            monitoringService.capture(throwable = error)
            Result.failure()
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the log tag.
         */
        private val TAG = BackendNotificationWorker::class.java.name
    }
}
