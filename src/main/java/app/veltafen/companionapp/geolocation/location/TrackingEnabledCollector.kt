/*
 * Sends each non-null tracking state to RaspHelper as a TRACKING_ENABLED request and then starts
 * the event worker with the service from the constructor.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingEnabledCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // The value is not filtered beyond null, so false is reported too.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.TRACKING_ENABLED,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
