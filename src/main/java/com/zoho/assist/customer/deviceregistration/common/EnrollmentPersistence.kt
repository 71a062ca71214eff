/*
 * Persists enrollment data (URS key, org ID, unattended-manage key, encrypted API key, technician
 * email, digest, base URL, device name and enrollment time) as key/value pairs through
 * SharedPrefHelper. Every store method writes one key. Most getters read the raw value and turn an
 * empty or absent string into null, so callers can test for enrollment with a plain null check.
 * Erasing never removes a key: it writes "" for strings or 0L for the time, which the getters then
 * read as absent. storeEnrollmentData and clearEnrollmentData group these writes for the enroll
 * and unenroll paths.
 */
package com.zoho.assist.customer.deviceregistration.common

import android.content.Context
import com.zoho.assist.customer.deviceregistration.util.SharedPrefHelper
import com.zoho.assist.customer.util.Constants
import java.sql.Timestamp

object EnrollmentPersistence {
    /**
     * Each preference key name is private, so only this object's accessors can read or write these
     * entries.
     */
    private const val URS_KEY = "ZA_ME_URS_KEY"
    private const val UNATTENDED_DEVICE_MANAGE = "ZA_ME_UNATTENDED_DEVICE_MANAGE"
    private const val ENC_API_KEY = "ZA_ME_ENC_API_KEY"
    private const val ENROLLMENT_TIME = "ZA_ME_ENROLLMENT_TIME"
    private const val TECH_EMAIL = "ZA_ME_TECH_EMAIL"
    private const val DIGEST = "ZA_ME_DIGEST"
    private const val ORG_ID = "ZA_ME_ORG_ID"
    private const val DEVICE_NAME = "ZA_ME_DEVICE_NAME"
    private const val BASE_URL = "ZA_ME_BASE_URL"

    fun storeEncApiKey(context: Context, key: String) {
        SharedPrefHelper.putString(context,EnrollmentPersistence.ENC_API_KEY, key)
    }

