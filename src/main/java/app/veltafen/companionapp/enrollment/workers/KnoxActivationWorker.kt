/*
 * Activates the Knox license held in ConfigHandler, then polls every 500 ms until ConfigHandler
 * shows either an active license or an activation error, so ConfigHandler is the shared channel
 * between the activation call and this worker.
 */
package app.veltafen.companionapp.enrollment.workers

import android.content.Context
import android.os.SystemClock

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import app.veltafen.companionapp.enrollment.EnrollmentError
import app.veltafen.companionapp.handlers.ConfigHandler

import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager

import kotlinx.coroutines.coroutineScope

class KnoxActivationWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = coroutineScope {
        if(ConfigHandler.getInstance().knoxLicense.isNotEmpty()){
            // Clears any earlier error first, otherwise a stale message would end the wait loop at
            // once and fail this run.
            ConfigHandler.getInstance().knoxActivationError = ""
            KnoxEnterpriseLicenseManager.getInstance(applicationContext).activateLicense(ConfigHandler.getInstance().knoxLicense)
            while(!ConfigHandler.getInstance().isKnoxActive && ConfigHandler.getInstance().knoxActivationError.isEmpty()) {
                SystemClock.sleep(500)
            }
            if(ConfigHandler.getInstance().knoxActivationError.isNotEmpty()){
                return@coroutineScope Result.failure(Data.Builder().putString("ERROR", EnrollmentError.KNOX_ERROR.toValue()).build())
            }
        } else {
            // An empty license fails immediately without calling Knox.
            return@coroutineScope Result.failure(Data.Builder().putString("ERROR", EnrollmentError.KNOX_EMPTY_LICENCE.toValue()).build())
        }
        return@coroutineScope Result.success()
    }

}
