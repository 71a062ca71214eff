package app.veltafen.companionapp.rasp

import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.geolocation.location.ForegroundService
import app.veltafen.companionapp.geolocation.location.RootedEmitter
import app.veltafen.companionapp.grpc.ping.SecurityEventType
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.backend.ManagedConfig.bundle
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/** Job 23: security events of the runtime-protection SDK's watchers reach the status backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RuntimeProtectionTest {

    private fun start(backend: BackendServer) = TestApp.start(ManagedConfig.load(backend.url) {
        bundle("jalvalix").addProperty("enableJalvalix", true)
        bundle("jalvalix").addProperty("jalvalixAccessKey", "access")
        bundle("jalvalix").addProperty("jalvalixSecretKey", "secret")
    })

    @Test
    fun serviceCreatesTheSdkWhichRefusesWithoutAValidSessionAndEmitsNothing() {
        BackendServer().use { backend ->
            PingApiStandIn().start().use { status ->
                start(backend)
                Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1)
                TestApp.await { ShadowLog.getLogsForTag("SentryMonitoringService").isNotEmpty() }
                Thread.sleep(500)
                TestApp.idle()
                assertTrue(status.securityEvents.isEmpty())
            }
        }
    }

    @Test
    fun anEmittedValueReachesTheStatusBackendAsASecurityEvent() {
        BackendServer().use { backend ->
            PingApiStandIn().start().use { status ->
                start(backend)
                val service = Robolectric.buildService(ForegroundService::class.java).create().get()
                runBlocking { RootedEmitter(service).emit(true) }
                TestApp.await { status.securityEvents.isNotEmpty() }
                val event = status.securityEvents.single()
                assertEquals(SecurityEventType.IS_ROOTED, event.eventType)
                assertTrue(event.active)
            }
        }
    }
}
