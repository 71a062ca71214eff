package app.veltafen.companionapp.usage

import android.Manifest
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.common.COLLECT_USAGE_STATS_WORKER_NAME
import app.veltafen.companionapp.common.REPORT_USAGE_STATS_WORKER_NAME
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.grpc.usage.NetworkStats
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.backend.ManagedConfig.bundle
import app.veltafen.companionapp.hosts.grpc.PingApiStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The usage workers store the device's usage events and network traffic and report them to the usage backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UsageReportTest {

    @Test
    fun usageRowsAreStoredAndReported() = PingApiStandIn().start().use { backend ->
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/") {
            bundle("usage").addProperty("collectAndReportUsage", true)
        })
        // The device counted two apps' traffic, and the app has usage access.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        shadowOf(app.packageManager).setPackagesForUid(10101, "com.example.maps")
        shadowOf(app.packageManager).setPackagesForUid(10102, "com.example.notes")
        TestApp.networkStats.add(ConnectivityManager.TYPE_WIFI, 10101, 1_000, 5_000)
        TestApp.networkStats.add(ConnectivityManager.TYPE_MOBILE, 10102, 200, 700)
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent("com.example.maps", now - 40_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 10_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.notes", now - 5_000, UsageEvents.Event.ACTIVITY_RESUMED)

        val workManager = WorkManager.getInstance(app)
        val works = { listOf(COLLECT_USAGE_STATS_WORKER_NAME, REPORT_USAGE_STATS_WORKER_NAME).flatMap { workManager.getWorkInfosForUniqueWork(it).get() } }
        // Each has run once when it is enqueued for its next period (an hour or more away).
        val ranOnce = { works().count { it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 1_800_000 } == 2 }
        UsageStatsHelper(app).startUsageStatsWorkers()
        // Both run at once, so the report may come first; usage turned off and on again runs both anew.
        TestApp.await(done = ranOnce)
        ConfigHandler.instance.usageStatsCollectAndReport = false
        UsageStatsHelper(app).startUsageStatsWorkers()
        ConfigHandler.instance.usageStatsCollectAndReport = true
        UsageStatsHelper(app).startUsageStatsWorkers()
        TestApp.await(done = ranOnce)
        val durations = backend.usageStats.flatMap { it.appUsageDurationsList }
        assertEquals(30_000L, durations.single { it.packageName == "com.example.maps" }.totalTimeInForeground)
        assertEquals(
            setOf("com.example.maps", "com.example.notes"),
            backend.usageStats.flatMap { it.appUsageEventsList }.map { it.packageName }.toSet()
        )
        assertEquals("device-standin-1", backend.usageStats.first().deviceId)
        val appTraffic = backend.usageStats.flatMap { it.appNetworkStatsList }
        val bytes = { stats: NetworkStats -> listOf(stats.wifiSentBytes, stats.wifiReceivedBytes, stats.mobileSentBytes, stats.mobileReceivedBytes) }
        assertEquals(listOf(1_000L, 5_000L, 0L, 0L), bytes(appTraffic.single { it.packageName == "com.example.maps" }.networkStats))
        assertEquals(listOf(0L, 0L, 200L, 700L), bytes(appTraffic.single { it.packageName == "com.example.notes" }.networkStats))
        val deviceTraffic = backend.usageStats.flatMap { it.deviceNetworkStatsList }.map { bytes(it.networkStats) }
        assertEquals(listOf(1_000L, 5_000L, 200L, 700L), deviceTraffic.reduce { a, b -> a.zip(b, Long::plus) })
        val database = AppDatabase.getInstance(app)
        assertTrue(runBlocking(Dispatchers.IO) { database.appUsageEventDao().getAll() }.isEmpty())
        // The app still in the foreground stays in the collection state.
        assertTrue(runBlocking(Dispatchers.IO) { database.appUsageRunningEventDao().getAll() }.any { it.packageName == "com.example.notes" })
    }
}
