/*
 * Feeds every value of the developerModeIsEnabled flow into a DeveloperModeCollector; collect
 * suspends until that flow completes.
 */
package com.jalvalix.rasp.sdk

internal class DeveloperModeRecorder(private val systemModel: Watcher.System.SystemModel, private val misc: Toolkit.Misc) {

    suspend fun collect() {

        systemModel.developerModeIsEnabled.collect(DeveloperModeCollector(misc))
    }
}
