/*
 * Streams the network model's ARP poisoning readings into the event database for as long as
 * collect() keeps collecting.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

internal class CollectArpPoisoning(private val networkModel: Watcher.Network.NetworkModel,
                                   private val misc: Toolkit.Misc) {
    /**
     * Collect ARP poisoning
     */
    suspend fun collect() {
        networkModel.underARPPoisoningAttack.collect {
            // Null readings are skipped, and every other value is recorded under the threat's
            // name.
            if (it != null) misc.rasp.database.recordEvent(Threat.ARP_POISONING.toString(), it)
        }
    }
}
