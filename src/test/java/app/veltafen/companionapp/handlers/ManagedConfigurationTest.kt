package app.veltafen.companionapp.handlers

import android.content.AttributionSource
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import app.veltafen.eu.library.feedback.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder

/** The managed configuration at start and on change, and the configuration provider. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManagedConfigurationTest {

    @Test
    fun configurationIsReadAtStartAndAgainWhenRestrictionsChange() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        assertTrue(ConfigHandler.instance.isConfigComplete)
        assertEquals("http://127.0.0.1:9/", ConfigHandler.instance.backendRootUrl)

        ManagedConfig.install(ManagedConfig.load("http://127.0.0.1:9/") { addProperty("profileName", "Changed") })
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        TestApp.idle()
        assertEquals("Changed", ConfigHandler.instance.profileName)
    }

    @Test
    fun incompleteConfigurationIsReportedAsSuch() {
        TestApp.start(ManagedConfig.load("http://127.0.0.1:9/") { remove("sharedSecret") })
        assertFalse(ConfigHandler.instance.isConfigComplete)
        val report = LoggingFeedbackService.reported.last { it.state == State.MANAGED_CONFIGURATION }
        assertTrue(report.error)
    }

    @Test
    fun providerAnswersTheExposedKeysAndEachPackagesData() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        val base = "content://app.veltafen.eu.companion.provider/config"
        fun read(c: Cursor) = generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        fun rows(uri: String) = app.contentResolver.query(Uri.parse(uri), null, null, null, null)!!.use(::read)
        // Another app's query comes through the provider's binder transport, under that app's uid and package.
        val provider = app.contentResolver.acquireContentProviderClient(Uri.parse(base))!!.localContentProvider!!
        fun rowsAs(caller: String, uri: String): List<Pair<String, String>> {
            val uid = 10_000 + caller.length
            shadowOf(app.packageManager).setPackagesForUid(uid, caller)
            ShadowBinder.setCallingUid(uid)
            val source = AttributionSource.Builder(uid).setPackageName(caller).build()
            return provider.iContentProvider.query(source, Uri.parse(uri), null, null, null).use(::read)
        }
        assertEquals(listOf("PROFILE_NAME" to "Stand-in profile", "SERIAL_NUMBER" to "SN-STANDIN-1"), rows(base))
        assertEquals(listOf("SERIAL_NUMBER" to "SN-STANDIN-1"), rows("$base/SERIAL_NUMBER"))
        assertEquals(listOf("CUSTOM_DATA" to "https://reader.example/config"), rowsAs("com.example.reader", "$base/com.example.reader"))
        assertEquals(listOf("CUSTOM_DATA" to ""), rowsAs("com.example.writer", "$base/com.example.reader"))
        assertEquals(listOf("CUSTOM_DATA" to ""), rows("$base/com.example.unknown"))
    }
}
