/*
 * Handles a screenshot notification by recording it off the calling thread.
 */
package com.jalvalix.rasp.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenshotCallback internal constructor(private val misc: Toolkit.Misc): () -> Unit {
    //// METHODS ///////////////////////////////////////////////////////////////////////////////////
    override fun invoke() {
        // Returns without waiting; a new scope for each call ties the write to no caller's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            ScreenshotRecorder(misc).run()
        }
    }
}