    fun getEncApiKey(context: Context) : String? {
        // The return inside let leaves getEncApiKey itself. Both a missing key and the "" written
        // by eraseEncApiKey yield null. URS, org ID, UAM, email and digest follow the same
        // pattern.
        return SharedPrefHelper.getPersistence(context)
            .getString(ENC_API_KEY, null)
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    /**
     * Writes an empty string rather than removing the entry; getEncApiKey maps that back to null.
     */
    fun eraseEncApiKey(context: Context) = storeEncApiKey(context, "")

    fun storeUrsKey(context: Context, key: String) {
        SharedPrefHelper.putString(context,URS_KEY, key)
    }

    fun getUrsKey(context: Context) : String? {
        return SharedPrefHelper.getPersistence(context)
            .getString(URS_KEY, null)
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    fun eraseUrsKey(context: Context) = storeUrsKey(context, "")

    fun storeOrgID(context: Context, key: String) {
        SharedPrefHelper.putString(context,ORG_ID, key)
    }

    fun getOrgID(context: Context) : String? {
        return SharedPrefHelper.getPersistence(context)
            .getString(ORG_ID, null)
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    fun eraseOrgID(context: Context) = storeOrgID(context, "")

    fun storeUAMKey(context: Context, key: String) {
        SharedPrefHelper.putString(context,UNATTENDED_DEVICE_MANAGE, key)
    }

    fun getUAMKey(context: Context) : String? {
        return SharedPrefHelper.getPersistence(context)
            .getString(
                UNATTENDED_DEVICE_MANAGE,
                null
            )
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    fun eraseUAMKey(context: Context) = storeUAMKey(context, "")

    fun storeEnrollmentTime(context: Context, value: Long) {
        SharedPrefHelper.putLong(context,ENROLLMENT_TIME, value)
    }

    /**
     * Zero is the "not set" sentinel, which is both the read default and what eraseEnrollmentTime
     * writes. For example, a stored 0 gives null, and a stored 1000 gives a Timestamp one second
     * after the epoch.
     */
    fun getEnrollmentTime(context: Context) : Timestamp? {
        return SharedPrefHelper.getPersistence(context)
            .getLong(
                ENROLLMENT_TIME,
                0
            ).let { timeMillis: Long ->
                if (timeMillis == 0L) {
                    return@let null
                } else {
                    try {
                        // Any exception from building the Timestamp is swallowed and reported as
                        // null, the same as no time being stored.
                        return@let Timestamp(timeMillis)
                    } catch (e: Exception) {
                        return@let null
                    }
                }
            }
    }

    fun eraseEnrollmentTime(context: Context) = storeEnrollmentTime(context,0L)

    fun storeEmailID(context: Context, key: String) {
        SharedPrefHelper.putString(context,TECH_EMAIL, key)
    }

    fun getEmailID(context: Context) : String? {
        return SharedPrefHelper.getPersistence(context)
            .getString(TECH_EMAIL, null)
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    fun eraseEmailID(context: Context) = storeEmailID(context, "")

    fun storeDigest(context: Context, digest: String) {
        SharedPrefHelper.putString(context,DIGEST, digest)
    }

    fun getDigest(context: Context) : String? {
        return SharedPrefHelper.getPersistence(context)
            .getString(DIGEST, null)
            .let { key: String? ->
                return if (key.isNullOrEmpty()) {
                    null
                } else {
                    key
                }
            }
    }

    fun eraseDigest(context: Context) = storeDigest(context, "")

    fun storeBaseUrl(context: Context, url: String) {
        SharedPrefHelper.putString(context,BASE_URL, url)
    }

    /**
     * Unlike the other getters, this one never returns null. When the URL is missing or erased, it
     * falls back to Constants.DOMAIN with ".com" appended.
     */
    fun getBaseUrl(context: Context) : String {
        return SharedPrefHelper.getPersistence(context)
            .getString(BASE_URL, null)
            .let { url: String? ->
                return if (url.isNullOrEmpty()) {
                    "${Constants.DOMAIN}.com"
                } else {
                    url
                }
            }
    }

    /**
     * Checks only whether the key exists, not its value, so a stored empty string still counts as
     * present.
     */
    fun hasBaseUrl(context: Context) : Boolean {
        return SharedPrefHelper.getPersistence(context)
            .contains(BASE_URL)
    }

    fun eraseBaseUrl(context: Context) = storeBaseUrl(context, "")

    fun storeDeviceName(context: Context, deviceName: String) {
        SharedPrefHelper.putString(context,DEVICE_NAME, deviceName)
    }

    /**
     * Returns "" instead of null when no name is stored, so callers always get a non-null String.
     */
    fun getDeviceName(context: Context) : String {
        return SharedPrefHelper.getPersistence(context)
            .getString(DEVICE_NAME, "")
            .let { name: String? ->
                return if (name.isNullOrEmpty()) {
                    ""
                } else {
                    name
                }
            }
    }

    fun eraseDeviceName(context: Context) {
        storeDeviceName(context,"")
    }


    /**
     * Records the enrollment time as the current wall-clock millis at the moment of the call. The
     * encrypted API key, email, digest and base URL are stored separately by their own methods.
     */
    fun storeEnrollmentData(context: Context, ursKey: String, orgID: String, uamKey: String) {
        storeUrsKey(context,ursKey)
        storeOrgID(context,orgID)
        storeUAMKey(context,uamKey)
        storeEnrollmentTime(context,System.currentTimeMillis())
    }

    /**
     * Resets the enrollment values, including the base URL, to their empty sentinels. The device
     * name is left as stored. After this call getUrsKey returns null, and EnrollmentState uses
     * that value to decide the enrolled state.
     */
    fun clearEnrollmentData(context: Context) {
        eraseEncApiKey(context)
        eraseUrsKey(context)
        eraseUAMKey(context)
        eraseOrgID(context)
        eraseEnrollmentTime(context)
        eraseEmailID(context)
        eraseDigest(context)
        eraseBaseUrl(context)
    }

}
