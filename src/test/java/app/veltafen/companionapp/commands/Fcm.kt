package app.veltafen.companionapp.commands

import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.firebase.CompanionMessagingService
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric

/** Starts the app and delivers the device commands' FCM messages in these tests. */
object Fcm {

    fun start(backend: String): AppController = TestApp.start(ManagedConfig.load(backend))

    /** Hands the app's messaging service a command as FCM does: its type, payload and command id. */
    fun deliver(type: String, payload: String?, commandId: String = "cmd-$type") {
        val data = mutableMapOf("type" to type, "command-id" to commandId)
        payload?.let { data[type] = it }
        val message = RemoteMessage.Builder("x").setData(data).build()
        Robolectric.buildService(CompanionMessagingService::class.java).create().get().onMessageReceived(message)
    }
}
