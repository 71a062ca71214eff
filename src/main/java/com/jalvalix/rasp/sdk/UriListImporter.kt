/*
 * Turns synced URI descriptions into categorized domains and URIs and bulk-inserts both into an
 * opened database. Each entry is reduced to its scheme, host and path before it is stored, with
 * the original date and category kept.
 */
package com.jalvalix.rasp.sdk

import android.util.Log

import com.jalvalix.rasp.impl.api.Response
import com.jalvalix.rasp.impl.model.ApplicationDatabase
import com.jalvalix.rasp.sdk.model.CategorizedDomain
import com.jalvalix.rasp.sdk.model.CategorizedURI

import java.util.ArrayList

internal class UriListImporter(
    private val urls: ArrayList<Response.SyncUriDescription>
) : (ApplicationDatabase) -> Unit {
    override fun invoke(database: ApplicationDatabase) {
        val domains = ArrayList<CategorizedDomain>()
        val uris = ArrayList<CategorizedURI>()

        urls.forEach {
            // Query, fragment and port are left out of the stored text, so entries that differ
            // only in those parts produce the same string.
            val cleanUri = it.uri.scheme + "//" + it.uri.host + it.uri.path
            val lastModificationDate = it.lastModificationDate
            val category = it.category

            // Only an exact "/" path counts as a domain. An empty path goes to the URI list,
            // unlike the CSV snapshot import, which also treats empty or missing paths as domains.
            if (it.uri.path == "/") {
                domains.add(
                    CategorizedDomain(
                        domain = cleanUri,
                        date = lastModificationDate,
                        category = category
                    )
                )
            } else {
                uris.add(
                    CategorizedURI(
                        uri = cleanUri,
                        date = lastModificationDate,
                        category = category
                    )
                )
            }
        }

        Log.d("RASP-DEMO", "[downloadCategorizedURLs] sample: ${domains.firstOrNull()}")

        // Domains are inserted before URIs, and an exception from either insert propagates to the
        // caller.
        database.categorizedDomainDao().insertAll(domains)
        database.categorizedUriDao().insertAll(uris)
    }
}
