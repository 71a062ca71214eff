/*
 * A WorkManager job reads a connectivity type name and a start time from its input data. It
 * records the type in config and posts it through a ConnectivityRCP created for this worker. A
 * missing or unknown type name makes valueOf throw, and the job then fails. Send errors are caught
 * inside ConnectivityRCP, so the job still returns success. The channel is closed in finally on
 * every path.
 */
package app.veltafen.companionapp.connectivity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler

class PushConnectivityWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    private val connectivityRCP = ConnectivityRCP()
    private val monitoring = injectMonitoringService()
    private val config = ConfigHandler.getInstance()

    override suspend fun doWork(): Result {
        try {
            // A missing key falls back to a name that matches no entry, so valueOf throws
            // IllegalArgumentException.
            val cType =
                ConnectivityType.valueOf(inputData.getString(WORKER_PARAM_CONNECT_TYPE) ?: "")
            // Defaults to 0 when absent, which is sent as the epoch.
            val cSince = inputData.getLong(WORKER_PARAM_CONNECT_SINCE, 0)
            config.currentConnectivity = cType.toString()
            connectivityRCP.sendConnectivityStatus(cType, cSince)
        } catch (e: Exception) {
            monitoring.capture(e)
            return Result.failure()
        } finally {
            connectivityRCP.close()
        }
        return Result.success()
    }

    companion object {
        const val WORKER_PARAM_CONNECT_TYPE = "connectivity_type"
        const val WORKER_PARAM_CONNECT_SINCE = "connectivity_since"
    }
}
