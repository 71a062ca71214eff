/*
 * Builds the Retrofit client for the Portal API from the RASP configuration's URL. It starts with
 * a default OkHttp client. When the configuration carries an authority certificate, that
 * certificate becomes the only entry of an in-memory key store, trust managers are built from it,
 * and a client whose TLS socket factory uses them replaces the default. Any exception during
 * setup, including from building the base URL, is rethrown as InvalidCertificatePath, so callers
 * handle a single failure type.
 */
package com.jalvalix.rasp.impl.api.service

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.interface_.Portal
import com.jalvalix.rasp.sdk.exception.InvalidCertificatePath
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface PortalService {
    companion object {
        @Throws(InvalidCertificatePath::class)
        fun make(rasp: RASP): Portal {
            return try {
                var client: OkHttpClient =
                    OkHttpClient.Builder()
                        .build()

                if (rasp.configuration.authority != null) {
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    // Loading with a null stream yields an empty key store, so the configured
                    // authority is the only certificate the resulting trust managers accept.
                    keyStore.load(null, null)
                    keyStore.setCertificateEntry("ca", rasp.configuration.authority)
                    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    factory.init(keyStore)

                    val trustManagers = factory.trustManagers

                    if(trustManagers.size == 1 || trustManagers[0] is X509TrustManager) {
                        val trustManager = trustManagers[0] as X509TrustManager
                        val sslContext = SSLContext.getInstance("TLS")
                        sslContext.init(null, factory.trustManagers, SecureRandom())
                        // OkHttp receives both the socket factory and the X509 trust manager
                        // behind it, so its own certificate checks use that same trust manager.
                        client =
                            OkHttpClient.Builder()
                                .sslSocketFactory(sslContext.socketFactory, trustManager)
                                .build()
                    }
                }
                return Retrofit.Builder()
                    .baseUrl(rasp.configuration.url())
                    .client(client)
                    .build()
                    .create(Portal::class.java)
            } catch(exception: Exception) {
                // The caught exception is not carried into the new one, so the underlying cause is
                // not visible to the caller.
                throw InvalidCertificatePath()
            }
        }
    }
}
