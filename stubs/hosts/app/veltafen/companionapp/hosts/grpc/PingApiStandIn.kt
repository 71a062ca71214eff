// Stands in for the status gRPC backend: service grpc.PingApiService at statusReportBackendUrl,
// port 443, TLS; and for the usage backend (usage.UsageApiService/PostUsageStats, as UsageRCP
// calls it at usageReportBackendUrl:443). Serves on 127.0.0.1:443 with the certificate of LocalhostTls and keeps every
// request it receives, for tests to read. Test-side only.
package app.veltafen.companionapp.hosts.grpc

import app.veltafen.companionapp.grpc.ping.BatteryInfo
import app.veltafen.companionapp.grpc.ping.ConnectivityStatus
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt.PingApiServiceCoroutineImplBase
import app.veltafen.companionapp.grpc.ping.PingApiServiceResponse
import app.veltafen.companionapp.grpc.ping.PingStatus
import app.veltafen.companionapp.grpc.ping.SecurityEvent
import app.veltafen.companionapp.grpc.usage.UsageStats
import app.veltafen.companionapp.usage.UsageRCP
import com.google.protobuf.Empty
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory

/**
 * A working PingApiService: each call is kept in its list and answered with an "ok" response.
 * [start] binds 127.0.0.1:[port] (443 as the app dials it; the tests run as root) and makes the
 * run trust the certificate; [close] stops it. Point `statusReportBackendUrl` at "localhost".
 */
class PingApiStandIn(private val port: Int = 443) : PingApiServiceCoroutineImplBase(), Closeable {
    val pings = CopyOnWriteArrayList<PingStatus>()
    val connectivity = CopyOnWriteArrayList<ConnectivityStatus>()
    val securityEvents = CopyOnWriteArrayList<SecurityEvent>()
    val batteries = CopyOnWriteArrayList<BatteryInfo>()
    val usageStats = CopyOnWriteArrayList<UsageStats>()

    private var server: Server? = null

    /** Trusts the localhost certificate, then serves TLS on 127.0.0.1:[port]. */
    fun start(): PingApiStandIn {
        LocalhostTrust.install()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(LocalhostTls.keyStore, LocalhostTls.PASSWORD.toCharArray())
        val credentials = TlsServerCredentials.newBuilder().keyManager(*keys.keyManagers).build()
        server = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", port), credentials)
            .addService(this)
            .addService(
                ServerServiceDefinition.builder(UsageRCP.SERVICE_NAME).addMethod(
                    UsageRCP.postUsageStatsMethod,
                    ServerCalls.asyncUnaryCall { request, response ->
                        usageStats += request
                        response.onNext(Empty.getDefaultInstance())
                        response.onCompleted()
                    },
                ).build()
            )
            .build()
            .start()
        return this
    }

    override fun close() {
        server?.shutdownNow()?.awaitTermination(5, TimeUnit.SECONDS)
        server = null
    }

    override suspend fun postPingStatus(request: PingStatus) = ok().also { pings += request }

    override suspend fun postConnectivityStatus(request: ConnectivityStatus) = ok().also { connectivity += request }

    override suspend fun postSecurityEvent(request: SecurityEvent) = ok().also { securityEvents += request }

    override suspend fun postBatteryStatus(request: BatteryInfo) = ok().also { batteries += request }

    private fun ok(): PingApiServiceResponse = PingApiServiceResponse.newBuilder().setMessage("ok").build()
}
