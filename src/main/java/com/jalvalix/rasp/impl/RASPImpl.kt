/*
 * Sets up local crypto state for the RASP client and encrypts strings with it. initialize must run
 * first. It opens encrypted preferences, loads or creates an AES-GCM key in the Android keystore,
 * downloads a PEM authority certificate and an RSA public key, and fixes the client id. encrypt
 * and decrypt share that key and a "ciphertext.iv" text format. store writes string maps into
 * whatever preferences it is given.
 */
package com.jalvalix.rasp.impl

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.AuthManager
import com.jalvalix.rasp.impl.api.service.PortalService
import com.jalvalix.rasp.sdk.api.Enrollment
import com.jalvalix.rasp.sdk.exception.InvalidCertificatePath

import java.io.InputStream
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlinx.coroutines.coroutineScope

import okio.ByteString.Companion.decodeBase64

class RASPImpl(private val rasp: RASP) {
    /**
     * self is this instance, named explicitly for use inside the coroutineScope block.
     */
    private val self: RASPImpl = this
    /**
     * id, publicKey and authority are lateinit, so reading them before initialize completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    lateinit var publicKey: Key
    lateinit var authority: Certificate
    var enrollment: Enrollment? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var secretKey: SecretKey

    /**
     * A null id is replaced by a random one, and a given id is kept unchanged. If any step throws,
     * the fields it would have set stay uninitialized.
     */
    suspend fun initialize(id: String?) = coroutineScope {
        initSharedPreferences()

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The key under this alias is reused across runs, so text encrypted earlier can still be
        // decrypted. Only a run that finds no such alias generates a new key.
        if (keyStore.containsAlias("jalvalix-security-rasp")) {
            val protParam = keyStore.getEntry("jalvalix-security-rasp", null) as KeyStore.SecretKeyEntry
            secretKey = protParam.secretKey
        } else {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            val builder = KeyGenParameterSpec.Builder(
                "jalvalix-security-rasp",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            // GCM with no padding matches the AES/GCM/NoPadding transformation that encrypt and
            // decrypt request.
            keyGenerator.init(builder.build())

            // Generate key in Android keystore
            secretKey = keyGenerator.generateKey()
        }

        val certificateStream = retrieveAuthority()

        // use closes the certificate stream when the block ends, even if fetching or parsing
        // throws.
        certificateStream.use {
            val publicKeyString = AuthManager.fetchPublicKey(rasp)
            val keyFactory = KeyFactory.getInstance("RSA")
            // Strips the PEM header, footer and line separators so only base64 of the encoded key
            // remains. The !! throws if that text does not decode.
            val publicKeySpec = X509EncodedKeySpec(publicKeyString
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace(System.lineSeparator(), "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .decodeBase64()!!.toByteArray())

            val certBuilder = CertificateFactory.getInstance("X.509")
            self.authority = certBuilder.generateCertificate(certificateStream)
            self.publicKey = keyFactory.generatePublic(publicKeySpec)
        }
        self.id = id ?: randomId()
    }

    private fun initSharedPreferences() {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        sharedPreferences = EncryptedSharedPreferences.create(
            "jalvalix-security-rasp",
            masterKeyAlias,
            rasp.configuration.context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    private suspend fun retrieveAuthority(): InputStream = coroutineScope {
        // Any failure while reaching the portal or opening the body becomes
        // InvalidCertificatePath, and the original exception is not kept.
        try {
                PortalService.make(rasp).getPEMAuthority().byteStream()
            } catch (exception: Exception) {
                throw InvalidCertificatePath()
            }
    }

    fun encrypt(input: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // No IV is passed to init, so the cipher supplies one. It is read back here because
        // decrypt needs it.
        val iv = cipher.iv

        val ciphertextBytes = cipher.doFinal(input.toByteArray())
        val payload: String = Base64.encodeToString(ciphertextBytes, Base64.DEFAULT)
        val authentication: String = Base64.encodeToString(iv, Base64.DEFAULT)
        // The parts are joined with a dot, which base64 output never contains, so decrypt can
        // split on it.
        return "$payload.$authentication"
    }

    fun decrypt(input: String): String {
        // Input with no dot throws on destructuring, and anything after a second dot is ignored.
        val (payload, authentication) = input.split(".")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag sits at the end of the payload and is checked by doFinal. A wrong key, a
        // wrong IV or a changed payload makes doFinal throw.
        val spec = GCMParameterSpec(128, Base64.decode(authentication, Base64.DEFAULT))
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return String(cipher.doFinal(Base64.decode(payload, Base64.DEFAULT)))
    }

    /**
     * Puts every entry into one edit of the given preferences. apply saves in the background and
     * reports no failure. An empty map changes nothing.
     */
    fun store(preferences: SharedPreferences, data: Map<String, String>) {
        val editor = preferences.edit()
        for ((key, value) in data) {
            editor.putString(key, value)
        }
        editor.apply()
    }

    /**
     * Encodes the 16 bytes of a random UUID as URL-safe base64 with no padding or wrapping, which
     * gives a 22-character id.
     */
    private fun randomId(): String {
        fun asByteArray(uuid: UUID): ByteArray {
            val bytes = ByteArray(16)
            // Byte 0 takes the top 8 bits of the high half (shift 56), and byte 7 takes the lowest
            // (shift 0).
            for (index in 0..7) {
                bytes[index] = (uuid.mostSignificantBits ushr ((7 - index) * 8)).toByte()
            }
            for (index in 8..15) {
                bytes[index] = (uuid.leastSignificantBits ushr ((7 - index) * -8)).toByte()
            }
            return bytes
        }

        return Base64.encodeToString(asByteArray(UUID.randomUUID()), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
