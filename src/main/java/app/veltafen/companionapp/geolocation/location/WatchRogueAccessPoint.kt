package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchRogueAccessPoint(model: Watcher.Network.NetworkModel,
                                           service: ForegroundService
) {

    // Suspends until the flow completes; run it alongside other watchers, not after them.
    model.underRogueAccessPoint.collect(RogueAccessPointCollector(service))
}
