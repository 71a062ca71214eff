/*
 * Gates feature use on a license expiry cached in preferences and refreshed from the server. The
 * constructor restores the encrypted expiry. checkLicense rejects features the core table marks
 * false, then, under a mutex, calls tryRefresh when the expiry is unset (epoch zero) or past.
 * tryRefresh stores the server's expiry encrypted and throws InvalidLicense when the license is
 * invalid or already expired.
 */
package com.jalvalix.rasp.sdk.license

import android.content.SharedPreferences

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.Request
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.sdk.exception.InvalidLicense

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class RASPCoreLicense(rasp: RASP, accessKey: String) :
    RASPLicense(rasp = rasp, accessKey = accessKey) {

    private var validUntilInUtc: Instant = Instant.fromEpochSeconds(0)
    private val prefsEditor: SharedPreferences.Editor
    private var mutex = Mutex()

    init {
        rasp.preferences.getString("LicenseExpirationDate", null)?.apply {
            validUntilInUtc = Instant.fromEpochSeconds(rasp.impl.decrypt(this).toLong())
        } ?: run {
            validUntilInUtc = Instant.fromEpochSeconds(0)
        }

        prefsEditor = rasp.preferences.edit()
    }

    /**
     * This method check the License validity.
     *
     * @param feature the feature to check
     *
     * @throws InvalidLicense in case licence is not valid.
     */
    override suspend fun checkLicense(feature: LicensedFeatures) {
        val isAllowed = licensedFeaturesCore[feature]
        // A feature missing from the table (null) is not rejected here. Only an explicit false is,
        // and every other case goes on to the expiry check.
        if (isAllowed != null && isAllowed==false) throw InvalidLicense()

        // Concurrent callers wait here and then see the expiry written by the first refresh,
        // instead of each calling the server.
        mutex.withLock {
            if (validUntilInUtc == Instant.fromEpochSeconds(0)) {
                tryRefresh()
            }
            val currentDateTime = Clock.System.now()
            if (currentDateTime > validUntilInUtc) {
                tryRefresh()
            }
        }
    }

    private suspend fun tryRefresh() {
        val service = APIService.makeWithoutAuthorization(rasp = rasp)
        val request = Request.CheckLicense(
            accessKey = accessKey,
            id = rasp.id,
        )

        val licenseCoreResponse = service.checkLicense(request = request)
        if (!licenseCoreResponse.valid) throw InvalidLicense()

        prefsEditor.putString(
            "LicenseExpirationDate",
            rasp.impl.encrypt(licenseCoreResponse.until.toString())
        )
        prefsEditor.apply()
        validUntilInUtc = Instant.fromEpochSeconds(licenseCoreResponse.until)

        val currentTimestamp = Clock.System.now()
        if (validUntilInUtc < currentTimestamp) throw InvalidLicense()
    }

}
