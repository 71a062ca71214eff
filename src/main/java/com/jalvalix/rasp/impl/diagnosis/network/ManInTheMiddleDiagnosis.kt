/*
 * Pings the API once and maps the outcome to a verdict: success gives false, a certificate path
 * validation failure gives true, and a TLS handshake failure gives true only when its cause's
 * simple class name is CertificateException.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.util.Log
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.sdk.exception.ServerError
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.coroutineScope

/**
 * Pings the API and reports a man in the middle when the server certificate fails validation
 */
class ManInTheMiddleDiagnosis(val rasp: RASP) {

    suspend fun run(): Boolean {
        return coroutineScope {
            try {
                APIService.make(rasp).ping()
                false
            } catch (e: CertPathValidatorException) {
                true
            } catch (e: SSLHandshakeException) {
                e.cause?.javaClass?.simpleName == "CertificateException"
            } catch (e: Exception) {
                // Every other exception counts as no interception and logs the message of a new
                // ServerError.
                ServerError().message?.let { Log.e("ManInTheMiddleDiagnosis", it) }
                false
            }
        }
    }
}
