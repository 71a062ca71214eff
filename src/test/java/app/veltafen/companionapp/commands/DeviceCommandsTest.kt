package app.veltafen.companionapp.commands

import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Environment
import android.widget.Button
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.foreground.SystemForegroundService
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.R
import app.veltafen.companionapp.commands.Fcm.deliver
import app.veltafen.companionapp.commands.Fcm.start
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.ui.RemoteRingingActivity
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import app.veltafen.eu.library.feedback.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Deleting a file, and remote ringing. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceCommandsTest {

    private fun reported(message: String) =
        synchronized(LoggingFeedbackService.reported) { LoggingFeedbackService.reported.any { it.state == State.DELETE_FILE && it.message == message } }

    @Test
    fun folderUnderSharedStorageIsDeletedAndAPathOutsideIsRefused() {
        start("http://127.0.0.1:9/")
        val shared = Environment.getExternalStorageDirectory()
        File(shared, "Documents/old").mkdirs()
        File(shared, "Documents/old/x.txt").writeText("x")
        val outside = File(shared.parentFile, "keep.txt").apply { writeText("keep") }

        deliver("delete-file", """{"path":"Documents/old"}""")
        TestApp.await(30, "the delete") { reported("Delete folder complete: Documents/old") }
        assertFalse(File(shared, "Documents/old").exists())

        deliver("delete-file", """{"path":"../keep.txt"}""")
        TestApp.await(30, "the refusal") { reported("Path '../keep.txt' is outside of the storage!") }
        assertTrue(outside.exists())
    }

    @Test
    fun deviceRingsUntilTheScreensButtonStopsItAndTheEventIsReported() {
        BackendServer().use { backend ->
            val app = start(backend.url)
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                ShadowMediaPlayer.MediaInfo(60_000, 0)
            )
            val audio = app.getSystemService(AudioManager::class.java)!!
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
            val loudest = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            deliver("remote-ringing", null, "cmd-ringing")
            TestApp.await(30, "the ringing in the foreground") {
                audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= loudest && shadowOf(app).peekNextStartedService() != null
            }
            assertEquals(SystemForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)

            val screen = Robolectric.buildActivity(RemoteRingingActivity::class.java).setup()
            screen.get().findViewById<Button>(R.id.button)!!.performClick()
            TestApp.await(30, "the event report") { backend.bodies("events").any { "cmd-ringing" in it } }
            assertTrue(backend.bodies("events").single().contains("REMOTE_RINGING_STOPPED"))
            assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
            val ringing = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RemoteRingingWorker.NAME).get().single()
            assertEquals(WorkInfo.State.CANCELLED, ringing.state)
            TestApp.await(30, "the screen to close") { screen.get().isFinishing }
        }
    }
}
