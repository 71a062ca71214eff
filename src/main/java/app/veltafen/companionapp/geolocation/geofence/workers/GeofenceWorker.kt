/*
 * Reconciles the geofences stored in the local database with a list delivered as a serialized
 * message. doWork deserializes the payload and hands its items to processGeofenceList, which
 * splits them into new, changed, unchanged and removed geofences. Registration and removal go
 * through GeofenceService first. The matching inserts, updates and deletes reach the database only
 * inside that service's callbacks, in coroutines on the IO dispatcher. When a removal leaves the
 * table empty, apps are re-enabled through AppPolicyWorker, the geofence notification is cancelled
 * and success is reported through FeedbackService.
 */
package app.veltafen.companionapp.geolocation.geofence.workers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Geofence
import app.veltafen.companionapp.di.injectFirebaseGeofenceToGeofenceMapper
import app.veltafen.companionapp.di.injectGeofenceService
import app.veltafen.companionapp.di.injectGeofenceToFirebaseGeofenceMapper
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.geofence.GeofenceService
import app.veltafen.companionapp.geolocation.geofence.firebase.GeofenceItem
import app.veltafen.companionapp.geolocation.geofence.firebase.GeofenceMessage
import app.veltafen.companionapp.geolocation.geofence.notification.GeofenceNotification
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs as a WorkManager coroutine worker, and its input Data must carry the serialized message
 * under the key "data".
 */
class GeofenceWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val geofenceService: GeofenceService = injectGeofenceService(appContext)
    private val feedbackService: FeedbackService = injectFeedbackService(appContext)
    /**
     * The two mappers convert between database rows and message items. processGeofenceList
     * compares geofences as GeofenceItem values, so item equality decides what counts as
     * unchanged.
     */
    private val firebaseGeofenceToGeofenceMapper: Mapper<GeofenceItem, Geofence> = injectFirebaseGeofenceToGeofenceMapper()
    private val geofenceToFirebaseGeofenceMapper: Mapper<Geofence, GeofenceItem> = injectGeofenceToFirebaseGeofenceMapper()

    /**
     * The result is returned once the service calls have been issued, not once the database has
     * been written, because those writes run later in GlobalScope coroutines outside this
     * coroutineScope. Only a RuntimeException thrown here is captured by monitoring and turned
     * into a failure.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val input = inputData.getString("data")
        return@coroutineScope try {
            val geofenceMessage = Utils.deserializePayload(
                input,
                GeofenceMessage::class.java
            )
            monitoringService.recordBreadcrumb(
                Category.GEOFENCE.value,
                Level.INFO,
                "Processing geofence data",
                mapOf("input" to (input ?: ""))
            )
            processGeofenceList(geofenceMessage.geofence)
            Result.success()
        } catch (e: RuntimeException) {
            monitoringService.capture(e)
            Result.failure()
        }
    }

    private fun processGeofenceList(inputGeofenceList: List<GeofenceItem>) {
        // Retrieve all geofences from database
        val geofenceDao = AppDatabase.getInstance(appContext).geofenceDao()
        val databaseGeofenceList = geofenceDao.getAll().map {
            geofenceToFirebaseGeofenceMapper.create(it)
        }
        // These are the ids of the stored rows, each found by mapping the item back to a Geofence.
        // They decide later whether an added item is inserted as new or written over an existing
        // row.
        val storedIds = databaseGeofenceList.map { firebaseGeofenceToGeofenceMapper.create(it).id }.toSet()

        // Create entries. To avoid duplication of services, filter entries
        // which already exist
        val addEnteries = inputGeofenceList
            .minus(databaseGeofenceList)
            .map {
                firebaseGeofenceToGeofenceMapper.create(it)
            }
        // Update entries which already exist in the database
        val updateEnteries = inputGeofenceList
            .intersect(databaseGeofenceList)
            .map {
                firebaseGeofenceToGeofenceMapper.create(it)
            }
        // An incoming item that is not equal to its stored counterpart lands in the add list and is
        // written as an update; its stored version is kept out of the delete list. The update list
        // only holds items equal to a stored row. Because intersect returns a set, duplicates are
        // collapsed in updates but kept in adds.
        geofenceService.createOrUpdateGeofenceList(addEnteries + updateEnteries)
        { context, _ ->
            Log.i("GeofenceWorker", "Create update on success starting db update")
            // Record entries to the database only once the callback succeeded
            GlobalScope.launch(Dispatchers.IO) {
                // For example, with A and B stored and an incoming A with one field changed plus a
                // new C, the adds are the new A and C and the updates are empty. So C is inserted
                // here, and the new A goes to the update call below because its id is stored.
                createEntriesInDatabase(context, addEnteries.filter { it.id !in storedIds })
                updateEntriesInDatabase(context, updateEnteries + addEnteries.filter { it.id in storedIds })
                Log.i("GeofenceWorker", "Create geofences:${addEnteries.joinToString { it.id }}")
                Log.i("GeofenceWorker", "Update geofences:${updateEnteries.joinToString { it.id }}")
            }
        }
        // Delete geofences
        databaseGeofenceList.minus(inputGeofenceList)
            .map {
                firebaseGeofenceToGeofenceMapper.create(it)
            }.filter { stored -> addEnteries.none { it.id == stored.id } }.run {
                val toDelete = this
                // This is called even when toDelete is empty, and the empty-table check in
                // removeEntriesFromDatabase runs only if this callback fires.
                geofenceService.deleteGeofenceList(toDelete) { context, _ ->
                    Log.i("GeofenceWorker", "Remove on success starting db update")
                    // Remove entries from the database only once the callback succeeded
                    GlobalScope.launch(Dispatchers.IO) {
                        removeEntriesFromDatabase(context, toDelete)
                        Log.i("GeofenceWorker", "Remove geofences:${toDelete.joinToString { it.id }}")
                    }.start()
                }
            }
    }

    /**
     * Each row is inserted in order, with the DAO fetched from AppDatabase.getInstance on every
     * pass. An empty list does nothing.
     */
    internal fun createEntriesInDatabase(context: Context, geofenceList: List<Geofence>) {
        for (geofence in geofenceList) {
            AppDatabase.getInstance(context).geofenceDao().insert(geofence)
        }
    }

    /**
     * Callers pass both unchanged items and changed items whose id is already stored, so every row
     * here should match an existing one.
     */
    internal fun updateEntriesInDatabase(context: Context, geofenceList: List<Geofence>) {
        for (geofence in geofenceList) {
            AppDatabase.getInstance(context).geofenceDao().update(geofence)
        }
    }

    /**
     * After the deletions the whole table is read again. Apps are re-enabled, the notification is
     * cancelled and success is reported only if no geofence remains, so a partial removal leaves
     * all three untouched.
     */
    internal fun removeEntriesFromDatabase(context: Context, geofenceList: List<Geofence>) {
        for (geofence in geofenceList) {
            AppDatabase.getInstance(context).geofenceDao().delete(geofence)
        }
        val geofenceDao = AppDatabase.getInstance(context).geofenceDao()
        if (geofenceDao.getAll().isEmpty()) {
            // Re-enable apps
            monitoringService.recordBreadcrumb(
                Category.GEOFENCE.value,
                Level.INFO,
                "Database is empty: re-enable apps automatically"
            )
            enableApplications()
            GeofenceNotification.cancel(context)
            feedbackService.reportInfoState(
                State.GEOFENCE,
                "Geofence configuration successful"
            )
        }
    }

    /**
     * All work under the app policy tag is cancelled before the new request, carrying suspend set
     * to false, is enqueued under that same tag.
     */
    private fun enableApplications() {
        val inputData = Data.Builder().putBoolean("suspend", false)
            .build()
        WorkManager.getInstance(appContext)
            .cancelAllWorkByTag("app_policy_worker_tag")
        val appPolicyRequest = OneTimeWorkRequest.Builder(AppPolicyWorker::class.java)
            .setInputData(inputData)
            .addTag("app_policy_worker_tag")
            .build()
        WorkManager.getInstance(appContext)
            .enqueue(appPolicyRequest)
    }
}
