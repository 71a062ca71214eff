/*
 * Wraps a gRPC coroutine stub for posting security events. Creating an instance opens a TLS
 * channel to the configured status backend on port 443, and close must be called to release it, as
 * PushSecurityEventWorker does after each attempt.
 */
package app.veltafen.companionapp.rasp

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt
import app.veltafen.companionapp.grpc.ping.SecurityEvent
import app.veltafen.companionapp.handlers.ConfigHandler
import com.google.protobuf.Timestamp
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class RaspRCP : Closeable, AutoCloseable {
    private val config = ConfigHandler.getInstance()
    private val monitoringService = injectMonitoringService()

    /**
     * The backend address is read once here, so a config change affects only instances created
     * afterwards.
     */
    private val channel: ManagedChannel = ManagedChannelBuilder
        .forAddress(ConfigHandler.getInstance().statusReportBackendUrl, 443)
        .useTransportSecurity()
        .executor(Dispatchers.IO.asExecutor())
        .build()

    private val pingApi = PingApiServiceGrpcKt.PingApiServiceCoroutineStub(channel)

    suspend fun sendSecurityEvent(type: SecurityEventType, active: Boolean, timestamp: Long) {
        try {
            // Only a leading "enterprises/" is stripped, so "enterprises/abc" is sent as "abc".
            // Milliseconds are truncated to whole seconds with nanos left at zero, so 1500 becomes
            // 1.
            pingApi.postSecurityEvent(SecurityEvent.newBuilder()
                .setSecret(config.sharedSecret)
                .setDeviceId(config.deviceId)
                .setNamespace(config.namespace)
                .setEnterpriseId(config.enterpriseId.removePrefix("enterprises/"))
                .setEventType(type.rcp)
                .setActive(active)
                .setTimestamp(
                    Timestamp.newBuilder()
                        .setSeconds(timestamp / 1000)
                        .build()
                )
                .build()
            )
        } catch (e: Exception) {
            // Failures are captured and rethrown, so the caller can tell they happened.
            monitoringService.capture(e)
            throw e
        }
    }

    override fun close() {
        // shutdownNow cancels any call still in flight rather than waiting for it to finish.
        channel.shutdownNow()
    }
}
