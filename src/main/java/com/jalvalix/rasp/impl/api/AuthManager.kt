/*
 * Talks to the backend through APIService to get an application certifier, an access token, a
 * public key, or a device enrollment. Enrollment goes through several steps in order: register
 * with the credentials to get a udid and challenge, create an RSA key pair, build a PEM CSR whose
 * subject CN is the udid, sign that CSR with HMAC-SHA256 keyed by the challenge, then send both to
 * get a signed certificate back. The two token methods return fixed code strings in place of a
 * token for some failures. Enrollment raises InvalidCredential or EnrollProtocolError instead.
 */
package com.jalvalix.rasp.impl.api

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.sdk.api.Enrollment
import com.jalvalix.rasp.sdk.exception.EnrollProtocolError
import com.jalvalix.rasp.sdk.exception.InvalidCredential
import java.io.IOException
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.BasicConstraints
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.asn1.x509.ExtensionsGenerator
import org.spongycastle.openssl.jcajce.JcaPEMWriter
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import org.spongycastle.util.io.pem.PemObject
import retrofit2.HttpException

object AuthManager {
    private const val CN_PATTERN = "CN=%s"
    private const val DEFAULT_SIGNATURE_ALGORITHM = "SHA256withRSA"

    /**
     * Uses the authorizing APIService. An unresolvable host returns "408". HTTP 400, 401 and 403
     * return their code as a string, and any other HTTP error returns "500". Other exceptions
     * propagate, so a caller must tell these short strings apart from a real token.
     */
    suspend fun generateApplicationCertifier(rasp: RASP, system: String, versionCode: String, packageName: String, sha1DevCertif: String): String {
        return coroutineScope {
            try {
                val apiService = APIService.make(rasp)
                apiService.generateAppCertifier(Request.ApplicationCertifier(system, versionCode, packageName, sha1DevCertif))
                    .token
            } catch (unknownHost: UnknownHostException) {
                "408"
            } catch (httpException: HttpException) {
                when (val code = httpException.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> code.toString()
                    else -> "500"
                }
            }
        }
    }

    suspend fun generateToken(rasp: RASP, accessKey: String, secretKey: String, id: String): String {
        return coroutineScope {
            try {
                val apiService = APIService.makeWithoutAuthorization(rasp)
                apiService.generateToken(
                    Request.GenerateToken(accessKey, secretKey, id)
                ).token
            } catch (unknownHost: UnknownHostException) {
                "408"
            } catch (httpException: HttpException) {
                // Unlike generateApplicationCertifier, only 400 and 404 are passed through here. A
                // 401, for example, comes back as "500".
                when (val code = httpException.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_NOT_FOUND -> code.toString()
                    else -> "500"
                }
            }
        }
    }

    /**
     * Has no catch, so network and HTTP failures reach the caller as exceptions.
     */
    suspend fun fetchPublicKey(rasp: RASP): String {
        return coroutineScope {
            val apiService = APIService.makeWithoutAuthorization(rasp)
            val key = apiService.fetchPublicKey()
            key.key
        }
    }

    //
    // Enrollment
    //
    suspend fun enroll(
        rasp: RASP,
        accessKey: String,
        secretKey: String,
        enrollmentKey: String
    ): Enrollment = coroutineScope {
        // The udid becomes the CSR subject CN and the challenge keys the check token. A null
        // response body makes register return null, which is reported as InvalidCredential.
        val (udid, challenge) = register(rasp, accessKey, secretKey, enrollmentKey)
            ?: throw InvalidCredential()
        // A fresh key pair is made on each enrollment. The public half goes into the CSR, and the
        // private half is kept in the returned Enrollment.
        val keyPair = genKeyPair()
        val csr = generateCSR(keyPair, udid)
            ?: throw EnrollProtocolError()
        // The HMAC is computed over the exact PEM text sent as csr, so the two must stay
        // byte-identical.
        val checkToken = computeCheck(csr, challenge)
        val signedCertificate = signedCertificate(rasp, csr, checkToken)
        // The returned certificate text is read as UTF-8 bytes. A parse failure throws
        // CertificateException, which is not turned into EnrollProtocolError.
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate =
            certificateFactory.generateCertificate(signedCertificate.byteInputStream())
        Enrollment(
            rasp = rasp,
            udid = udid,
            challenge = challenge,
            key = keyPair.private,
            certificate = certificate
        )
    }

