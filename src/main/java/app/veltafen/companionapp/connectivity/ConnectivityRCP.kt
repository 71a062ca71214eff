/*
 * Sends the device's current connectivity type, and when it began, to a remote ping service over
 * gRPC. Each instance opens one TLS channel on port 443 to the configured status host, with calls
 * run on the IO dispatcher's executor, and a coroutine stub wraps that channel. Callers send with
 * sendConnectivityStatus and then call close to shut the channel down. Any exception from building
 * or posting the message goes to monitoring and is not rethrown.
 */
package app.veltafen.companionapp.connectivity

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.grpc.ping.ConnectivityStatus
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt.PingApiServiceCoroutineStub
import app.veltafen.companionapp.handlers.ConfigHandler
import com.google.protobuf.Timestamp
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class ConnectivityRCP : Closeable {
    private val config = ConfigHandler.getInstance()
    private val monitoring = injectMonitoringService()

    private val channel: ManagedChannel =
        ManagedChannelBuilder.forAddress(config.statusReportBackendUrl, 443)
            .useTransportSecurity()
            .executor(Dispatchers.IO.asExecutor())
            .build()
    private val pingApi = PingApiServiceCoroutineStub(channel)

    suspend fun sendConnectivityStatus(type: ConnectivityType, since: Long) {
        try {
            val secret = config.sharedSecret
            val deviceId = config.deviceId
            val namespace = config.namespace

            // since is read as milliseconds and integer-divided into whole seconds, so
            // 1700000000999 becomes 1700000000 with no nanos. The enterprise id loses a leading
            // "enterprises/", so "enterprises/abc" is sent as "abc", and an id without that prefix
            // is sent unchanged.
            val conStatus = ConnectivityStatus.newBuilder()
                .setSecret(secret)
                .setDeviceId(deviceId)
                .setNamespace(namespace)
                .setEnterpriseId(config.enterpriseId.removePrefix("enterprises/"))
                .setConnectivityType(type.rcp)
                .setConnectivitySince(
                    Timestamp.newBuilder().setSeconds(since / 1000).build()
                )
                .build()

            pingApi.postConnectivityStatus(conStatus)
        } catch (e : Exception) {
           monitoring.capture(e)
        }
    }

    override fun close() {
        // Cancels any call still in flight, and the stub cannot send after this.
        channel.shutdownNow()
    }
}
