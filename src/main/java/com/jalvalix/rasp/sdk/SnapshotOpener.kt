/*
 * Imports a CSV snapshot of categorized addresses into the local database. Within one opened
 * database session, it records the sync time in preferences, sorts each valid row into a domain
 * list or a URI list, then inserts both lists in bulk.
 */
package com.jalvalix.rasp.sdk

import android.net.Uri
import android.util.Log

import com.github.doyaaaaaken.kotlincsv.client.CsvFileReader
import com.jalvalix.rasp.sdk.model.CategorizedDomain
import com.jalvalix.rasp.sdk.model.CategorizedURI

import java.time.Instant
import java.util.ArrayList
import java.util.Date

internal class SnapshotOpener(private val network: API.Network) : (CsvFileReader) -> Unit {
    override fun invoke(reader: CsvFileReader) {
        // The sync timestamp is written before any row is read, so it advances even if parsing or
        // insertion fails later.
        network.rasp.database.open { database ->

            network.rasp.preferences.edit().putLong(
                    "lastCategorizedURISyncDate",
                    Instant.now().toEpochMilli()
            ).apply()

            val domains = ArrayList<CategorizedDomain>()
            val uris = ArrayList<CategorizedURI>()

            reader.readAllAsSequence().forEach {
                // Only rows with exactly three fields are used, read as timestamp, URL and
                // category; any other row is skipped silently.
                if (it.count() == 3) {
                    try {
                        val rawUrl = it[1]
                        val url = Uri.parse(rawUrl)
                        // Instant.parse needs ISO-8601 text such as 2020-01-01T00:00:00Z. A
                        // malformed value throws, and the catch below drops the row.
                        val lastModificationDate = Date.from(Instant.parse(it[0]))
                        val category = it[2]

                        if(url.path == null || url.path == "" || url.path == "/") {
                            domains.add(
                                CategorizedDomain(
                                    domain = rawUrl,
                                    date = lastModificationDate,
                                    category = category
                                )
                            )
                        } else {
                            uris.add(
                                CategorizedURI(
                                    uri = rawUrl,
                                    date = lastModificationDate,
                                    category = category
                                )
                            )
                        }
                    }
                    catch (e: Exception) {
                        // Just ignore invalid URL or date
                    }
                }
            }

            // Domains are inserted before URIs. If the domain insert throws, the URIs are not
            // inserted, and the failure is only logged.
            try {
                database.categorizedDomainDao().insertAll(domains)
                database.categorizedUriDao().insertAll(uris)
            }
            catch (e: Exception) {
                Log.e("Downloading Anti-phishing database exception", e.message.toString())
            }
        }
    }
}
