/*
 * Stores one retrieved application report, keyed by the package, system and version taken from the
 * metadata. It runs as the callback for an opened ApplicationDatabase.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.impl.api.Response
import com.jalvalix.rasp.impl.model.ApplicationDatabase
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import com.jalvalix.rasp.sdk.model.ApplicationReport

import java.time.Instant
import java.util.Date

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ReportInsertion(
        private val metadata: ApplicationMetadata,
        private val retrievedReport: Response.RetrieveDeviceApplicationReport
): (ApplicationDatabase) -> Unit {
    /**
     * The response is saved as a JSON string, so reading it back needs the same response type to
     * decode it; retrievalDate is the local insertion time.
     */
    override fun invoke(database: ApplicationDatabase) =
            database.ApplicationReportDao().insertAll(
                    ApplicationReport(
                            `package` = metadata.`package`,
                            system = metadata.system,
                            version = metadata.version,
                            report = Json.encodeToString(retrievedReport),
                            retrievalDate = Date.from(Instant.now())
                    )
            )
}