    /**
     * Wraps raw bytes in a PEM block labelled with type.
     */
    fun encodePem(type: String, encoded: ByteArray): String {
        val pemObject = PemObject(type, encoded)
        val stringWriter = StringWriter()
        val pemWriter = JcaPEMWriter(stringWriter)
        pemWriter.writeObject(pemObject)
        // The PEM writer must be closed before toString, so that its buffered output reaches the
        // StringWriter.
        pemWriter.close()
        stringWriter.close()
        return stringWriter.toString()
    }

    /**
     * Each byte becomes two characters, high nibble first. For example, 0xA7 gives v=167, 167 ushr
     * 4 = 10 → 'A' and 167 and 15 = 7 → '7', which is then lowercased to "a7".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF undoes sign extension. Without it, negative bytes would index
            // outside the 16-character table.
            val v = bytes[j].toInt() and 0xFF

            hexChars[j * 2] = hexArray[v.ushr(4)]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars).lowercase(Locale.ROOT)
    }

    private fun genKeyPair(): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(2048, SecureRandom())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of data as 64 lowercase hex characters. Both the key and the
     * data are encoded as UTF-8.
     */
    private fun computeCheck(data: String, key: String): String {
        val HASH_TYPE = "HmacSHA256"
        val keyBytes = key.toByteArray()
        val sha256_HMAC = Mac.getInstance(HASH_TYPE)
        val secretKeySpec = SecretKeySpec(keyBytes, HASH_TYPE)
        sha256_HMAC.init(secretKeySpec)
        sha256_HMAC.update(data.encodeToByteArray())
        val hash = sha256_HMAC.doFinal()
        return bytesToHex(hash)
    }

    private fun generateCSR(keyPair: KeyPair, deviceId: String): String? {
        var pkcS10CertificationRequest: PKCS10CertificationRequest? = null
        try {
            // Issuer and Subject Name
            val cnPattern = CN_PATTERN
            // The udid is formatted directly into the distinguished name string, so any characters
            // in it are parsed as X.500 name syntax.
            val x500Name = X500Name(String.format(cnPattern, deviceId))
            val csBuilder = JcaContentSignerBuilder(DEFAULT_SIGNATURE_ALGORITHM)
            val signer = csBuilder.build(keyPair.private)
            val csr =
                JcaPKCS10CertificationRequestBuilder(x500Name, keyPair.public)
            val gen = ExtensionsGenerator()
            // Requests a basicConstraints extension, marked critical, with the cA flag set.
            gen.addExtension(Extension.basicConstraints, true, BasicConstraints(true))
            csr.addAttribute(
                PKCSObjectIdentifiers.pkcs_9_at_extensionRequest,
                gen.generate()
            )

            // Begin generation
            pkcS10CertificationRequest = csr.build(signer)
        } catch (e: IOException) {
            // These failures are only printed. The method then returns null, which enroll reports
            // as EnrollProtocolError.
            e.printStackTrace()
        } catch (e: OperatorCreationException) {
            e.printStackTrace()
        }
        // Only a successfully built request is DER-encoded and wrapped as a PEM "CERTIFICATE
        // REQUEST".
        return if (pkcS10CertificationRequest != null) {
            val encoded = pkcS10CertificationRequest.encoded
            encodePem("CERTIFICATE REQUEST", encoded)
        } else null
    }

    /**
     * Returns a (udid, challenge) pair or null. The platform, version and device strings sent with
     * the credentials are fixed.
     */
    private suspend fun register(rasp: RASP, accessKey: String, secretKey: String, enrollmentKey: String) = coroutineScope {
        val apiService = APIService.make(rasp)
        val response = apiService.enroll(
            Request.Enroll(
                "Android",
                "1",
                accessKey,
                secretKey,
                enrollmentKey,
                "GPhone"
            )
        ).body()

        // Retrofit's body() is null for a non-2xx response as well as an empty one. So a rejected
        // enrollment also ends as null, and then InvalidCredential.
        if (response != null) {
            Pair(response.udid, response.challenge)
        } else {
            null
        }
    }

    /**
     * Posts the PEM CSR with its check token and returns the certificate text from the response.
     */
    private suspend fun signedCertificate(rasp: RASP, csr: String, check: String) = coroutineScope {
        try {
            val apiService = APIService.make(rasp)
            val response = apiService.generateCertificate(
                Request.GenerateCertificate(
                    csr = csr,
                    check = check
                )
            )
            response.certificate
        } catch (e: Exception) {
            // Any failure here, whether network, HTTP or parsing, is replaced by
            // EnrollProtocolError, and the original cause is dropped.
            throw EnrollProtocolError()
        }
    }
}
