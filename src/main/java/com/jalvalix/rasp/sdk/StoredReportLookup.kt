/*
 * Fetches the stored report for the metadata's system, package and version and writes it into the
 * shared reference, so the caller can read it once the database callback returns.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.impl.model.ApplicationDatabase
import com.jalvalix.rasp.sdk.model.ApplicationMetadata

import kotlin.jvm.internal.Ref

internal class StoredReportLookup(
        private val storedReport: Ref.ObjectRef<String?>,
        private val metadata: ApplicationMetadata
) : (ApplicationDatabase) -> Unit {
    override fun invoke(database: ApplicationDatabase) {
        storedReport.element = database.ApplicationReportDao().get(metadata.system, metadata.`package`, metadata.version)
    }
}
