package com.jalvalix.rasp.sdk

import androidx.appcompat.app.AppCompatActivity

/**
 * This class allows to detect screenshot on a given activity.
 * */
class CollectScreenshot internal constructor(
    private val runtimeCheck: Watcher.RuntimeCheck,
    private val activity: AppCompatActivity,
    private val misc: Toolkit.Misc
) {
    suspend fun run() {
        // Each screenshot is recorded by the callback, not by run() itself.
        runtimeCheck.detectScreenshot(activity, ScreenshotCallback(misc))
    }
} // class
