package app.veltafen.companionapp.receiver

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Outgoing calls blocked by prefix, and the exit-kiosk request. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallAndKioskReceiverTest {

    @Test
    fun callToAConfiguredPrefixIsCancelledAndOthersGoThrough() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        fun dial(number: String): String? {
            var placed: String? = "not delivered"
            val result = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { placed = resultData }
            }
            app.sendOrderedBroadcast(
                Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number),
                null, result, null, Activity.RESULT_OK, number, null
            )
            TestApp.idle()
            return placed
        }
        assertNull(dial("0900123456"))
        assertEquals("0612345678", dial("0612345678"))
    }

    @Test
    fun exitKioskIsPostedOnlyForTheKioskApp() {
        BackendServer().use { backend ->
            val app = TestApp.start(ManagedConfig.load(backend.url))
            fun request(creator: String) {
                val pending = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
                shadowOf(pending).setCreatorPackage(creator)
                app.sendBroadcast(
                    Intent().setComponent(ComponentName(app, ExitKioskReceiver::class.java)).putExtra("data", pending)
                )
                TestApp.idle()
            }
            request("com.example.other")
            assertEquals(0, backend.bodies("exitKiosk").size)
            request("com.wizy.android.brandedkioskapp")
            assertEquals(1, backend.bodies("exitKiosk").size)
        }
    }
}
