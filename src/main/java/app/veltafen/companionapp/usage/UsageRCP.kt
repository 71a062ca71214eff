package app.veltafen.companionapp.usage

import app.veltafen.companionapp.database.AppNetworkStats
import app.veltafen.companionapp.database.AppUsageDuration
import app.veltafen.companionapp.database.AppUsageEvent
import app.veltafen.companionapp.database.DeviceNetworkStats
import app.veltafen.companionapp.grpc.usage.NetworkStats
import app.veltafen.companionapp.grpc.usage.UsageStats
import app.veltafen.companionapp.handlers.ConfigHandler

import com.google.protobuf.Empty
import com.google.protobuf.Timestamp

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.protobuf.lite.ProtoLiteUtils

import java.io.Closeable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import app.veltafen.companionapp.grpc.usage.AppNetworkStats as AppNetworkStatsMessage
import app.veltafen.companionapp.grpc.usage.AppUsageDuration as AppUsageDurationMessage
import app.veltafen.companionapp.grpc.usage.AppUsageEvent as AppUsageEventMessage
import app.veltafen.companionapp.grpc.usage.DeviceNetworkStats as DeviceNetworkStatsMessage

/**
 * Owns one TLS gRPC channel to the usage backend on port 443, like the battery and connectivity
 * reports. The usage messages name no service, so the report is the unary call
 * usage.UsageApiService/PostUsageStats, which answers google.protobuf.Empty. Callers must close()
 * it.
 */
class UsageRCP : Closeable {
    private val config = ConfigHandler.getInstance()

    private val channel: ManagedChannel = ManagedChannelBuilder
        .forAddress(config.usageReportBackendUrl, 443)
        .useTransportSecurity()
        .executor(Dispatchers.IO.asExecutor())
        .build()

    companion object {
        const val SERVICE_NAME = "usage.UsageApiService"

        val postUsageStatsMethod: MethodDescriptor<UsageStats, Empty> =
            MethodDescriptor.newBuilder<UsageStats, Empty>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PostUsageStats"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(UsageStats.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .build()
    }

    /**
     * Sends the stored rows as one UsageStats message; events go grouped by package. A failing RPC
     * throws out of this call.
     */
    suspend fun sendUsageStats(
        events: List<AppUsageEvent>,
        durations: List<AppUsageDuration>,
        appNetworkStats: List<AppNetworkStats>,
        deviceNetworkStats: List<DeviceNetworkStats>,
    ) {
        val usageStats = UsageStats.newBuilder()
            .setSecret(config.sharedSecret)
            .setDeviceId(config.deviceId)
            .setNamespace(config.namespace)
            .setEnterpriseId(config.enterpriseId.removePrefix("enterprises/"))
            .addAllAppUsageEvents(events.groupBy { it.packageName }.map { (packageName, packageEvents) ->
                AppUsageEventMessage.newBuilder()
                    .setPackageName(packageName)
                    .addAllEvents(packageEvents.map {
                        AppUsageEventMessage.UsageEvent.newBuilder()
                            .setTimestamp(timestamp(it.timestamp))
                            .setTypeValue(it.eventType)
                            .build()
                    })
                    .build()
            })
            .addAllAppUsageDurations(durations.map {
                AppUsageDurationMessage.newBuilder()
                    .setPackageName(it.packageName)
                    .setStartDate(timestamp(it.startTimeStamp))
                    .setEndDate(timestamp(it.endTimeStamp))
                    .setTotalTimeInForeground(it.totalTimeInForeground)
                    .build()
            })
            .addAllAppNetworkStats(appNetworkStats.map {
                AppNetworkStatsMessage.newBuilder()
                    .setPackageName(it.packageName)
                    .setStartDate(timestamp(it.startTimeStamp))
                    .setEndDate(timestamp(it.endTimeStamp))
                    .setNetworkStats(
                        networkStats(it.wifiSentBytes, it.wifiReceivedBytes, it.mobileSentBytes, it.mobileReceivedBytes)
                    )
                    .build()
            })
            .addAllDeviceNetworkStats(deviceNetworkStats.map {
                DeviceNetworkStatsMessage.newBuilder()
                    .setStartDate(timestamp(it.startTimeStamp))
                    .setEndDate(timestamp(it.endTimeStamp))
                    .setNetworkStats(
                        networkStats(it.wifiSentBytes, it.wifiReceivedBytes, it.mobileSentBytes, it.mobileReceivedBytes)
                    )
                    .build()
            })
            .build()

        unaryRpc(channel, postUsageStatsMethod, usageStats)
    }

    private fun networkStats(wifiSent: Long, wifiReceived: Long, mobileSent: Long, mobileReceived: Long): NetworkStats =
        NetworkStats.newBuilder()
            .setWifiSentBytes(wifiSent)
            .setWifiReceivedBytes(wifiReceived)
            .setMobileSentBytes(mobileSent)
            .setMobileReceivedBytes(mobileReceived)
            .build()

    /**
     * Epoch milliseconds to a Timestamp, keeping the milliseconds as nanos.
     */
    private fun timestamp(millis: Long): Timestamp =
        Timestamp.newBuilder()
            .setSeconds(millis / 1000)
            .setNanos((millis % 1000).toInt() * 1_000_000)
            .build()

    /**
     * shutdownNow cancels calls still in flight instead of waiting for them.
     */
    override fun close() {
        channel.shutdownNow()
    }
}
