/*
 * Routes the isConnectedToAnOpenWifi flow into a ConnectedToOpenWifiCollector, so the caller stays
 * suspended until that flow completes or is cancelled.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchConnectedToOpenWifi(model: Watcher.Network.NetworkModel,
                                              service: ForegroundService
) {

        model.isConnectedToAnOpenWifi.collect(ConnectedToOpenWifiCollector(service))
    }
