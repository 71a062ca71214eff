/*
 * Suspends while collecting the not-up-to-date flow, handing each value to NotUpToDateEmitter.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchNotUpToDate(systemModel: Watcher.System.SystemModel, service: ForegroundService) {
    systemModel.isNotUpToDate.collect(NotUpToDateEmitter(service))
}
