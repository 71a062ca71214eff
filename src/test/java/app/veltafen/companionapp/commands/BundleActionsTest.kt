package app.veltafen.companionapp.commands

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Environment
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.commands.Fcm.deliver
import app.veltafen.companionapp.commands.Fcm.start
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.device.CaCertStore
import app.veltafen.companionapp.hosts.device.DownloadService
import app.veltafen.companionapp.hosts.grpc.LocalhostTls
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** A backend bundle of actions run after enrolment, and its cancelling on shutdown. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [DownloadService::class, CaCertStore::class])
class BundleActionsTest {

    private fun statuses(backend: BackendServer) = backend.bodies("actions")

    @Test
    fun bundleRunsEachActionAndReportsItsProgress() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try { runBundle() } finally { TimeZone.setDefault(zone) }
    }

    private fun runBundle() {
        BackendServer().use { backend ->
            val cert = LocalhostTls.certificate.encoded
            backend.files["ca.der"] = cert
            backend.files["notes.txt"] = "notes".toByteArray()
            backend.bundles["b1"] = """[
                {"order":2,"type":"push-file","args":{"fileName":"notes.txt","fileUri":"${backend.url}files/notes.txt","path":"Documents"}},
                {"order":1,"type":"install-cert","args":{"fileName":"ca.der","fileUri":"${backend.url}files/ca.der"}}]"""
            val app = start(backend.url)
            deliver("post-install", """{"id":"b1","isPostEnrollment":true,"updateStatusId":"s1"}""")
            TestApp.await(30, "the bundle to complete") {
                DownloadService.completeAll(app)
                statuses(backend).any { "\"COMPLETED\"" in it }
            }
            assertTrue(statuses(backend).first().contains("\"RECEIVED\""))
            // The update time is sent in UTC, as its trailing Z says, whatever the device's zone.
            val sent = Regex("\"updateTime\":\"([^\"]+)\"").find(statuses(backend).last())!!.groupValues[1]
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            assertTrue(sent, abs(utc.parse(sent)!!.time - System.currentTimeMillis()) < 60_000)
            assertTrue(statuses(backend).count { "\"RUNNING\"" in it && "\"s1\"" in it && "\"b1\"" in it } >= 4)
            assertTrue(statuses(backend).none { "\"FAILED\"" in it })
            val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
            assertArrayEquals(cert, dpm.getInstalledCaCerts(null).single())
            assertEquals("notes", File(Environment.getExternalStorageDirectory(), "Documents/notes.txt").readText())
        }
    }

    @Test
    fun shutdownDuringTheBundleReportsItFailed() {
        BackendServer().use { backend ->
            backend.bundles["b2"] = """[{"order":1,"type":"push-file","args":{"fileName":"big.bin","fileUri":"${backend.url}files/big.bin","path":"Documents"}}]"""
            val app = start(backend.url)
            deliver("post-install", """{"id":"b2","isPostEnrollment":true,"updateStatusId":"s2"}""")
            TestApp.await(30, "the download to start") { statuses(backend).any { "\"RUNNING\"" in it } }
            app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
            TestApp.await(30, "the failure report") { statuses(backend).any { "\"FAILED\"" in it && "reboot" in it && "\"s2\"" in it } }
            assertTrue(statuses(backend).none { "\"COMPLETED\"" in it })
        }
    }
}
