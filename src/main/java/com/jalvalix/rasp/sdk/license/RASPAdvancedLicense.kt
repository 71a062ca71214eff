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

/**
 * The RASPLicense object contains information and methods needed to check the validity of the RASP SDK Feature you
 * are trying to access.
 *
 * @property rasp the already initialize RASP Object
 * @property accessKey given by your counterpart on your end.
 * @property secretKey the secret key of the advanced license.
 */
class RASPAdvancedLicense(rasp: RASP, accessKey: String, val secretKey: String) :
    RASPLicense(rasp = rasp, accessKey = accessKey) {

    private var validUntilInUtc: Instant = Instant.fromEpochSeconds(0)
    private val prefsEditor: SharedPreferences.Editor
    private var mutex = Mutex()

    init {
        // The stored value is encrypted epoch seconds; if it is missing, the epoch-zero sentinel
        // forces a refresh on the first check.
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
        // Features absent from the map skip the expiry check entirely. Only an explicit false is
        // refused, with no network call.
        val isAllowed = licensedFeaturesAdvanced[feature] ?: return
        if(!isAllowed) throw InvalidLicense()

        // Concurrent callers wait on the lock, so they read the refreshed expiry instead of each
        // refreshing again.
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
        val licenseAdvancedResponse = service.checkLicense(request = request)

        if (!licenseAdvancedResponse.valid) throw InvalidLicense()

        // The expiry is saved before the past-date test, so an expired value is cached too. For
        // example, until = 1000 is stored as encrypted "1000".
        prefsEditor.putString(
            "LicenseExpirationDate",
            rasp.impl.encrypt(licenseAdvancedResponse.until.toString())
        )
        prefsEditor.apply()
        validUntilInUtc = Instant.fromEpochSeconds(licenseAdvancedResponse.until)

        val currentTimestamp = Clock.System.now()
        if (validUntilInUtc < currentTimestamp) throw InvalidLicense()
    }
}
