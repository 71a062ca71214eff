package com.jalvalix.rasp.sdk

/**
 * This class allows to collect hosts file status, default or custom.
 * */
class CollectCustomHosts internal constructor( // FIELDS AND CONSTRUCTOR =======================================================================
    private val networkModel: Watcher.Network.NetworkModel,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
         // Suspends until hostsIsModified completes; each value goes to CustomHostsCollector.
         networkModel.hostsIsModified.collect(CustomHostsCollector(misc))
    } // run
} // class
