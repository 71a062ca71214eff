/*
 * Streams the network model's VPN-enabled readings into the event database as VPN events while
 * collect() runs.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

internal class CollectVpn(private val networkModel: Watcher.Network.NetworkModel,
                          private val misc: Toolkit.Misc) {
    /**
     * Collect Vpn
     */
    suspend fun collect() {
        networkModel.vpnIsEnabled.collect {
            // Null readings are skipped, and each non-null value is stored as it arrives.
            if (it != null) misc.rasp.database.recordEvent(Threat.VPN.toString(), it)
        }
    }
}
