/*
 * Waits for delayValue seconds, then asks the application API for the device report matching the
 * given metadata and returns that response.
 */
package com.jalvalix.rasp.sdk

import android.util.Log

import com.jalvalix.rasp.impl.api.Response
import com.jalvalix.rasp.sdk.model.ApplicationMetadata

import kotlinx.coroutines.delay

internal class ApplicationReportRetrievalTask(
        private val delayValue: Long,
        private val api: API.Application,
        private val metadata: ApplicationMetadata
) {
    suspend operator fun invoke(): Response.RetrieveDeviceApplicationReport {
        Log.d("Reports", "Executed from thread of delay $delayValue")
        // delayValue is in seconds, so multiplying by 1000 gives the milliseconds delay expects; 5
        // waits 5000 ms. Cancelling the coroutine during this wait skips the API call.
        delay(delayValue * 1000)

        return api.retrieveDeviceApplicationReport(metadata)
    }
}
