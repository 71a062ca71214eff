/*
 * Streams the network model's NFC-enabled readings into the event database as NFC events while
 * collect() runs.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

internal class CollectNfc(private val networkModel: Watcher.Network.NetworkModel,
                          private val misc: Toolkit.Misc) {
    /**
     * Collect Nfc
     */
    suspend fun collect() {
        networkModel.nfcIsEnabled.collect {
            // Null readings are skipped, and each other value is recorded as it arrives.
            if (it != null) misc.rasp.database.recordEvent(Threat.NFC.toString(), it)
        }
    }
}
