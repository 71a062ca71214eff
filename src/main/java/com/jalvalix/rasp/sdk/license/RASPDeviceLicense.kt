/*
 * Meets the RASPLicense contract without any checking: checkLicense returns at once for every
 * feature, and validUntilInUtc is never read or set.
 */
package com.jalvalix.rasp.sdk.license

import com.jalvalix.rasp.RASP

import kotlinx.datetime.LocalDateTime

class RASPDeviceLicense(rasp: RASP, accessKey: String, val secretKey: String) :
    RASPLicense(rasp = rasp, accessKey = accessKey) {

    private var validUntilInUtc: LocalDateTime? = null

    /**
     * Device licenses are not checked.
     */
    override suspend fun checkLicense(feature: LicensedFeatures) {

    }

}
