/*
 * Handles geofence transition intents delivered through JobIntentService. Each intent is parsed
 * into a GeofencingEvent, logged as a monitoring breadcrumb, and then acted on by transition type.
 * Exit and dwell transitions are mapped into GeofenceTransition objects, which drive both an app
 * policy change and a backend report; enter transitions are only logged. All side effects are
 * deferred to WorkManager: AppPolicyWorker suspends or re-enables apps, and
 * BackendNotificationWorker receives the JSON event. Each enqueue first cancels earlier work with
 * the same tag, so only the latest request of each kind stays queued.
 */
package app.veltafen.companionapp.geolocation.geofence.services

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.di.injectGeofenceTransitionMapperFactory
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.geofence.GeofenceErrorMessages
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceEvent
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceTransition
import app.veltafen.companionapp.geolocation.geofence.notification.GeofenceNotification
import app.veltafen.companionapp.geolocation.geofence.workers.AppPolicyWorker
import app.veltafen.companionapp.geolocation.geofence.workers.BackendNotificationWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.GsonBuilder

class GeofenceTransitionsJobIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID = 281179
        private val TAG = GeofenceTransitionsJobIntentService::class.java.name

        /**
         * Callers go through this helper so every enqueue for this service class uses the same
         * JOB_ID, which JobIntentService requires for one class.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(
                    context,
                    GeofenceTransitionsJobIntentService::class.java, JOB_ID, intent
            )
        }
    }

    private val monitoringService: MonitoringService = injectMonitoringService()
    /**
     * Builds a mapper for a given transition code; it is called once per triggering geofence, with
     * the event's transition code.
     */
    private val geofenceTransitionMapperFactory: (Int) -> Mapper<Geofence, GeofenceTransition> =
            injectGeofenceTransitionMapperFactory

    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // A null event, or one flagged with an error, skips all processing and only reports a
        // localized error message.
        if (geofencingEvent != null && !geofencingEvent.hasError()) {

            val geofenceTransition = geofencingEvent.geofenceTransition

            logEvent(geofencingEvent)

            when (geofenceTransition) {
                // Exit and dwell share the mapping step; the branch below decides whether apps are
                // suspended or restored, and the backend is notified in both cases.
                Geofence.GEOFENCE_TRANSITION_EXIT, Geofence.GEOFENCE_TRANSITION_DWELL -> {
                    val triggeringGeofences =
                            geofencingEvent.triggeringGeofences!!
                                    .map {
                                        geofenceTransitionMapperFactory(geofenceTransition)
                                                .create(
                                                        it
                                                )
                                    }
                    // On exit, apps are suspended only if at least one triggering geofence is
                    // stored with disableApps set; dwell always re-enables apps and clears the
                    // user notification.
                    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)
                        maybeDisableApplications(triggeringGeofences)
                    else {
                        enableApplications()
                        GeofenceNotification.cancel(applicationContext)
                    }
                    // Runs after the policy work is enqueued, for both exit and dwell, with the
                    // same mapped transitions.
                    notifyBackend(triggeringGeofences)
                }
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    // DO nothing
                }
                else -> {
                }
            }
        } else {
            // When the event itself is null there is no error code, so 0 is passed to the message
            // lookup.
            monitoringService.capture(
                    GeofenceErrorMessages.getErrorString(
                            applicationContext,
                            geofencingEvent?.errorCode ?: 0
                    )!!
            )
        }
    }

    private fun logEvent(event: GeofencingEvent) {
        Log.i(TAG, "Geofence Transition received: " + event.geofenceTransition)
        // Null triggering geofences leave the id list null, and the breadcrumb then records an
        // empty string; ids home and office give [home, office].
        val triggeredGeofenceIds = event.triggeringGeofences?.map { geofence -> geofence.requestId }
                ?.toList()

        monitoringService.recordBreadcrumb(
                Category.GEOFENCE.value,
                Level.INFO,
                "Transition received: ${getTransitionText(event.geofenceTransition)}",
                mapOf(
                        "data" to (triggeredGeofenceIds?.joinToString(prefix = "[", postfix = "]")
                                ?: "")
                )
        )
    }

    private fun maybeDisableApplications(triggeringGeofences: List<GeofenceTransition>) {
        // Each matching geofence enqueues its own suspend request and notification, but each
        // enqueue cancels the earlier tagged work, so two matching geofences still leave one
        // suspend job queued.
        triggeringGeofences.forEach {
            val geofence =
                    AppDatabase.getInstance(this)
                            .geofenceDao()
                            .get(it.geofenceId)
            // A transition whose id has no stored row is ignored.
            if (geofence != null && geofence.disableApps) {
                disableAplications()
                GeofenceNotification.notifyUser(applicationContext)
            }
        }
    }

    private fun notifyBackend(triggeringGeofences: List<GeofenceTransition>) {
        // The payload pairs the device id with the mapped transitions and is passed to the worker
        // as a JSON string under the data key.
        val data = GeofenceEvent(
                ConfigHandler.getInstance().deviceId,
                triggeringGeofences
        )

        val json = GsonBuilder().create().toJson(data)
        val inputData = Data.Builder().putString("data", json).build()

        // The report waits until a network connection is available.
        val constraints =
                Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

        // Cancelling by tag before enqueueing means an unsent older report is replaced by this
        // newer one rather than sent alongside it.
        WorkManager.getInstance(applicationContext)
                .cancelAllWorkByTag("backend_notification_worker_tag")

        val work =
                OneTimeWorkRequest.Builder(BackendNotificationWorker::class.java)
                        .setInputData(inputData)
                        .setConstraints(constraints)
                        .addTag("backend_notification_worker_tag")
                        .build()

        WorkManager.getInstance(applicationContext).enqueue(work)
    }

    private fun enableApplications() {
        suspendApplications(false)
    }

    private fun disableAplications() {
        suspendApplications(true)
    }

    private fun suspendApplications(suspend: Boolean) {
        // The suspend flag is the only input: true suspends apps, and false restores them in
        // AppPolicyWorker.
        val inputBuilder = Data.Builder().putBoolean("suspend", suspend)

        // Cancelling earlier policy work keeps an older request from running after this one; for
        // example, a dwell right after an exit leaves only the enable job.
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("app_policy_worker_tag")

        // Unlike the backend report, this job has no network constraint.
        val work =
                OneTimeWorkRequest.Builder(AppPolicyWorker::class.java)
                        .setInputData(inputBuilder.build())
                        .addTag("app_policy_worker_tag")
                        .build()

        WorkManager.getInstance(applicationContext).enqueue(work)
    }

    /**
     * Label used only in breadcrumb text; any code other than the three transitions reads UNKNOWN.
     */
    private fun getTransitionText(transition: Int): String =
            when (transition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> "ENTER"
                Geofence.GEOFENCE_TRANSITION_EXIT -> "EXIT"
                Geofence.GEOFENCE_TRANSITION_DWELL -> "DWELL"
                else -> "UNKNOWN"
            }
}
