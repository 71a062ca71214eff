package com.jalvalix.rasp.sdk.api

import com.jalvalix.rasp.ApplicationMetadataModel
import com.jalvalix.rasp.Empty
import com.jalvalix.rasp.LegacyGrpcKt
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.UpdateCharacteristicRequest
import com.jalvalix.rasp.UpdateInstalledApplicationsRequest
import com.jalvalix.rasp.UpdateStatusRequest
import com.jalvalix.rasp.sdk.enumeration.PolicyKind
import com.jalvalix.rasp.sdk.enumeration.PolicyLevel
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.Closeable
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.coroutineScope

/**
 * EnrollmentAPI. Contains all services that concerns enrollment
 * @property rasp Open RASP instance
 * @property udid String Unique device identifier
 * @property challenge String Enrollment challenge
 * @property key PrivateKey Enrollment private key
 * @property certificate Certificate Enrollment client tls certificate
 */
class Enrollment internal constructor(private val rasp: RASP, val udid: String, val challenge: String, val key: PrivateKey, val certificate: Certificate): Closeable {

    /**
     * The host comes from the configuration without a scheme, since forAddress takes a bare host.
     * The port is always 443.
     */
    private val channel: ManagedChannel
    private val service: LegacyGrpcKt.LegacyCoroutineStub

    /**
     * Structure of the result of the retrieveSecurityPolicy call to the server
     * @property entries Security policy entries
     */
    data class RetrieveSecurityPolicyResponse(
        val entries: ArrayList<Pair<PolicyKind, PolicyLevel>>
    )

    /**
     * Structure of the result of the retrieveServerInformation call to the server
     * @property version Server version
     * @property capabilities Server capabilities
     */
    data class RetrieveServerInformationResponse(
        val version: Int,
        val capabilities: Map<String, Int>
    )

    init {
        /* Create a new KeyStore containing the current enrollment private key and the brand CA certificate */
        val tlsKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        /**
         * Loading from null creates an empty in-memory store. Entries cannot be added until the
         * store is loaded.
         */
        tlsKeyStore.load(null)
        val authority = this.rasp.authority
        /**
         * Both aliases hold the same authority certificate, so the set of trusted roots is that
         * one certificate.
         */
        tlsKeyStore.setCertificateEntry("ca", authority)
        tlsKeyStore.setCertificateEntry("customca", authority)
        /**
         * The key is stored with an empty password. The kmf.init call below must pass the same
         * empty array, or the key cannot be recovered.
         */
        tlsKeyStore.setKeyEntry("jalvalix", this.key, charArrayOf(), arrayOf(this.certificate))

        /* Fill a TrustManagerFactory with the CA certificate */
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        /**
         * Only certificate entries from this store are trusted, not the platform CA set. The
         * server chain must lead to the rasp authority certificate.
         */
        tmf.init(tlsKeyStore)

        /* Fill a KeyManagerFactory with the enrollment key pair */
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(tlsKeyStore, charArrayOf())

        /* Create an SSLContext to apply the managers previously created */
        val sslContext = SSLContext.getInstance("TLS")
        /**
         * The client presents the enrollment certificate from kmf, so the server can authenticate
         * this device by mutual TLS.
         */
        sslContext.init(kmf.keyManagers, tmf.trustManagers, SecureRandom())

        /* Create a new okhttp channel using the SSLContext previously created */
        channel = OkHttpChannelBuilder
            .forAddress(this.rasp.configuration.url("rasp", protocol = false), 443)
            .sslSocketFactory(sslContext.socketFactory)
            .executor(Dispatchers.IO.asExecutor())
            .build()


        /* Create a gRPC legacy service stub using the channel previously created */
        service = LegacyGrpcKt.LegacyCoroutineStub(channel)
    }

