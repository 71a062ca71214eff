/*
 * Feeds every value of the isRooted flow into a RootCollector; collect suspends until that flow
 * completes.
 */
package com.jalvalix.rasp.sdk

internal class RootRecorder(private val systemModel: Watcher.System.SystemModel, private val misc: Toolkit.Misc) {

    suspend fun collect() {

        systemModel.isRooted.collect(RootCollector(misc))
    }
}
