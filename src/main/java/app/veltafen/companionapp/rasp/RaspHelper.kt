/*
 * Builds and enqueues the work that pushes a security event. The request carries the type, the
 * active flag and a timestamp, and it waits for a connected network before it runs.
 */
package app.veltafen.companionapp.rasp

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.Date
import java.util.UUID

object RaspHelper {
    fun buildWorkRequest(type: SecurityEventType, active: Boolean): OneTimeWorkRequest {
        // The timestamp records when the request is built, not when it is sent. A request held
        // back by the network constraint or by retries still reports the original moment.
        val inputData = Data.Builder()
            .putString(PushSecurityEventWorker.WORKER_PARAM_SECURITY_TYPE, type.name)
            .putLong(PushSecurityEventWorker.WORKER_PARAM_TIMESTAMP, Date().time)
            .putBoolean(PushSecurityEventWorker.WORKER_PARAM_ACTIVE, active)
            .build()

        return OneTimeWorkRequestBuilder<PushSecurityEventWorker>()
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    fun startSecurityEventWorker(context: Context, request: OneTimeWorkRequest): Operation {
        // Each call gets a new random name, so every request starts its own chain rather than
        // queuing behind an earlier one. APPEND takes effect only if two names happen to match.
        return WorkManager
            .getInstance(context.applicationContext)
            .beginUniqueWork("${UUID.randomUUID().toString().take(8)}-Security-Push", ExistingWorkPolicy.APPEND,
                request
            )
            .enqueue()
    }
}