    /**
     * Proceed to a simple service call to the server
     */
    suspend fun sayHello() : String?  = coroutineScope {

        // Any failure, whether transport, TLS or server, yields null. Callers cannot tell an error
        // apart from an empty answer.
        try {
            /* Retrieve the hello message */
            service.hello(Empty.newBuilder().build()).content
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Retrieve server information
     * @return RetrieveServerInformationResponse?
     */
    suspend fun retrieveServerInformation() : RetrieveServerInformationResponse? = coroutineScope {

        try {
            /* Retrieve the server information */
            val response = service.retrieveServerInfo(Empty.newBuilder().build())
            RetrieveServerInformationResponse(response.version, response.capabilitiesMap)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Retrieve active application security policies
     * @return RetrieveSecurityPolicyResponse?
     */
    suspend fun retrieveSecurityPolicy(): RetrieveSecurityPolicyResponse? = coroutineScope {

        try {
            /* Retrieve the active security policy */
            val response = service.retrieveSecurityPolicy(Empty.newBuilder().build())
            // The mapped list is copied into a new ArrayList to match the response type. An empty
            // policy list gives an empty entries list, not null.
            RetrieveSecurityPolicyResponse(
                ArrayList<Pair<PolicyKind, PolicyLevel>>(
                    response.policiesList.map { i -> Pair(PolicyKind.make(i.kind), PolicyLevel.make(i.level)) }
                )
            )

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Change a device characteristic state
     * @param characteristic The characteristic to update
     * @param value The new characteristic value
     * @return Boolean Success flag
     */
    suspend fun updateCharacteristic(characteristic: UpdateCharacteristicRequest.Characteristic, value: String) : Boolean = coroutineScope {
        // Every failure maps to false, the same result as a server reply of unsuccessful.
        try {
           val request  = UpdateCharacteristicRequest.newBuilder()
               .setCharacteristic(characteristic)
                .setValue(value)
               .build()

            return@coroutineScope service.updateCharacteristic(request).successful
        } catch (e: Exception) {
            return@coroutineScope false
        }
    }

    /**
     * Change an application state
     * @param status The new status
     * @param value The detected flag
     * @return Boolean Success flag
     */
    suspend fun updateStatus(status: UpdateStatusRequest.Status, value: UpdateStatusRequest.Detected) : Boolean = coroutineScope {
        try {
            val request = UpdateStatusRequest.newBuilder()
                .setStatus(status)
                .setDetected(value)
                .build()

            return@coroutineScope service.updateStatus(request).successful
        } catch (e: Exception) {
            return@coroutineScope false
        }
    }

    /**
     * Update the list of installed application
     * @param applications The latest list of installed application
     * @return The service response
     */
    suspend fun updateInstalledApplications(applications: ArrayList<ApplicationMetadata>) : Boolean = coroutineScope {
        try {
            // Protobuf setters reject null, so a missing version is sent as "0". Digests and size
            // are computed for each application while the request is built, so one failure drops
            // the whole update.
            val request  = UpdateInstalledApplicationsRequest.newBuilder()
                .addAllApplications(applications.map { it ->
                    ApplicationMetadataModel.newBuilder()
                        .setPackage(it.`package`)
                        .setSystem(it.system)
                        .setMd5(it.md5())
                        .setSha1(it.sha1())
                        .setSha256(it.sha256())
                        .setName(it.name)
                        .setVersionCode(it.versionCode)
                        .setVersion(it.version ?: "0")
                        .setSize(it.size())
                        .build()
                })
                .build()

            return@coroutineScope service.updateInstalledApplications(request).successful
        } catch (e: Exception) {
            return@coroutineScope false
        }
    }

    /**
     * Stops the channel and cancels in-flight calls, so any later call here fails and returns null
     * or false. It waits for termination in up to four 3-second rounds (i = 1 to 4), at most about
     * 12 seconds, then returns even if the channel has not terminated.
     */
    override fun close() {
        channel.shutdownNow()
        var i = 1
        do  {
            if (channel.awaitTermination(3, TimeUnit.SECONDS)) {
                break
            }
            i+=1
        } while (i < 5)
    }

}
