/*
 * Builds a STORAGE_NOT_ENCRYPTED request through RaspHelper from each non-null Boolean it
 * collects, then starts the security event worker with the held service.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class StorageNotEncryptedCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission is ignored, and false is reported the same way as true.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.STORAGE_NOT_ENCRYPTED,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
