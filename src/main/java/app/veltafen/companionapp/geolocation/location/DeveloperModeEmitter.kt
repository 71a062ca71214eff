/*
 * Forwards each developer-mode value from a flow to RaspHelper, which builds a
 * DEVELOPER_MODE_ENABLED work request and starts the worker with the service.
 */
package app.veltafen.companionapp.geolocation.location

import app.veltafen.companionapp.rasp.RaspHelper
import app.veltafen.companionapp.rasp.SecurityEventType
import kotlinx.coroutines.flow.FlowCollector

internal class DeveloperModeEmitter(private val service: ForegroundService) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null values are dropped, so only true or false reaches the work request.
        if (value == null) return
        RaspHelper.startSecurityEventWorker(
            service,
            RaspHelper.buildWorkRequest(SecurityEventType.DEVELOPER_MODE_ENABLED, value)
        )
    }
}
