/*
 * Feeds every value of the underManInTheMiddleAttack flow into a ManInTheMiddleCollector; collect
 * suspends until that flow completes.
 */
package com.jalvalix.rasp.sdk

internal class ManInTheMiddleRecorder(private val networkModel: Watcher.Network.NetworkModel, private val misc: Toolkit.Misc) {

    suspend fun collect() {

        networkModel.underManInTheMiddleAttack.collect(ManInTheMiddleCollector(misc))
    }
}
