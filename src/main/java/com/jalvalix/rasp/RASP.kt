/*
 * Creates, saves and restores RASP sessions. Each instance builds its namespace objects around one
 * internal implementation that holds the session state. The companion's register and enroll
 * factories follow the same order: drop the previous licence tag, build an instance, initialize
 * the implementation with the configured id, set the licence, then store the keys encrypted. The
 * restore factory reads that data back, and every factory uses one EncryptedSharedPreferences
 * file.
 */
package com.jalvalix.rasp

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.jalvalix.rasp.impl.RASPImpl
import com.jalvalix.rasp.impl.api.AuthManager
import com.jalvalix.rasp.sdk.API
import com.jalvalix.rasp.sdk.Database
import com.jalvalix.rasp.sdk.Diagnostic
import com.jalvalix.rasp.sdk.RASPConfiguration
import com.jalvalix.rasp.sdk.Remediation
import com.jalvalix.rasp.sdk.Toolkit
import com.jalvalix.rasp.sdk.Watcher
import com.jalvalix.rasp.sdk.exception.InvalidLicense
import com.jalvalix.rasp.sdk.license.RASPAdvancedLicense
import com.jalvalix.rasp.sdk.license.RASPCoreLicense
import com.jalvalix.rasp.sdk.license.RASPDeviceLicense
import com.jalvalix.rasp.sdk.license.RASPLicense

import kotlinx.coroutines.coroutineScope

/**
 * Every namespace object below receives this instance, and the factories read the Context and id
 * from the configuration.
 */
class RASP(val configuration: RASPConfiguration)
{
    /**
     * Declared before the getters and namespaces so that impl already exists when they use it.
     */
    internal val impl = RASPImpl(this)

    /**
     * Namespace API singleton.
     */
    val api = API(this)
    /**
     * These four getters read impl on each access, so they return whatever initialize or enroll
     * has set at that moment.
     */
    val authority
        get() = impl.authority
    val publicKey
        get() = impl.publicKey
    val enrollment
        get() = impl.enrollment
    val id
        get() = impl.id

    /**
     * Shared preferences containing encrypted RASP licence, key and data, used to recreate session.
     */
    internal val preferences: SharedPreferences
        get() = getRASPSharedPreferences(configuration)

    /**
     * The current SDK user's license.
     */
    lateinit var license: RASPLicense

    /**
     * Namespace diagnostic singleton.
     *
     * Retrieve diagnostic
     */
    val diagnostic = Diagnostic(this)

    /**
     * Namespace remediation singleton.
     *
     * Manage remediations
     */
    val remediation = Remediation(this)

    /**
     * Namespace toolkit singleton.
     */
    val toolkit = Toolkit(this)

    /**
     * Namespace watcher singleton.
     */
    val watcher = Watcher(this)

    /**
     * Namespace database singleton.
     *
     * Manage SDK local database.
     */
    val database = Database(this)

