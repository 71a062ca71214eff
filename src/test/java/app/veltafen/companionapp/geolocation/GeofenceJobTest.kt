package app.veltafen.companionapp.geolocation

import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.commands.Fcm
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.gms.GeofencingStandIn
import app.veltafen.companionapp.hosts.gms.ShadowLocationServices
import app.veltafen.companionapp.hosts.jobs.ShadowJobWorkScheduler
import com.google.android.gms.location.Geofence
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Geofences synced from the backend, acted on at a transition, registered again after boot. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowLocationServices::class, ShadowJobWorkScheduler::class])
class GeofenceJobTest {

    private val depot = """{"id":"depot","lat":52.37,"long":4.89,"radius":150,"disableApps":true}"""
    private val office = """{"id":"office","lat":52.09,"long":5.12,"radius":80,"disableApps":false}"""

    private lateinit var app: AppController

    @Test
    fun geofencesAreSyncedActedOnAndRegisteredAgainAfterBoot() {
        BackendServer().use { backend ->
            app = TestApp.start(ManagedConfig.load(backend.url))
            ConfigHandler.instance.deviceId = "device-1"
            ConfigHandler.instance.isEnrollmentComplete = true
            val dao = AppDatabase.getInstance(app).geofenceDao()
            fun stored() = offMain { dao.getAll().map { it.id }.toSet() }

            // A fence listed twice is stored once, and the fences after it are stored too.
            geofenceMessage("[$depot,$depot,$office]")
            TestApp.await { stored() == setOf("depot", "office") }
            assertEquals(setOf("depot", "office"), GeofencingStandIn.registered.keys)
            geofenceMessage("[$depot]")
            TestApp.await { stored() == setOf("depot") }
            assertEquals(setOf("depot"), GeofencingStandIn.registered.keys)

            // The device policy controller delegates package access to the app.
            val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
            val dpc = ComponentName("com.google.android.apps.work.clouddpc", "com.google.android.apps.work.clouddpc.receivers.CloudDeviceAdminReceiver")
            shadowOf(dpm).setDeviceOwner(dpc)
            dpm.setDelegatedScopes(dpc, app.packageName, listOf(DevicePolicyManager.DELEGATION_PACKAGE_ACCESS))
            fun suspended(name: String) = dpm.isPackageSuspended(dpc, name)
            listOf("com.example.mail", "com.android.settings").forEach { launcherApp(app, it) }
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

            transition(app, Geofence.GEOFENCE_TRANSITION_EXIT)
            TestApp.await { suspended("com.example.mail") }
            assertFalse(suspended("com.android.settings"))
            assertNotNull(notifications.getNotification(888))
            TestApp.await { backend.bodies("geofence").isNotEmpty() }
            val event = backend.bodies("geofence").single()
            assertTrue(event, "\"deviceId\":\"device-1\"" in event && "\"geofenceId\":\"depot\",\"transition\":\"EXIT\"" in event)

            transition(app, Geofence.GEOFENCE_TRANSITION_DWELL)
            TestApp.await { !suspended("com.example.mail") }
            assertNull(notifications.getNotification(888))

            GeofencingStandIn.reset()
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            TestApp.await { GeofencingStandIn.registered.keys == setOf("depot") }
        }
    }

    private fun geofenceMessage(fences: String) = Fcm.deliver("geofence", fences)

    /** The device fires [type] for the depot geofence; the job it queues runs as JobScheduler runs it. */
    private fun transition(context: Context, type: Int) {
        GeofencingStandIn.fire(context, type, "depot")
        TestApp.idle()
        ShadowJobWorkScheduler.runQueuedWork()
    }

    private fun launcherApp(context: Context, name: String) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
        val main = ComponentName(name, "$name.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }
}
