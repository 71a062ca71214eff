/*
 * Holds the SDK's settings and builds service URLs from the tenant and endpoint fields.
 */
package com.jalvalix.rasp.sdk

import android.content.Context
import java.security.cert.Certificate
import kotlin.time.Duration

data class RASPConfiguration(
    val context: Context,
    val tenant: String? = null,
    val endpoint: String = "rasp-services.example",
    val periodicity: Duration = Duration.parse("1m"),
    val authority: Certificate? = null,
    val id: String? = null,
) {

    /**
     * Compute the services url based on the current config.
     */
    fun url(service: String? = null, path: String? = null, protocol: Boolean = true): String {
        val url = StringBuilder()
        // With protocol false the result has no scheme.
        if (protocol) {
            url.append("https://")
        }
        if (service != null) {
            url.append("$service.")
        }
        if (tenant != null) {
            url.append("$tenant.")
        }
        url.append("$endpoint")
        if (path != null) {
            url.append("/$path")
        }
        return url.toString()
    }

}
