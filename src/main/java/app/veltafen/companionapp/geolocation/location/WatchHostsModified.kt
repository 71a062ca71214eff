/*
 * Passes each hostsIsModified value to a HostModifiedCollector and suspends until the flow ends.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchHostsModified(model: Watcher.Network.NetworkModel, service: ForegroundService) {

    model.hostsIsModified.collect(HostModifiedCollector(service))
}
