/*
 * Reports whether a URI is listed as categorized, after refreshing the local snapshot through the
 * API. It checks the scheme-and-host form first and the full URI only if that misses, and returns
 * false when connectivity is off or any step throws.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.net.Uri
import android.util.Log

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.exception.ServerError

import kotlinx.coroutines.coroutineScope

class PhishingURIDiagnosis(
    val rasp: RASP
) {

    suspend fun run(uri: Uri) = coroutineScope {
        var result = false

        if (rasp.diagnostic.network.networkConnectivityIsEnabled()) {
            try {
                rasp.api.network.updateCategorizedURLSnapshot()
                rasp.database.open {
                    // check if only the domain is banned
                    val domainUri = "${uri.scheme}://${uri.host}/"

                    result = it.categorizedDomainDao().count(domainUri) > 0

                    if (!result) {
                        // If this domain were authorized check if the URL is banned
                        result = it.categorizedUriDao().count(uri.toString()) > 0
                    }
                }
            } catch (e: Exception) {
                // Failures are logged with a generic ServerError message, and result stays false.
                ServerError().message?.let {
                    Log.e("PhishingURIDiagnosis", it)
                }
            }
        }

        result
    }
}
