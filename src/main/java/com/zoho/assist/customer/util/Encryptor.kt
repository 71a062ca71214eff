/*
 * Derives an AES key from a password and uses it to turn strings into Base64 ciphertext and back.
 * openEncryption must run first: it stores the key in a static field that encrypt and decrypt
 * read, and both throw IllegalArgumentException while that field is unset.
 */
package com.zoho.assist.customer.util

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

enum class Encryptor {
    INSTANCE;

    private val iteration_count = 1000
    private val key_length = 256
    private val pbe_algorithm = "PBEWithSHA256And256BitAES-CBC-BC"
    private val provider = "BC"
    private val encryption_algorithm ="AES"
    /**
     * One fixed salt serves every derivation, so the same password always yields the same key and
     * earlier ciphertext stays decryptable.
     */
    private val salt = byteArrayOf(0, 0, 0)

    /**
     * A null message returns null only after the key check passes; a caught crypto failure also
     * returns null, so callers cannot tell the two apart.
     */
    fun encrypt(message :String?) :String? {
        if (secretKey == null) {
            throw IllegalArgumentException("Trying to access the Encryptor without open the encryption.Please open the Encryptor first.")
        }
        if(message == null){
            return null
        }
        try {
            // Only the algorithm is named, so mode and padding are the provider's defaults;
            // decrypt requests the same name so the two match.
            var cipher = Cipher.getInstance(encryption_algorithm)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey!!)
            val encrypted_bytes = cipher.doFinal(message.toByteArray(Charset.forName("UTF-8")))
            // Base64.DEFAULT inserts line breaks into long output; decrypt decodes with the same
            // flag, so it accepts them.
            return Base64.encodeToString(encrypted_bytes, Base64.DEFAULT)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        return null
    }

    fun decrypt(message: String): String? {
        try {
            // This is thrown inside the try but is not among the caught types, so it reaches the
            // caller.
            if (secretKey == null) {
                throw IllegalArgumentException("Trying to access the Encryptor without open the encryption.Please open the Encryptor first.")
            }
            var cipher = Cipher.getInstance(encryption_algorithm)
            cipher.init(Cipher.DECRYPT_MODE, secretKey!!)
            // Reverses encrypt by Base64-decoding and then decrypting; malformed Base64 makes
            // Base64.decode throw IllegalArgumentException, which is not caught here.
            val clear = cipher.doFinal(message.toByteArray(Charset.forName("UTF-8")).base64Decryption())
            return String(clear)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }
        return null
    }

    private fun ByteArray.base64Decryption() :ByteArray {
        return Base64.decode(this, Base64.DEFAULT)
    }

    /**
     * Runs 1000 PBE iterations through the BC provider to get a 256-bit key, then wraps its
     * encoded bytes so the AES cipher accepts them.
     */
    private fun getSecretKey(password: String): SecretKey {
        val spec = PBEKeySpec(password.toCharArray(), salt, iteration_count, key_length)
        val factory = SecretKeyFactory.getInstance(pbe_algorithm, provider)
        val key = factory.generateSecret(spec)
        return SecretKeySpec(key.encoded, pbe_algorithm)
    }

    /**
     * Returns false for a null password or a caught derivation error; after a failure, any key set
     * earlier stays in place.
     */
    fun openEncryption(password: String?) : Boolean{
        if(password == null) return false
        try {
            secretKey = getSecretKey(password)
            return true
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }
         return false
    }

    companion object {
        /**
         * Shared by every caller, so opening again with another password replaces the key for all
         * later calls.
         */
        private var secretKey: SecretKey? = null
    }
}
