package app.veltafen.companionapp.database

import android.os.Looper
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The app's database as AppDatabase.getInstance opens it: the upgrade from version 2, and the
 * DAO rules that callers rest on. Room refuses blocking calls on the main thread, so DAO calls
 * run on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @After
    fun tearDown() {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    /** Column layout of every table, from PRAGMA table_info. */
    private fun schema(db: AppDatabase): Map<String, List<String>> = io {
        val sqlite = db.openHelper.writableDatabase
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        tables.associateWith { table ->
            sqlite.query("PRAGMA table_info(`$table`)").use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString { c.getString(it) ?: "null" } else null }.toList()
            }
        }
    }

    @Test
    fun version2DatabaseMigratesTo9AndItsDaosReadAndWrite() {
        // Version 2 held only the geofences table: no migration creates it.
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("companion-db")
                .callback(object : SupportSQLiteOpenHelper.Callback(2) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE `geofences` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `disableApps` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    )
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase.run {
            execSQL("INSERT INTO geofences VALUES ('g1', 1.5, 2.5, 100, 1)")
            close()
        }

        val db = AppDatabase.getInstance(context)
        val fresh = Room.databaseBuilder(context, AppDatabase::class.java, "fresh-db").build()
        assertEquals(schema(fresh), schema(db))
        fresh.close()

        assertEquals(listOf(Geofence("g1", 1.5, 2.5, 100, true)), io { db.geofenceDao().getAll() })
        io {
            db.downloadDao().insert(Download("d1", "p", "f", 7, Date(1000), null, DownloadType.INSTALL_CERT))
            db.locationDao().insert(Location("l1", 1.0, 2.0, 3.0, 4f, "2024-01-01T00:00:00", true))
            db.appUsageEventDao().insert(AppUsageEvent("e1", "pkg", 1, 10))
            db.appUsageDurationDao().insertAll(listOf(AppUsageDuration("u1", "pkg", 1, 2, 3)))
            db.appNetworkStatsDao().insert(AppNetworkStats("n1", "pkg", 1, 2, 3, 4, 5, 6))
            db.deviceNetworkStatsDao().insert(DeviceNetworkStats("s1", 1, 2, 3, 4, 5, 6))
            db.appUsageRunningEventDao().insert(AppUsageRunningEvent("r1", "pkg", 1, 10))
            db.notificationDao().insert(Notification("m1", "title", "message", "now"))
        }
        assertEquals(DownloadType.INSTALL_CERT, io { db.downloadDao().getAll().single().type })
        assertEquals(listOf("l1"), io { db.locationDao().getLiveTracked().map { it.id } })
        assertEquals(AppUsageEvent("e1", "pkg", 1, 10), io { db.appUsageEventDao().get("e1") })
        assertEquals(AppUsageDuration("u1", "pkg", 1, 2, 3), io { db.appUsageDurationDao().get("u1") })
        assertEquals(AppNetworkStats("n1", "pkg", 1, 2, 3, 4, 5, 6), io { db.appNetworkStatsDao().get("n1") })
        assertEquals(DeviceNetworkStats("s1", 1, 2, 3, 4, 5, 6), io { db.deviceNetworkStatsDao().get("s1") })
        assertEquals(1, io { db.appUsageRunningEventDao().getAll().size })

        val notifications = db.notificationDao().getAll()
        notifications.observeForever {}
        val until = System.currentTimeMillis() + 5000
        while (notifications.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(Notification("m1", "title", "message", "now")), notifications.value)
    }

    @Test
    fun downloadDaoGetFindsByDownloadIdAndGivesNullForNone() {
        val dao = AppDatabase.getInstance(context).downloadDao()
        val download = Download("d1", "docs", "a.pdf", 42, Date(1000), null, DownloadType.PUSH_FILE)
        io { dao.insert(download) }
        assertEquals(download, io { dao.get(42) })
        assertNull(io { dao.get(43) })
    }

    @Test
    fun runningEventsDeleteByPackageListAndLatestLocationComesFirst() {
        val db = AppDatabase.getInstance(context)
        val running = db.appUsageRunningEventDao()
        io { listOf("a", "b", "c").forEachIndexed { i, p -> running.insert(AppUsageRunningEvent("$i", p, 1, i.toLong())) } }
        io { running.deletePackages(emptyList()) }
        assertEquals(3, io { running.getAll().size })
        io { running.deletePackages(listOf("a", "c")) }
        assertEquals(listOf("b"), io { running.getAll().map { it.packageName } })
        io { running.deleteAll() }
        assertEquals(0, io { running.getAll().size })

        val locations = db.locationDao()
        assertNull(io { locations.getLastKnownLocation() })
        io {
            locations.insert(Location("old", 0.0, 0.0, 0.0, 1f, "2024-01-01T10:00:00", false))
            locations.insert(Location("new", 0.0, 0.0, 0.0, 1f, "2024-01-02T09:00:00", true))
        }
        assertEquals("new", io { locations.getLastKnownLocation() }.id)
        assertEquals(listOf("old"), io { locations.getNotLiveTracked().map { it.id } })
    }
}
