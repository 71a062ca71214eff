/*
 * Compares the running Android release string with the newest operating system version the SDK's
 * API reports for this device model, in two guarded stages: first find the hardware record by
 * Build.MODEL, then fetch that record's last known OS. Any exception or unmatched model gives
 * false.
 */
package com.jalvalix.rasp.impl.diagnosis.system

import android.os.Build
import android.util.Log
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.Response
import com.jalvalix.rasp.impl.api.interface_.API
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.sdk.exception.ServerError
import kotlinx.coroutines.coroutineScope

/**
 * Detects OS version.
 * @param rasp SDK's instance
 */
class NotUpToDateDiagnosis(val rasp: RASP) {

    /**
     * Returns whether the system is not up-to-date.
     * @return OS version status
     */
    suspend fun run(): Boolean = coroutineScope {
        val api: API
        val hardware: Response.SearchHardware

        try {
            api = APIService.make(rasp)
            val listHardware = api.searchHardware(0, 1, Build.MODEL)
            if (listHardware.isEmpty())
                return@coroutineScope false
            hardware = listHardware[0]
        } catch (e: Exception) {
            ServerError().message?.let { Log.e("NotUpToDateDiagnosis", it) }
            return@coroutineScope false
        }

        try {
            val operatingSystem = api.lastKnownOperatingSystem(hardware.id)
            val androidBuild = Build.VERSION.RELEASE
            // The comparison is exact string inequality, so any differing version text, e.g. "13"
            // against "14", reports not up to date.
            val apiVersion = operatingSystem.version
            (androidBuild != apiVersion)
        } catch (e: Exception) {
            false
        }
    }
}
