/*
 * Turns each non-null open Wi-Fi reading into a CONNECTED_TO_OPEN_WIFI request through RaspHelper
 * and passes that request, with the service, to startSecurityEventWorker.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedToOpenWifiCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission is dropped, while true and false are both forwarded.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.CONNECTED_TO_OPEN_WIFI,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
