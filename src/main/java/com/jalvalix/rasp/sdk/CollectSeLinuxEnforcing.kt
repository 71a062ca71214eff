package com.jalvalix.rasp.sdk

/**
 * This class allows to collect the SeLinux enforcing state.
 * */
class CollectSeLinuxEnforcing internal constructor( // FIELDS AND CONSTRUCTOR =======================================================================
    private val systemModel: Watcher.System.SystemModel,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
        // run() returns only once the flow completes; SelinuxCollector handles every
        // value it emits.
        systemModel.seLinuxEnforcingNotEnabled.collect(SelinuxCollector(misc))
    } // run
} // class
