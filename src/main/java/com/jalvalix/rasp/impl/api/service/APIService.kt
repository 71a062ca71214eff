/*
 * Builds Retrofit clients for the API interface, with the base URL taken from
 * rasp.configuration.url("api"), and uploads a file through one of them. When the configuration
 * has an authority, both factories place it in an in-memory KeyStore, build a TLS SSLContext from
 * it and give that socket factory to OkHttp. make adds a Bearer token to every request, while
 * makeWithoutAuthorization sends requests unchanged. makeBinaryUpload calls make, so each upload
 * builds a fresh client, and it turns some network and HTTP failures into status strings.
 */
package com.jalvalix.rasp.impl.api.service

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.interface_.API
import com.jalvalix.rasp.sdk.exception.InvalidCertificatePath
import java.io.File
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal interface APIService {


    companion object {


        /**
         * Any exception thrown in the try block is rethrown as InvalidCertificatePath without the
         * original exception, whether it comes from the key store, the SSL setup or the Retrofit
         * builder.
         */
        suspend fun make(rasp: RASP): API = coroutineScope {
            try {
                var okClientBuilder = OkHttpClient.Builder()
                    okClientBuilder.build()
                    rasp.configuration.authority?.let {
                        //Create a KeyStore containing our trusted CAs
                        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                        // Loading with a null stream and password creates an empty store, so the
                        // configured authority becomes its only entry and the trust manager built
                        // from it does not consult the platform's default CAs.
                        keyStore.load(null, null)
                        keyStore.setCertificateEntry("ca", it)

                        //Create a TrustManager that trusts the CAs in KeyStore
                        val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
                        val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
                        tmf.init(keyStore)

                        //Get hold of the default trust manager
                        val trustManagers = tmf.getTrustManagers()
                        if (trustManagers.size == 1 || trustManagers[0] is X509TrustManager) {
                            val x509TrustManager = trustManagers[0] as X509TrustManager

                            //Create a SSL context that uses custom trust manager
                            val sslContext: SSLContext = SSLContext.getInstance("TLS")
                            sslContext.init(null, tmf.getTrustManagers(), SecureRandom())

                            //Add trust manager to a fresh client builder
                            okClientBuilder = OkHttpClient.Builder()
                            okClientBuilder
                                .sslSocketFactory(sslContext.socketFactory, x509TrustManager)
                                .build()
                        }
                    }

                    return@coroutineScope Retrofit.Builder()
                        .baseUrl(rasp.configuration.url("api"))
                        .client(
                            okClientBuilder
                                .addInterceptor { chain ->
                                    runBlocking {
                                        // runBlocking lets the suspend token call run inside
                                        // OkHttp's synchronous interceptor, and it runs once for
                                        // every request.
                                        val token = rasp.api.misc.token()

                                        // The request is copied with the header appended, and
                                        // addHeader keeps any Authorization header already
                                        // present.
                                        val newRequest = chain.request().newBuilder()
                                            .addHeader("Authorization", "Bearer $token")
                                            .build()

                                        chain.proceed(newRequest)
                                    }
                                }.build()
                        )
                    .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
                    .build()
                    .create(API::class.java)
            } catch (e: java.lang.Exception) {
                throw InvalidCertificatePath()
            }
        }


        /**
         * Unlike make, exceptions here propagate unchanged and no Authorization header is added.
         */
        suspend fun makeWithoutAuthorization(rasp: RASP): API = coroutineScope {
                val okClientBuilder = OkHttpClient.Builder()
                    // client is replaced only when the authority branch builds a TLS-configured
                    // client; otherwise this default client is used.
                    var client = okClientBuilder.build()

                    rasp.configuration.authority?.let {
                        //Create a KeyStore containing our trusted CAs
                        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                        keyStore.load(null, null)
                        keyStore.setCertificateEntry("ca", it)

                        //Create a TrustManager that trusts the CAs in KeyStore
                        val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
                        val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
                        tmf.init(keyStore)

                        //Get hold of the default trust manager
                        val trustManagers = tmf.getTrustManagers()
                        if (trustManagers.size == 1 || trustManagers[0] is X509TrustManager) {
                            val x509TrustManager = trustManagers[0] as X509TrustManager

                            //Create a SSL context that uses custom trust manager
                            val sslContext: SSLContext = SSLContext.getInstance("TLS")
                            sslContext.init(null, tmf.getTrustManagers(), SecureRandom())

                            //Add trust manager to client
                            client = OkHttpClient.Builder()
                                .sslSocketFactory(sslContext.socketFactory, x509TrustManager)
                                .build()
                        }
                    }

                    return@coroutineScope Retrofit.Builder()
                        .baseUrl(rasp.configuration.url("api"))
                        .client(
                            client
                        )
                        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
                        .build()
                        .create(API::class.java)

        }


        suspend fun makeBinaryUpload(rasp: RASP, file: File): String = coroutineScope {
            // The file is sent as the single form field "app", using its own name as the filename
            // and a generic binary content type. asRequestBody reads the file when the request is
            // written, not at this point.
            val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "app",
                    file.name,
                    file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
                .build()

            // For these failures the caller gets a string rather than an exception: an
            // UnknownHostException becomes "408".
            return@coroutineScope try {
                // On success the result is the id of the upload response; an
                // InvalidCertificatePath thrown by make is not caught here.
                make(rasp).uploadBinary(
                    multipartBody
                ).id
            } catch (e: UnknownHostException) {
                "408"
            } catch (e: HttpException) {
                // A 400 or 401 response returns its own code as a string, so a 401 yields "401";
                // any other status, such as 403 or 503, yields "500".
                when (e.code()) {
                    400, 401 -> e.code().toString()
                    else -> "500"
                }

            }
        }
    }
}
