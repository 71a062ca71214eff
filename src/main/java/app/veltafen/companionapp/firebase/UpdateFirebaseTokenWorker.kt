/*
 * Keeps the backend's copy of this device's Firebase messaging token current. It fetches the
 * token, stores it in ConfigHandler when it differs, and posts it with the device id and Android
 * ID. It needs a complete managed config and an initialised Firebase app, and lacking either fails
 * the work outright. A changed token clears isFirebasePosted before the post, so
 * VeltaFenConnectionWorker will post again if this run does not succeed. After those
 * preconditions, every failure is captured to the monitoring service and retried.
 */
package app.veltafen.companionapp.firebase

import android.content.Context
import android.provider.Settings

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.pojo.DeviceIdentifiers
import app.veltafen.companionapp.network.pojo.HttpStatus

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import kotlinx.coroutines.tasks.await

class UpdateFirebaseTokenWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    val monitoringService: MonitoringService = injectMonitoringService()
    override suspend fun doWork(): Result {
        // Both precondition checks return failure rather than retry, so WorkManager does not
        // reschedule this run when they are not met.
        if (!ConfigHandler.getInstance().isConfigComplete) {
            monitoringService.capture("Failed to update firebase token for device ${ConfigHandler.getInstance().deviceId}: No managed config")
            return Result.failure()
        }
        if (FirebaseApp.getApps(appContext).isEmpty()) {
            monitoringService.capture("Failed to update firebase token for device ${ConfigHandler.getInstance().deviceId}: No firebase app running")

            return Result.failure()
        }
        // A failed token task is captured and retried, like the network path.
        val token = try {
            Firebase.messaging.token.await()
        } catch (e: Exception) {
            monitoringService.capture("Failed to get firebase token for device ${ConfigHandler.getInstance().deviceId}: ${e.message}")
            return Result.retry()
        }
        // Only a changed token resets the flag. For example, with stored "A" and fetched "B", the
        // stored token becomes "B" and isFirebasePosted becomes false until the post below returns
        // OK.
        if (token != ConfigHandler.getInstance()
                .firebaseToken
        ) {
            ConfigHandler.getInstance().firebaseToken = token
            ConfigHandler.getInstance().isFirebasePosted = false
        }
        // Unlike VeltaFenConnectionWorker, this posts even when isFirebasePosted is already true.
        // It sends the stored token, which after the step above always equals the fetched one.
        val response = try {
            ApiManager.getInstance().apiService.postDeviceIdentifiers(
                DeviceIdentifiers(
                    ConfigHandler.getInstance().deviceId,
                    ConfigHandler.getInstance().firebaseToken,
                    Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                )
            )
        } catch (e: Exception) {
            monitoringService.capture("Failed to send firebase token $token for device ${ConfigHandler.getInstance().deviceId}: ${e.message}")
            return Result.retry()
        }
        return try {
            if (response.isSuccessful) {
                // Any server status other than OK is retried here, including the statuses
                // VeltaFenConnectionWorker treats as final failures. A null body throws and is
                // caught below as a retry.
                if (response.body()!!.status == HttpStatus.OK) {
                    ConfigHandler.getInstance().isFirebasePosted = true
                    Result.success()
                } else {
                    monitoringService.capture("Failed to send firebase token $token for device ${ConfigHandler.getInstance().deviceId}: ${response.body()!!.status?.name}")
                    Result.retry()
                }
            } else {
                // A non-2xx HTTP response is captured and retried without setting the posted flag.
                monitoringService.capture("Failed to send firebase token $token for device ${ConfigHandler.getInstance().deviceId}: HTTP ${response.code()}")
                Result.retry()
            }
        } catch (e: Exception) {
            monitoringService.capture("Failed to send firebase token $token for device ${ConfigHandler.getInstance().deviceId}: ${e.message}")
            Result.retry()
        }

    }
}
