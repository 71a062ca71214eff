package app.veltafen.companionapp.grpc

import app.veltafen.companionapp.grpc.ping.BatteryInfo
import app.veltafen.companionapp.grpc.ping.BatteryStatus
import app.veltafen.companionapp.grpc.ping.Location
import app.veltafen.companionapp.grpc.ping.NetworkStatus
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt.PingApiServiceCoroutineStub
import app.veltafen.companionapp.grpc.ping.PingStatus
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import com.google.protobuf.UInt32Value
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sends a PingStatus and a BatteryInfo over TLS to the gRPC stand-in on localhost:443, through a
 * channel built as BatteryRCP and ConnectivityRCP build theirs, and reads what the stand-in kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PingApiStandInTest {
    @Test
    fun standInKeepsWhatTheChannelSends() = PingApiStandIn().start().use { standIn ->
        val channel = ManagedChannelBuilder.forAddress("localhost", 443)
            .useTransportSecurity()
            .executor(Dispatchers.IO.asExecutor())
            .build()
        try {
            val api = PingApiServiceCoroutineStub(channel)
            runBlocking {
                api.postPingStatus(
                    PingStatus.newBuilder().setDeviceId("device-1")
                        .setNetworkStatus(NetworkStatus.newBuilder().setValidated(true))
                        .setLocation(Location.newBuilder().setLatitude(48.2).setAccuracy(5f))
                        .build(),
                )
                api.postBatteryStatus(
                    BatteryInfo.newBuilder().setDeviceId("device-1").setLevel(UInt32Value.of(42))
                        .setStatus(BatteryStatus.BATTERY_STATUS_CHARGING).build(),
                )
            }
        } finally {
            channel.shutdownNow()
        }
        val ping = standIn.pings.single()
        assertEquals("device-1", ping.deviceId)
        assertEquals(true, ping.networkStatus.validated)
        assertEquals(48.2, ping.location.latitude, 0.0)
        assertEquals(5f, ping.location.accuracy, 0f)
        val battery = standIn.batteries.single()
        assertEquals(42, battery.level.value)
        assertEquals(BatteryStatus.BATTERY_STATUS_CHARGING, battery.status)
    }
}
