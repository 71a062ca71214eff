/*
 * Forwards every non-null rogue access point flag as a ROGUE_ACCESS_POINT request built by
 * RaspHelper, then starts the worker with the service given here.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType

import kotlinx.coroutines.flow.FlowCollector

internal class RogueAccessPointCollector(val service: ForegroundService):
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null values end the call early, while false passes through like true.
        value ?: return
        val workRequest = RaspHelper.buildWorkRequest(
            SecurityEventType.ROGUE_ACCESS_POINT,
            value
        )
        RaspHelper.startSecurityEventWorker(service, workRequest)
    }
}
