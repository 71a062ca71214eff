/*
 * Streams the network model's tracking-enabled readings into the event database as GEOLOCATION
 * events while collect() runs.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

internal class CollectGeolocation(private val networkModel: Watcher.Network.NetworkModel,
                                  private val misc: Toolkit.Misc) {
    /**
     * Collect geolocation
     */
    suspend fun collect() {
        networkModel.trackingIsEnabled.collect {
            // Null readings are dropped, so only non-null values reach the database.
            if (it != null) misc.rasp.database.recordEvent(Threat.GEOLOCATION.toString(), it)
        }
    }
}
