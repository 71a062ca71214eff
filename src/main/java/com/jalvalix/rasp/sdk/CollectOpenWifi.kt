/*
 * Streams the network model's open Wi-Fi connection readings into the event database as OPEN_WIFI
 * events while collect() runs.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

internal class CollectOpenWifi(private val networkModel: Watcher.Network.NetworkModel,
                               private val misc: Toolkit.Misc) {
    /**
     * Collect open Wi-Fi
     */
    suspend fun collect() {
        networkModel.isConnectedToAnOpenWifi.collect {
            // Null readings are ignored, and every other value is stored as it arrives.
            if (it != null) misc.rasp.database.recordEvent(Threat.OPEN_WIFI.toString(), it)
        }
    }
}
