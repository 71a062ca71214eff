/*
 * Suspends while collecting the SELinux-enforcing flow, handing each value to SeLinuxEmitter with
 * the service.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchSeLinux(systemModel: Watcher.System.SystemModel, service: ForegroundService) {
    systemModel.seLinuxEnforcingNotEnabled.collect(SeLinuxEmitter(service))
}
