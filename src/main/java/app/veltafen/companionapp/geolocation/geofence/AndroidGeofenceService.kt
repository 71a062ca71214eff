/*
 * Registers and removes app geofences through Google Play services' GeofencingClient, and reports
 * every outcome to the feedback service, with failures also sent to monitoring. Before adding,
 * each database geofence is converted by the mapper and the batch is wrapped in one
 * GeofencingRequest. Transitions are delivered by a broadcast PendingIntent aimed at
 * GeofenceBroadcastReceiver. Removal works by id alone. Both operations are asynchronous, so
 * callbacks and reports run from the Task listeners, not on return. An empty list returns at once:
 * the client is never called and no callback or report fires.
 */
package app.veltafen.companionapp.geolocation.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.Geofence
import app.veltafen.companionapp.geolocation.geofence.receiver.GeofenceBroadcastReceiver
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

class AndroidGeofenceService(
    private val context: Context,
    private val geofencingClient: GeofencingClient,
    private val mapper: Mapper<Geofence, com.google.android.gms.location.Geofence>,
    private val monitoringService: MonitoringService,
    private val feedbackService: FeedbackService,
) : GeofenceService {

    companion object {
        private const val TAG = "AndroidGeofenceService"
    }

    override fun createOrUpdateGeofenceList(
        geofenceList: List<Geofence>,
        onSuccess: ((Context, List<Geofence>) -> Unit)?,
    ) {
        // With an empty list onSuccess never runs, so callers cannot rely on it to signal
        // completion.
        if (geofenceList.isEmpty()) return

        // The mapped list goes to the client, but the original database entities are kept for the
        // callback and for the reports.
        val mappedGeofenceList = geofenceList.map { mapper.create(it) }
        geofencingClient.addGeofences(
            getGeofencingRequest(mappedGeofenceList),
            getGeofencePendingIntent()
        ).addOnSuccessListener {
            // The callback runs before the success report and log, and it receives the caller's
            // list rather than the mapped one.
            onSuccess?.invoke(context, geofenceList)
            reportConfigurationSuccess(geofenceList)
            Log.i(TAG, "Geofence list created: $geofenceList")
        }.addOnFailureListener {
            // An ApiException becomes its status code name through GeofenceStatusCodes; any other
            // throwable falls back to its toString.
            reportConfigurationError(
                "creating or updating",
                geofenceList,
                (it as? ApiException)?.let { e -> GeofenceStatusCodes.getStatusCodeString(e.statusCode) } ?: it.toString()
            )
        }
    }

    override fun deleteGeofenceList(
        geofenceList: List<Geofence>,
        onSuccess: ((Context, List<Geofence>) -> Unit)?,
    ) {
        if (geofenceList.isEmpty()) return

        // removeGeofences takes request ids, so only the id of each entity is used and its other
        // fields are ignored.
        val geofenceIds = geofenceList.map { it.id }
        geofencingClient.removeGeofences(geofenceIds).addOnSuccessListener {
            onSuccess?.invoke(context, geofenceList)
            reportConfigurationSuccess(geofenceList)
            Log.i(TAG, "Geofence list deleted: $geofenceList")
        }.addOnFailureListener {
            reportConfigurationError(
                "removing",
                geofenceList,
                (it as? ApiException)?.let { e -> GeofenceStatusCodes.getStatusCodeString(e.statusCode) } ?: it.toString()
            )
        }
    }

    private fun getGeofencingRequest(geofenceList: List<com.google.android.gms.location.Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // With DWELL as the initial trigger, a geofence the device is already inside fires a
            // dwell transition rather than an immediate enter.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
            addGeofences(geofenceList)
        }.build()
    }

    private fun getGeofencePendingIntent(): PendingIntent {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        // A fixed request code of 0 and the same Intent make every call resolve to one shared
        // PendingIntent. FLAG_MUTABLE lets Play services add the geofencing event extras when it
        // fires the intent.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * The generic data is only written into the message through string templates, so any type's
     * toString is used.
     */
    private fun <T> reportConfigurationError(
        action: String,
        data: T,
        errorMessage: String,
    ) {
        // Monitoring gets a single combined line, while feedback gets a separate title and detail.
        monitoringService.capture("Error $action geofence list: $errorMessage. Data: $data")
        feedbackService.reportErrorState(
            State.GEOFENCE,
            "Error $action geofence list",
            "Error: $errorMessage. Data: $data"
        )
    }

    /**
     * The whole list's toString is used as the detail text of the info state.
     */
    private fun reportConfigurationSuccess(geofenceList: List<Geofence>) =
        feedbackService.reportInfoState(
            State.GEOFENCE,
            "Geofence configuration successful",
            geofenceList.toString()
        )
}
