package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.remediation.network.DisconnectWifiConnectionRemediation
import com.jalvalix.rasp.impl.remediation.system.ShutdownActivityRemediation
import com.jalvalix.rasp.sdk.license.LicensedFeatures

/**
 * Regroups several SDK remediation options
 *
 */
class Remediation(rasp: RASP) {

    /**
     * Network remediation options, accessible via the `network` property of a Remediation instance.
     */
    data class Network internal constructor(val rasp: RASP) {

        /**
         * Context from configuration for convenience.
         */
        val context = rasp.configuration.context

        /**
         * Disconnects WiFi connection.
         *
         * This method works before API level 28,
         * after it was deprecated in API level 29.
         * Doesn't disable connected WiFi in automatic reconnect mode,
         * a system window will suggest you to do so manually.
         *
         * @return A pair with a Boolean and an optional code, as returned by the remediation.
         */
        @Deprecated(
            message = "This method works before API level 28, after it was deprecated in API level 29. " +
                    "Doesn't disable connected WiFi in automatic reconnect mode, so a system window suggests you do it manually)."
        )
        suspend fun disconnectWifiConnection(): Pair<Boolean, Int?> {
            // The feature license is checked on every call, before any remediation object is
            // created for the context.
            rasp.license.checkLicense(LicensedFeatures.NETWORK_REMEDIATIONS_DISCONNECT_WIFI_CONNECTION)
            // A new remediation is built for each call from the configured context, so no
            // remediation state carries over between calls.
            val remediation = DisconnectWifiConnectionRemediation(context)
            // The pair comes straight from the remediation: a success flag and a code that may be
            // null.
            return remediation.run()
        }

    }

    /**
     * System remediation options, accessible via the `system` property of a Remediation instance.
     */
    data class System internal constructor(val rasp: RASP) {

        /**
         * Context from configuration for convenience.
         */
        val context = rasp.configuration.context

        /**
         * Close current activity when run.
         */
        suspend fun shutdownActivity(): Boolean {
            // The license is checked on each call, as in the network options, before the
            // remediation that closes the current activity is created.
            rasp.license.checkLicense(LicensedFeatures.SYSTEM_REMEDIATIONS_SHUTDOWN_ACTIVITY)
            return ShutdownActivityRemediation(context).run()
        }
    }

    /**
     * Network options
     */
    val network: Network = Network(rasp)

    /**
     * System options
     */
    val system: System = System(rasp)

}
