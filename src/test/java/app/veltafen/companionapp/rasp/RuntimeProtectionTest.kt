package app.veltafen.companionapp.rasp

import android.content.pm.Signature
import android.content.pm.SigningInfo
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.geolocation.location.ForegroundService
import app.veltafen.companionapp.geolocation.location.RootedEmitter
import app.veltafen.companionapp.grpc.ping.SecurityEventType as PingSecurityEventType
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.backend.ManagedConfig.bundle
import app.veltafen.companionapp.hosts.device.AndroidKeyStoreStandIn
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.RASPConfiguration
import com.jalvalix.rasp.sdk.exception.InvalidCertificatePath
import com.jalvalix.rasp.sdk.exception.InvalidLicense
import com.jalvalix.rasp.sdk.license.RASPAdvancedLicense
import java.security.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * The foreground service registers the runtime-protection SDK, whose servers and licence
 * check refuse here, and a watcher's value reaches the status backend as a SecurityEvent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RuntimeProtectionTest {

    @Test
    fun serviceRegistersTheSdkAndItsLicenceCheckRefuses(): Unit = BackendServer().use { backend ->
        AndroidKeyStoreStandIn.install()
        val app = TestApp.start(ManagedConfig.load(backend.url) {
            bundle("jalvalix").apply {
                addProperty("enableJalvalix", true)
                addProperty("jalvalixTenant", "standin")
                addProperty("jalvalixAccessKey", "standin-access")
                addProperty("jalvalixSecretKey", "standin-secret")
            }
        })
        // The device installs the app signed; the SDK reads the signer's certificate.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082010a0282010100"))) }
        Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1)
        // Registration opens the SDK's encrypted preferences, makes its key, then asks the SDK's
        // portal for its authority certificate, which is not reachable: the SDK refuses there.
        TestApp.await {
            ShadowLog.getLogsForTag("SentryMonitoringService").any { it.msg == InvalidCertificatePath().message }
        }
        assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("jalvalix-security-rasp"))
        // The managed licence, as registration gives it: a feature outside it is refused.
        val rasp = RASP(RASPConfiguration(app, "standin"))
        rasp.license = RASPAdvancedLicense(rasp, "standin-access", "standin-secret")
        assertThrows(InvalidLicense::class.java) { runBlocking { rasp.api.misc.retrieveServerInfo() } }
    }

    @Test
    fun emittedValueReachesTheStatusBackend(): Unit = PingApiStandIn().start().use { standIn ->
        BackendServer().use { backend ->
            TestApp.start(ManagedConfig.load(backend.url, grpcHost = "localhost"))
            val service = Robolectric.buildService(ForegroundService::class.java).create().get()
            runBlocking { RootedEmitter(service).emit(true) }
            TestApp.await { standIn.securityEvents.isNotEmpty() }
            val event = standIn.securityEvents.single()
            assertEquals(PingSecurityEventType.IS_ROOTED, event.eventType)
            assertTrue(event.active)
            assertEquals("device-standin-1", event.deviceId)
        }
    }
}
