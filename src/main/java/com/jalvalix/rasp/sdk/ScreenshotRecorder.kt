/*
 * Stores one screenshot threat event in the SDK database for each run.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat

class ScreenshotRecorder internal constructor(private val misc: Toolkit.Misc) {
    //// METHODS ///////////////////////////////////////////////////////////////////////////////////
    suspend fun run() {
        // The value is fixed to true, so no false state is ever written here.
        misc.rasp.database.recordEvent(Threat.SCREENSHOT.toString(), true)
    }
}
