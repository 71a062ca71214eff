/*
 * Sends one security event as WorkManager work. It rebuilds the event from the input data written
 * by RaspHelper.buildWorkRequest, hands it to a fresh RaspRCP, and closes that instance when the
 * attempt ends.
 */
package app.veltafen.companionapp.rasp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.di.injectMonitoringService
import io.grpc.StatusException

class PushSecurityEventWorker (appContext: Context, params: WorkerParameters)
    : CoroutineWorker(appContext, params) {

    private val raspRCP = RaspRCP()
    private val monitoringService = injectMonitoringService()

    override suspend fun doWork(): Result {
        return try {
            // A missing type becomes an empty string, which valueOf rejects with
            // IllegalArgumentException. That reaches the generic catch, so the work fails instead
            // of retrying.
            val type = SecurityEventType.valueOf(
                inputData.getString(WORKER_PARAM_SECURITY_TYPE) ?: ""
            )
            val timestamp = inputData.getLong(WORKER_PARAM_TIMESTAMP, 0)
            val active = inputData.getBoolean(WORKER_PARAM_ACTIVE, false)

            raspRCP.sendSecurityEvent(type, active, timestamp)

            Result.success()
        } catch (e: StatusException) {
            // sendSecurityEvent has captured the gRPC error; the event is sent again later.
            Result.retry()
        } catch (e: Exception) {
            monitoringService.capture(e)

            Result.failure()
        } finally {
            // Runs on success, retry and failure alike, so every attempt shuts down the channel
            // its RaspRCP opened.
            raspRCP.close()
        }
    }

    companion object {
        const val WORKER_PARAM_SECURITY_TYPE = "security_type"
        const val WORKER_PARAM_TIMESTAMP = "security_timestamp"
        const val WORKER_PARAM_ACTIVE = "security_active"
    }
}
