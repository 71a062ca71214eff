/*
 * Reports the device's system apps that have a launcher entry to the backend, working on the IO
 * dispatcher. Success is recorded in ConfigHandler.isSysAppsPosted so that later runs skip the
 * request. HTTP-level errors and any thrown exception lead to a retry. A successful HTTP response
 * is mapped by its body status either to success or to a failure carrying an EnrollmentError under
 * "ERROR".
 */
package app.veltafen.companionapp.enrollment.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.ApiService
import app.veltafen.companionapp.network.pojo.HttpStatus
import app.veltafen.companionapp.network.pojo.SystemApp
import app.veltafen.companionapp.network.pojo.SystemAppsResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class SystemAppWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    val monitoringService: MonitoringService = injectMonitoringService()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Makes reruns cheap: once the list has been accepted, the worker succeeds without posting
        // again.
        if(ConfigHandler.getInstance().isSysAppsPosted){
            return@withContext Result.success()
        }

        try {
            val apiService: ApiService = ApiManager.getInstance().apiService
            val sysApps: List<SystemApp> = Utils.getAllSystemAppsWithLauncher(appContext)
            val response: Response<SystemAppsResp> = apiService.postSystemApps(sysApps)

            if (response.isSuccessful) {
                val systemAppsResp: SystemAppsResp? = response.body()
                // Only OK sets the posted flag; NOT_FOUND and every other status fail without a
                // retry, so this job does not resend the list.
                return@withContext when (systemAppsResp!!.status) {
                    HttpStatus.OK -> {
                        ConfigHandler.getInstance().isSysAppsPosted = true
                        Result.success()
                    }
                    HttpStatus.NOT_FOUND -> {
                        Result.failure(Data.Builder().putString("ERROR", EnrollmentError.NOT_FOUND.toValue()).build())
                    }
                    else -> {
                        Result.failure(Data.Builder().putString("ERROR", EnrollmentError.UNKNOWN.toValue()).build())
                    }
                }
            } else {
                // A non-2xx response is treated as transient and retried.
                return@withContext Result.retry()
            }

        } catch (ex: Exception){
            return@withContext Result.retry()
        }
    }
}