    companion object {
        // Used only by clear, which has a bare Context, so a RASPConfiguration is built around it.
        private fun getRASPSharedPreferences(context: Context): SharedPreferences {
            return getRASPSharedPreferences(RASPConfiguration(context))
        }

        private fun getRASPSharedPreferences(configuration: RASPConfiguration): SharedPreferences {
            // getOrCreate gives back the same keystore key on every call, so each opening of the
            // file can read values written earlier.
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // The file name is fixed, so every configuration with the same app context shares one
            // file. Key names use deterministic AES256-SIV, which keeps lookups by name working,
            // and values use AES256-GCM.
            return EncryptedSharedPreferences.create(
                "jalvalix-security-rasp",
                masterKey, // masterKey created above
                configuration.context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        // Only the "rasp_licence" and "license" entries are removed, and the keys and id stay
        // until store overwrites them or clear wipes them. Once "license" is gone, canBeLoaded
        // returns false.
        fun forgetLastSession(configuration: RASPConfiguration) {
            val preferences = this.getRASPSharedPreferences(configuration)
            preferences.edit().remove("rasp_licence").apply()
            preferences.edit().remove("license").apply()
        }

        // This checks only for the licence tag, not for the keys that restoring also needs.
        fun canBeLoaded(configuration: RASPConfiguration) : Boolean = getRASPSharedPreferences(configuration).contains("license")

        @Suppress("UNUSED")
        suspend fun initializeFromLastSession(configuration: RASPConfiguration): RASP = coroutineScope {
            val preferences = getRASPSharedPreferences(configuration)
            val accessKey: String? = preferences.getString("access_key", null)
            val secretKey: String? = preferences.getString("secret_key", null)
            val id: String? = preferences.getString("id", null)
            val rasp = RASP(configuration)

            // The saved id is null when none was stored, and it is passed to initialize as read.
            rasp.impl.initialize(id)

            // "core" needs only the access key, and "advanced" also needs the secret key. Any
            // other tag, or no tag, throws InvalidLicense, and a missing key with a matching tag
            // fails at !!.
            when(preferences.getString("license", null))
            {
                "core"      -> rasp.license = RASPCoreLicense(rasp, rasp.impl.decrypt(accessKey!!))
                "advanced"  -> rasp.license = RASPAdvancedLicense(rasp, rasp.impl.decrypt(accessKey!!), rasp.impl.decrypt(secretKey!!))
                else        -> throw InvalidLicense()
            }
            rasp
        }

        @Suppress("UNUSED")
        suspend fun register(configuration: RASPConfiguration, accessKey: String): RASP = coroutineScope {
            // Clearing the tag first means that if a later step throws, canBeLoaded reports that
            // no session can be loaded.
            forgetLastSession(configuration)
            // ACCESS KEY ONLY
            val rasp = RASP(configuration)
            val preferences = getRASPSharedPreferences(configuration)

            // The saved id comes from impl.id after this call, so the stored value is whatever
            // initialize settled on.
            rasp.impl.initialize(configuration.id)
            rasp.license = RASPCoreLicense(rasp, accessKey)
            // The keys go through impl.encrypt on top of the file's own encryption, while the
            // plain tag lets initializeFromLastSession pick the licence type.
            rasp.impl.store(preferences, mapOf(
                "license" to "core",
                "id" to rasp.impl.id,
                "access_key" to rasp.impl.encrypt(accessKey)
            ))

            rasp
        }










        @Suppress("UNUSED")
        suspend fun register(configuration: RASPConfiguration, accessKey: String, secretKey: String): RASP = coroutineScope {
            forgetLastSession(configuration)
            // ADVANCED
            val rasp = RASP(configuration)
            val preferences = getRASPSharedPreferences(configuration)

            rasp.impl.initialize(configuration.id)
            rasp.license = RASPAdvancedLicense(rasp, accessKey, secretKey)
            rasp.impl.store(preferences, mapOf(
                "license" to "advanced",
                "id" to rasp.impl.id,
                "access_key" to rasp.impl.encrypt(accessKey),
                "secret_key" to rasp.impl.encrypt(secretKey)
            ))

            rasp
        }

        @Suppress("UNUSED")
        suspend fun enroll(configuration: RASPConfiguration, accessKey: String, secretKey: String, enrollmentKey: String): RASP = coroutineScope {
            forgetLastSession(configuration)
            val rasp = RASP(configuration)
            val preferences = getRASPSharedPreferences(configuration)

            rasp.impl.initialize(configuration.id)
            // The licence is set before AuthManager.enroll runs, since that call receives rasp.
            rasp.license = RASPDeviceLicense(rasp, accessKey, secretKey)
            val enrollment = AuthManager.enroll(rasp, accessKey, secretKey, enrollmentKey)
            // Storing the result in impl makes it readable through the enrollment getter.
            rasp.impl.enrollment = enrollment
            val udid = enrollment.udid
            val challenge = enrollment.challenge
            // The encoded key and certificate bytes are written as PEM blocks with these labels
            // before encryption.
            val key = AuthManager.encodePem("PRIVATE KEY", enrollment.key.encoded)
            val certificate = AuthManager.encodePem("CERTIFICATE", enrollment.certificate.encoded)

            rasp.impl.store(preferences, mapOf(
                "license" to "device",
                "udid" to rasp.impl.encrypt(udid),
                "id" to rasp.impl.id,
                "challenge" to rasp.impl.encrypt(challenge),
                "access_key" to rasp.impl.encrypt(accessKey),
                "secret_key" to rasp.impl.encrypt(secretKey),
                "enrollment_key" to rasp.impl.encrypt(key),
                "enrollment_certificate" to rasp.impl.encrypt(certificate)
            ))

            rasp
        }








        @Suppress("UNUSED")
        fun clear(context: Context): Unit {
            getRASPSharedPreferences(context).edit().clear().apply()
        }
    }
}
