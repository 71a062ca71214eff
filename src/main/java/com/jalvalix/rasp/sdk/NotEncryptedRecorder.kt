/*
 * Feeds every value of the storageIsNotEncrypted flow into a NotEncryptedCollector; collect
 * suspends until that flow completes.
 */
package com.jalvalix.rasp.sdk

internal class NotEncryptedRecorder(private val systemModel: Watcher.System.SystemModel, private val misc: Toolkit.Misc) {

    suspend fun collect() {

        systemModel.storageIsNotEncrypted.collect(NotEncryptedCollector(misc))
    }
}
