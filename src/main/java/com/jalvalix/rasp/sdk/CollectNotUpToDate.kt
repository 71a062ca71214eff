package com.jalvalix.rasp.sdk

/**
 * This class allows to detect if a device is not up to date.
 * */
class CollectNotUpToDate internal constructor(
    private val systemModel: Watcher.System.SystemModel,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
        // Returns only when isNotUpToDate completes, recording every value it emits.
        systemModel.isNotUpToDate.collect(NotUpToDateCollector(misc))
    } // run
} // class
