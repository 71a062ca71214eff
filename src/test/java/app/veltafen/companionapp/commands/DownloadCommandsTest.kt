package app.veltafen.companionapp.commands

import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Environment
import android.widget.TextView
import app.veltafen.companionapp.R
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.commands.Fcm.deliver
import app.veltafen.companionapp.commands.Fcm.start
import app.veltafen.companionapp.commands.apkinstall.ui.InstallApkActivity
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.device.CaCertStore
import app.veltafen.companionapp.hosts.device.DownloadService
import app.veltafen.companionapp.hosts.grpc.LocalhostTls
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import app.veltafen.eu.library.feedback.State
import com.symbol.emdk.ProfileManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Commands that download a file and then act on it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [DownloadService::class, CaCertStore::class])
class DownloadCommandsTest {

    private fun reported(state: State, message: String) =
        synchronized(LoggingFeedbackService.reported) { LoggingFeedbackService.reported.any { it.state == state && it.message.startsWith(message) } }

    /** The downloads the app has recorded (Room keeps its database off the main thread). */
    private fun downloads(app: Context) = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).downloadDao().getAll() }

    /** Completes the downloads once the app has recorded them, as the device's service would later. */
    private fun completeRecordedDownloads(app: Context, count: Int) {
        TestApp.await(30, "the download records") { downloads(app).size == count }
        DownloadService.completeAll(app)
    }

    @Test
    fun apkIsDownloadedInstalledThroughASessionAndTheResultShown() {
        BackendServer().use { backend ->
            backend.files["tool.apk"] = ByteArray(40_000) { it.toByte() }
            val app = start(backend.url)
            deliver("install-apk", """{"fileUri":"${backend.url}files/tool.apk","fileName":"tool.apk"}""")
            val screen = Robolectric.buildActivity(InstallApkActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            TestApp.await(30, "the APK download") { DownloadService.completeAll(app) == 1 }
            val result = Intent(app, InstallApkActivity::class.java).setAction(InstallApkActivity.PACKAGE_INSTALLED_ACTION)
            var committed: PendingIntent? = null
            TestApp.await(30, "the session commit") {
                committed = PendingIntent.getActivity(app, 0, result, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE)
                committed != null
            }
            // The device's installer reports the session's outcome through the committed intent.
            val session = app.packageManager.packageInstaller.allSessions.single()
            committed!!.send(app, 0, Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                .putExtra(PackageInstaller.EXTRA_SESSION_ID, session.sessionId)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, "com.example.tool"))
            screen.newIntent(shadowOf(app).nextStartedActivity)
            TestApp.await(30, "the install report") { reported(State.INSTALL_APK, "Package successfully installed") }
            TestApp.await(30, "the result on screen") {
                screen.get().findViewById<TextView>(R.id.installStatus)!!.text == app.getString(R.string.package_installation_done)
            }
        }
    }

    @Test
    fun certificateIsDownloadedAndInstalledAsACaCert() {
        BackendServer().use { backend ->
            val cert = LocalhostTls.certificate.encoded
            backend.files["ca.der"] = cert
            val app = start(backend.url)
            deliver("install-cert", """{"fileUri":"${backend.url}files/ca.der","fileName":"ca.der"}""")
            completeRecordedDownloads(app, 1)
            TestApp.await(30, "the certificate install") { reported(State.INSTALL_CERT, "Certificate successfully installed") }
            assertArrayEquals(cert, app.getSystemService(DevicePolicyManager::class.java)!!.getInstalledCaCerts(null).single())

            // A file the device refuses as a certificate is reported as not installed.
            backend.files["notes.der"] = "notes".toByteArray()
            deliver("install-cert", """{"fileUri":"${backend.url}files/notes.der","fileName":"notes.der"}""")
            completeRecordedDownloads(app, 2)
            TestApp.await(30, "the refusal") { reported(State.INSTALL_CERT, "Certificate failed to install") }
            assertEquals(1, LoggingFeedbackService.reported.count { it.message == "Certificate successfully installed" })
        }
    }

    @Test
    fun pushedFileLandsInSharedStorageAndAPathOutsideIsRefused() {
        BackendServer().use { backend ->
            backend.files["a.txt"] = "pushed".toByteArray()
            val app = start(backend.url)
            val shared = Environment.getExternalStorageDirectory()
            deliver("push-file", """{"fileUri":"${backend.url}files/a.txt","fileName":"a.txt","path":"Documents/in","showNotification":false}""")
            completeRecordedDownloads(app, 1)
            TestApp.await(30, "the push") { reported(State.PUSH_FILE, "Successfully installed a.txt") }
            assertEquals("pushed", File(shared, "Documents/in/a.txt").readText())

            deliver("push-file", """{"fileUri":"${backend.url}files/a.txt","fileName":"a.txt","path":"../out","showNotification":false}""")
            completeRecordedDownloads(app, 2)
            TestApp.await(30, "the download to end") { downloads(app).all { it.endedAt != null } }
            Thread.sleep(500)
            TestApp.idle()
            assertFalse(File(shared.parentFile, "out/a.txt").exists())
            assertEquals(1, LoggingFeedbackService.reported.count { it.message.startsWith("Successfully downloaded to temp folder") })
        }
    }

    @Test
    fun zebraProfileIsDownloadedAppliedAndReported() {
        BackendServer().use { backend ->
            backend.files["kiosk.xml"] = """<wap-provisioningdoc>
                <characteristic type="Profile"><parm name="ProfileName" value="Kiosk"/></characteristic>
                <characteristic type="DisplayMgr"><parm name="TimeoutInterval" value="1800"/></characteristic>
                </wap-provisioningdoc>""".toByteArray()
            val app = start(backend.url)
            deliver("push-zebra-mx-config", """{"xmlUrl":"${backend.url}files/kiosk.xml"}""", "cmd-zebra")
            TestApp.await(30, "the profile download") { DownloadService.completeAll(app) == 1 }
            TestApp.await(30, "the event report") { backend.bodies("events").any { "cmd-zebra" in it } }
            assertTrue(ProfileManager.applied.containsKey("Kiosk"))
            assertTrue(backend.bodies("events").single().contains("Profile Kiosk successfully applied."))
        }
    }
}
