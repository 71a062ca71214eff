package com.jalvalix.rasp.sdk

/**
 * This class allows to collect enabled state of Unknown sources.
 * */
class CollectUnknownSources internal constructor(
    private val systemModel: Watcher.System.SystemModel,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
        // Suspends until unknownSourcesEnabled completes, recording each value it emits.
        systemModel.unknownSourcesEnabled.collect(UnknownSourcesCollector(misc))
    } // run
} // class
