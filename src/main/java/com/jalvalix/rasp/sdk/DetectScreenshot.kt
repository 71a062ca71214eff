package com.jalvalix.rasp.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.jalvalix.rasp.impl.runtime.ScreenshotDetection

/**
 * This method checks if a screenshot has been taken.<br>
 * If yes it will run the callBack function defined by the customer for the action he must
 * execute when user take a screenshot.
 *
 * @param callback callback to define depending on customers' needs.
 */
internal suspend fun AppCompatActivity.detectScreenshot(callback: () -> Unit) {
    val screenshotDetection = ScreenshotDetection(this@detectScreenshot, callback)
    // The block reruns each time the activity returns to STARTED and is cancelled when it drops
    // below, so one detector may start repeatedly.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        screenshotDetection.start()
    }
    // repeatOnLifecycle only returns once the lifecycle is destroyed
    screenshotDetection.stop()
}
