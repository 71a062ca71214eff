package app.veltafen.companionapp.status

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.geolocation.location.ForegroundService
import app.veltafen.companionapp.grpc.ping.BatteryPlugged
import app.veltafen.companionapp.grpc.ping.BatteryStatus
import app.veltafen.companionapp.grpc.ping.ConnectivityType
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.backend.ManagedConfig.bundle
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import app.veltafen.companionapp.legacy.utils.Utils
import app.veltafen.companionapp.ping.PingHelper
import app.veltafen.companionapp.receiver.PingAlarmReceiver
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Battery, connectivity and ping reports, the restart after boot, upgrade or provider change, and
 * location reports: the foreground service and the status reports, against the gRPC stand-in on
 * localhost:443 and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StatusReportTest {

    private fun start(backend: String = "http://127.0.0.1:9/", changes: JsonObject.() -> Unit): AppController =
        TestApp.start(ManagedConfig.load(backend, changes = changes))

    /** Starts the service as Utils.manageForegroundService asks the system to. */
    private fun startService(app: AppController): ServiceController<ForegroundService> {
        Utils.manageForegroundService(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, ForegroundService::class.java), intent.component)
        return Robolectric.buildService(ForegroundService::class.java, intent).create().startCommand(0, 1)
    }

    private fun alarms(app: AppController) = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun batteryBroadcastIsSentByTheBatteryWorker() {
        PingApiStandIn().start().use { standIn ->
            val app = start { bundle("battery").addProperty("enableBatteryReport", true) }
            // The system's battery broadcast is sticky: the service's registration receives it.
            app.sendStickyBroadcast(
                Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                    .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                    .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                    .putExtra(BatteryManager.EXTRA_BATTERY_LOW, true)
            )
            val service = startService(app)
            TestApp.await { standIn.batteries.isNotEmpty() }
            val battery = standIn.batteries.single()
            assertEquals("device-standin-1", battery.deviceId)
            assertEquals(42, battery.level.value)
            assertEquals(100, battery.scale.value)
            assertEquals(BatteryStatus.BATTERY_STATUS_CHARGING, battery.status)
            assertEquals(BatteryPlugged.BATTERY_PLUGGED_USB, battery.plugged)
            assertEquals(25, battery.temperature.value)
            assertEquals(4100, battery.voltage.value)
            assertTrue(battery.batteryLow.value)
            service.destroy()
        }
    }

    @Test
    fun connectivityChangeIsPushedStoredAndReported() {
        PingApiStandIn().start().use { standIn ->
            val app = start { bundle("status").addProperty("reportStatus", true) }
            ForegroundService.connectivity = null // a new process has seen no change yet
            val service = startService(app)
            TestApp.await { standIn.connectivity.isNotEmpty() && ConfigHandler.instance.currentConnectivity.isNotEmpty() }
            val status = standIn.connectivity.single()
            assertEquals(ConnectivityType.WIFI, status.connectivityType)
            assertEquals(ForegroundService.connectivity!!.since / 1000, status.connectivitySince.seconds)
            assertEquals("WIFI", ConfigHandler.instance.currentConnectivity)
            service.destroy()
        }
    }

    @Test
    fun pingIsScheduledCancelledAndSent() {
        PingApiStandIn().start().use { standIn ->
            val app = start { bundle("status").addProperty("reportStatus", true) }
            val alarms = alarms(app)
            PingHelper(app).scheduleNextPingWithJitter()
            val alarm = alarms.scheduledAlarms.single()
            assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
            assertTrue(alarm.triggerAtMs - SystemClock.elapsedRealtime() in TimeUnit.MINUTES.toMillis(15)..TimeUnit.MINUTES.toMillis(30))
            assertEquals(ComponentName(app, PingAlarmReceiver::class.java), shadowOf(alarm.operation).savedIntent.component)

            ConfigHandler.instance.reportStatus = false
            PingHelper(app).scheduleNextPing()
            assertTrue(alarms.scheduledAlarms.isEmpty())

            ConfigHandler.instance.reportStatus = true
            PingHelper(app).scheduleNextPing()
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            TestApp.await { standIn.pings.isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }
            val ping = standIn.pings.single()
            assertEquals("device-standin-1", ping.deviceId)
            assertEquals("standin", ping.namespace)
            assertEquals("a1b2c3d4e5f60718", ping.androidId)
        }
    }

    @Test
    fun bootUpgradeAndProviderChangeRestartTheServiceAndThePing() {
        val app = start { bundle("status").addProperty("reportStatus", true) }
        val alarms = alarms(app)
        /** Sends [action], then tells whether the service was started and the ping scheduled. */
        fun receive(action: String): Pair<Boolean, Boolean> {
            shadowOf(app).clearStartedServices()
            alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
            app.sendBroadcast(Intent(action))
            TestApp.idle()
            val service = shadowOf(app).nextStartedService?.component == ComponentName(app, ForegroundService::class.java)
            return service to alarms.scheduledAlarms.any {
                shadowOf(it.operation).savedIntent.component == ComponentName(app, PingAlarmReceiver::class.java)
            }
        }
        assertEquals(false to false, receive(Intent.ACTION_BOOT_COMPLETED))
        ConfigHandler.instance.isEnrollmentComplete = true
        assertEquals(true to true, receive(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(true to true, receive(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertEquals(true to false, receive(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    @Test
    fun locationIsStoredAndPostedToTheBackend() {
        BackendServer().use { backend ->
            val app = start(backend.url) { bundle("geolocation").addProperty("reportGeolocation", true) }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                android.location.Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 52.37; longitude = 4.89; accuracy = 8f; time = 1_700_000_000_000
                }
            )
            val service = startService(app)
            TestApp.await { backend.bodies("location").isNotEmpty() }
            // The post is built from the rows of the locations table; posted rows are deleted.
            val body = backend.bodies("location").single()
            assertTrue(body, "\"deviceId\":\"device-standin-1\"" in body && "\"latitude\":52.37" in body &&
                "\"longitude\":4.89" in body && "2023-11-14T22:13:20Z" in body)
            TestApp.await { offMain { AppDatabase.getInstance(app).locationDao().getAll() }.isEmpty() }
            service.destroy()
        }
    }

    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }
}
