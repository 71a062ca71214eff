package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

/**
 * This method collect any rogue access point detection.<br>
 * This method is a suspend function and will run infinitely to collect access point status changes.
 *
 * @param networkModel network model whose rogue access point state is recorded
 */
internal suspend fun Toolkit.Misc.collectRogueAccessPoint(networkModel : Watcher.Network.NetworkModel) {
    // A null value carries no detection and is skipped; every non-null emission is recorded as its
    // own event.
    networkModel.underRogueAccessPoint.collect {
        if (it != null) {
            rasp.database.recordEvent(Threat.ROGUE_ACCESS_POINT.toString(), it)
        }
    }
}
