/*
 * Reports each non-null NFC state by building an NFC_ENABLED request with RaspHelper and starting
 * the event worker for the service passed in.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class NfcEnabledCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value produces no request, but false does.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.NFC_ENABLED,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
