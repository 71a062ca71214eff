package app.veltafen.companionapp.commands.remotecontrol

import android.provider.Settings
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.firebase.CompanionMessagingService
import app.veltafen.companionapp.hosts.assist.AssistStandIn
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.SessionCallbacks
import com.zoho.assist.customer.SessionStartFailure
import com.zoho.assist.customer.deviceregistration.common.EnrollmentPersistence
import com.zoho.assist.customer.deviceregistration.common.EnrollmentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

/** Enrolment, unenrolment and a support session against the stand-in of the SDK's servers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteControlTest {
    private val breadcrumbs = CopyOnWriteArrayList<String>()
    private val events = CopyOnWriteArrayList<String>()
    private val monitoring = object : MonitoringService {
        override fun capture(message: String) {}
        override fun capture(exception: Exception) {}
        override fun capture(throwable: Throwable) {}
        override fun recordBreadcrumb(category: String, level: Level, message: String, data: Map<String, String>?) {
            breadcrumbs.add(message)
        }
    }
    private val service = ZohoRemoteControlService(ZohoUnenrollmentCallback(monitoring), monitoring)
    private lateinit var standIn: AssistStandIn
    private lateinit var app: AppController

    @Before
    fun start() {
        ReflectionHelpers.setStaticField(AssistSession::class.java, "customer", null)
        ReflectionHelpers.setStaticField(EnrollmentState::class.java, "instance", null)
        standIn = AssistStandIn()
        app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        // A device has an ANDROID_ID, which the SDK enrols with and reads through Settings.System
        // (Android answers that moved key from Settings.Secure); Robolectric's has none.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "standin-android-id")
    }

    @After
    fun stop() = standIn.close()

    @Test
    fun enrolmentStoresTheIdsAndUnenrolmentReachesTheCallback() {
        enrol()
        val device = standIn.devices.values.single()
        assertEquals(device.ursId, EnrollmentPersistence.getUrsKey(app))
        assertEquals(device.orgId, EnrollmentPersistence.getOrgID(app))
        assertEquals(device.uamKey, EnrollmentPersistence.getUAMKey(app))
        assertTrue(device.body.contains("\"device_name\":\"Stand-in device\""))

        service.unenroll(app)
        until { "Device unenrolled from remote assistance" in breadcrumbs }
        assertTrue(standIn.devices.isEmpty())
        assertEquals(null, EnrollmentPersistence.getUrsKey(app))
    }

    @Test
    fun remoteControlCommandStartsTheSessionOverTheGateway() {
        enrol()
        standIn.openSession(SESSION_KEY)
        startFromCommand(SESSION_KEY)
        until { "started" in events }
        assertTrue(standIn.frames.any { it.startsWith("INIT SESSION") && it.contains("KEY $SESSION_KEY") })
        assertTrue(AssistSession.INSTANCE.isSessionAlive())
    }

    @Test
    fun invalidKeyEndsInTheFailureCallback() {
        enrol()
        startFromCommand("9991999999")
        until { "refused" in events }
        assertTrue(standIn.frames.isEmpty())
    }

    private fun enrol() {
        service.enroll(app)
        until { "Device enrolled for remote assistance" in breadcrumbs }
    }

    /** Delivers the command as FCM does, then runs the activity it opens and listens to the SDK. */
    private fun startFromCommand(key: String) {
        val message = RemoteMessage.Builder("standin@fcm.googleapis.com")
            .addData("type", "remote-control")
            .addData("remote-control", """{"session-type":"remote-control","session-key":"$key"}""")
            .build()
        Robolectric.buildService(CompanionMessagingService::class.java).create().get().onMessageReceived(message)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RemoteControlActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(RemoteControlActivity::class.java, intent).setup()
        val host = AssistSession.INSTANCE.callbacks!!
        AssistSession.INSTANCE.setCallbacks(object : SessionCallbacks by host {
            override fun onSessionStarted() {
                events.add("started")
                host.onSessionStarted()
            }

            override fun onSessionStartFailed(failure: SessionStartFailure) {
                events.add("failed")
                host.onSessionStartFailed(failure)
            }

            override fun onValidationResponse(response: String, responseCode: AssistSession.ApiResponse) {
                if (responseCode == AssistSession.ApiResponse.ERROR) events.add("refused")
                host.onValidationResponse(response, responseCode)
            }
        })
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; events $events, breadcrumbs $breadcrumbs, frames ${standIn.frames}" }
            TestApp.idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /** Ten characters, the fourth naming the EU data centre the app enrols with. */
        private const val SESSION_KEY = "1231234567"
    }
}
