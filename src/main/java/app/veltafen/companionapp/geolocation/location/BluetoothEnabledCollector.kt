/*
 * Sends each non-null Boolean it collects to RaspHelper as a BLUETOOTH_ENABLED request, then
 * starts the security event worker with the service given at construction.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothEnabledCollector(val service: ForegroundService): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Nulls are skipped, but false is still reported.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.BLUETOOTH_ENABLED,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
