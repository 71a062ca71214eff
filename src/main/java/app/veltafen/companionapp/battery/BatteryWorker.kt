/*
 * Sends the last battery snapshot, stored as JSON under "info" in the private "BATTERY"
 * preferences, through a BatteryRCP client. Missing data ends as success, so the run is not
 * retried; send errors are captured and end as failure.
 */
package app.veltafen.companionapp.battery

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.monitoring.MonitoringService
import com.google.gson.Gson

class BatteryWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object{
        const val WORKER_PARAM_BATTERY_DATA = "battery_data"
    }

    private val batteryRCP : BatteryRCP = BatteryRCP()
    private val monitoringService : MonitoringService = injectMonitoringService()

    override suspend fun doWork(): Result {

        val pref = applicationContext.getSharedPreferences("BATTERY", Context.MODE_PRIVATE)

        val batteryDataJson = pref.getString("info","")
        // A missing key yields the empty default, so both absence and an empty value end here.
        if(batteryDataJson.isNullOrBlank()){
            monitoringService.capture("No battery data recorded. Worker will return.")

            return Result.success()
        }

        val batteryData = Gson().fromJson(batteryDataJson, BatteryData::class.java)
            ?: return Result.failure()

        return try {
            Log.d("BatteryWorker",Gson().toJson(batteryData))
            batteryRCP.sendBatteryStatus(batteryData)

            Result.success()
        } catch (exception: Exception) {
            monitoringService.capture(exception)
            Result.failure()
        }finally {
            // Runs on both paths, so the client created with this worker is closed after each run.
            batteryRCP.close()
        }
    }
}
