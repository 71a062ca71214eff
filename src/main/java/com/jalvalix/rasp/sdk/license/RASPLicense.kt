/*
 * Base of the license kinds: subclasses implement checkLicense, and the is-flags report the
 * concrete subclass.
 */
package com.jalvalix.rasp.sdk.license

import com.jalvalix.rasp.RASP

abstract class RASPLicense(val rasp: RASP, val accessKey: String) {

    val isCore get() = this is RASPCoreLicense

    val isAdvanced get() = this is RASPAdvancedLicense

    val isDevice get() = this is RASPDeviceLicense

    abstract suspend fun checkLicense(feature: LicensedFeatures)
}
