package com.jalvalix.rasp.sdk

/**
 * This class allows to collect whether a risky Accessibility option is enabled.
 * */
class CollectAccessibilityOption internal constructor(
    private val systemModel: Watcher.System.SystemModel,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
        // Suspends until the flow completes; each value goes to AccessibilityOptionCollector.
        systemModel.haveRiskyAccessibilityOption.collect(AccessibilityOptionCollector(misc))
    } // run
} // class
