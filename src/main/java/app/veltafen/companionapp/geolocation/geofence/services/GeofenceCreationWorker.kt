/*
 * Background job that loads every stored geofence from the local database and hands the whole list
 * to the geofence service to register or refresh them.
 */
package app.veltafen.companionapp.geolocation.geofence.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.di.injectGeofenceService

class GeofenceCreationWorker(val appContext: Context, params: WorkerParameters) :
        CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        injectGeofenceService(applicationContext)
                .createOrUpdateGeofenceList(
                        AppDatabase.getInstance(applicationContext).geofenceDao().getAll()
                )
        // Success is returned whenever the service call completes without throwing.
        return Result.success()
    }
}
