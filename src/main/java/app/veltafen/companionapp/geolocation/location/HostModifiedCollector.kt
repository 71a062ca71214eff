/*
 * Wraps every non-null hosts-modified value in a HOST_MODIFIED request built by RaspHelper, and
 * starts the event worker through the service held here.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class HostModifiedCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only a null return stops the report, so false is still sent.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.HOST_MODIFIED,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
