/*
 * Collects trackingIsEnabled with a TrackingEnabledCollector. Because collect suspends until
 * completion, each watcher needs its own coroutine to run beside the others.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchTrackingEnabled(model: Watcher.Network.NetworkModel,
                                              service: ForegroundService
) {

    model.trackingIsEnabled.collect(TrackingEnabledCollector(service))
}
