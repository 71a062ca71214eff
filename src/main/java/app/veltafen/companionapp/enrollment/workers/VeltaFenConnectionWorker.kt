/*
 * Posts this device's identifiers (device id, Firebase token and the platform's Android ID) to the
 * backend as a WorkManager job, and records success in ConfigHandler's shared isFirebasePosted
 * flag so later runs return at once. Exceptions and non-successful HTTP responses end in a retry.
 * Each server status other than OK fails the work, with an EnrollmentError value in the output
 * Data under the key "ERROR".
 */
package app.veltafen.companionapp.enrollment.workers

import android.content.Context
import android.provider.Settings

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.pojo.DeviceIdentifiers
import app.veltafen.companionapp.network.pojo.HttpStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VeltaFenConnectionWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val monitoringService: MonitoringService = injectMonitoringService()
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Once a post has succeeded, no network call is made. UpdateFirebaseTokenWorker clears
            // this flag when the stored token changes, which makes this worker post again.
            if (ConfigHandler.getInstance().isFirebasePosted) return@withContext Result.success()

            val response = try {
                ApiManager.getInstance().apiService.postDeviceIdentifiers(
                    DeviceIdentifiers(
                        ConfigHandler.getInstance().deviceId,
                        ConfigHandler.getInstance().firebaseToken,
                        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                    )
                )
            }catch (e:Exception){
                // Any exception from the call ends in a retry so that WorkManager reschedules the
                // work instead of failing it.
                return@withContext Result.retry()
            }
            return@withContext try {
                if (response.isSuccessful) {
                    // A null body throws here, and the outer catch turns that into a retry like
                    // any other exception in this mapping.
                    when (response.body()!!.status) {
                        HttpStatus.OK -> {
                            ConfigHandler.getInstance().isFirebasePosted = true
                            Result.success()
                        }

                        // These statuses end the work for good rather than retrying, and the
                        // posted flag stays false.
                        HttpStatus.NOT_FOUND -> Result.failure(
                            Data.Builder()
                                .putString("ERROR", EnrollmentError.NOT_FOUND.toValue())
                                .build()
                        )

                        HttpStatus.NO_LICENCE_LEFT -> Result.failure(
                            Data.Builder()
                                .putString("ERROR", EnrollmentError.NO_LICENCE_LEFT.toValue())
                                .build()
                        )

                        HttpStatus.AMAPI_PENDING -> Result.failure(
                            Data.Builder()
                                .putString("ERROR", EnrollmentError.AMAPI_PENDING.toValue())
                                .build()
                        )

                        else -> {
                            Result.failure(
                                Data.Builder()
                                    .putString("ERROR", EnrollmentError.UNKNOWN.toValue())
                                    .build()
                            )
                        }
                    }
                } else {
                    // Non-2xx HTTP codes are retried, while the server's own non-OK status values
                    // above fail.
                    Result.retry()
                }
            } catch (e: Exception) {
                Result.retry()
            }
        }
    }
}
