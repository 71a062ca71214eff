package app.veltafen.companionapp.firebase

import android.app.NotificationManager
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.veltafen.companionapp.R
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.commands.deleteFile.DeleteFileWorker
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.fcm.FcmRegistration
import app.veltafen.companionapp.ui.MainActivity
import app.veltafen.companionapp.ui.notification.NotificationFragment
import app.veltafen.companionapp.ui.notification.list.NotificationListFragment
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.util.Date
import java.util.TimeZone

/** FCM commands reach their workers; pushed notifications; the token refresh. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [FcmRegistration::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MessagingTest {

    private fun service() = Robolectric.buildService(CompanionMessagingService::class.java).create().get()

    /** Delivers a data message to the app's messaging service, as FCM does. */
    private fun deliver(vararg data: Pair<String, String>, sentTime: Long = 0L) = service().onMessageReceived(
        RemoteMessage(Bundle().apply {
            data.forEach { (key, value) -> putString(key, value) }
            putLong("google.sent_time", sentTime)
        })
    )

    @Test
    fun commandReachesItsJobAndBadMessagesAreDropped() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        val file = File(Environment.getExternalStorageDirectory(), "Download/old.pdf").apply { parentFile!!.mkdirs(); writeText("x") }
        deliver("type" to "no-such-command", "no-such-command" to "{}")
        deliver("type" to "delete-file", "delete-file" to "{\"path\": ")
        deliver("type" to "delete-file", "delete-file" to """{"path":"Download/old.pdf"}""")
        val works = { WorkManager.getInstance(app).getWorkInfosByTag(DeleteFileWorker::class.java.name).get() }
        TestApp.await { works().all { it.state.isFinished } && works().isNotEmpty() }
        assertEquals(1, works().size)
        assertFalse(file.exists())
        assertTrue(LoggingFeedbackService.reported.any { it.message == "Delete file complete: Download/old.pdf" })
    }

    @Test
    fun pushedNotificationIsShownOpenedAndListed() {
        // The list shows the sent time in the device's zone, which is not that of the stored text.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            showOpenAndList()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun showOpenAndList() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        val sent = 1_765_000_000_000L
        deliver("type" to "send-notification",
            "send-notification" to """{"title":"Maintenance","message":"Back at 6","expiration":0}""", sentTime = sent)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Maintenance", shown.extras.getString("android.title"))

        val open = shadowOf(shown.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.last() is NotificationFragment)
        assertEquals("Maintenance", activity.findViewById<TextView>(R.id.notificationTitle)!!.text.toString())
        assertEquals("Back at 6", activity.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals(Date(sent).toString(), activity.findViewById<TextView>(R.id.date)!!.text.toString())

        shadowOf(activity).clickMenuItem(R.id.action_notifications)
        val titles = {
            activity.findViewById<RecyclerView>(R.id.notifications)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemNotificationTitle)!!.text.toString() }
            }.orEmpty()
        }
        TestApp.await { activity.supportFragmentManager.fragments.last() is NotificationListFragment && titles() == listOf("Maintenance") }
        val row = activity.findViewById<RecyclerView>(R.id.notifications)!!.getChildAt(0)
        assertEquals(Date(sent).toString(), row.findViewById<TextView>(R.id.itemNotificationDate)!!.text.toString())
    }

    @Test
    fun tokenIsPostedByTheWorkerAndOnNewToken() {
        BackendServer().use { backend ->
            TestApp.start(ManagedConfig.load(backend.url))
            TestApp.await { backend.bodies("init").any { it.contains(FcmRegistration.token) } }

            FcmRegistration.token = "fcm-renewed-" + System.nanoTime()
            service().onNewToken(FcmRegistration.token)
            TestApp.await { backend.bodies("init").any { it.contains(FcmRegistration.token) } }
        }
    }
}
