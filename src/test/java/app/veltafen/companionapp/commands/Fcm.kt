package app.veltafen.companionapp.commands

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.firebase.CompanionMessagingService
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Delivers and awaits the device commands' FCM messages in these tests. */
object Fcm {

    fun start(backend: String): AppController = TestApp.start(ManagedConfig.load(backend))

    /** Hands the app's messaging service a command as FCM does: its type, payload and command id. */
    fun deliver(type: String, payload: String?, commandId: String = "cmd-$type") {
        val data = mutableMapOf("type" to type, "command-id" to commandId)
        payload?.let { data[type] = it }
        val message = RemoteMessage.Builder("x").setData(data).build()
        Robolectric.buildService(CompanionMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * Runs the main looper and the work until [done] holds, for at most [seconds].
     */
    fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) {
        repeat(seconds * 20) {
            TestApp.idle()
            if (done()) return
            Thread.sleep(50)
        }
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values()))
        fail("Timed out waiting for $what; work: ${work.get()}")
    }
}
