package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

/**
 * This method collect any rogue cell tower detection.<br>
 * This method is a suspend function and will run infinitely to collect cell tower status changes.
 *
 * @param networkModel network model whose rogue cell tower state is recorded
 */
internal suspend fun Toolkit.Misc.collectRogueCellTower(networkModel : Watcher.Network.NetworkModel) {
    // A null value carries no detection and is skipped; every non-null emission is recorded as its
    // own event.
    networkModel.underRogueCellTower.collect {
        if (it != null) {
            rasp.database.recordEvent(Threat.ROGUE_CELL_TOWER.toString(), it)
        }
    }
}
