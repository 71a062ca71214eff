package app.veltafen.companionapp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import app.veltafen.companionapp.R
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.BackendServer
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.backend.ManagedConfig.bundle
import app.veltafen.companionapp.hosts.fcm.FcmRegistration
import app.veltafen.companionapp.receiver.ShutdownReceiver
import app.veltafen.companionapp.ui.steps.StepsViewModel
import com.google.firebase.FirebaseApp
import com.zoho.assist.customer.AssistSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild

/** The start, the enrolment wizard, Knox activation and the information screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [FcmRegistration::class], instrumentedPackages = ["com.google.firebase.messaging"])
class StartAndEnrolmentTest {

    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    private val setup = Intent(launcher).putExtra(MainActivity.DPC_SETUP_ACTION_EXTRA, true)

    /** The user grants what the wizard asks for; the device grants only what the manifest declares. */
    private fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(
            *(MainActivity.BASIC_PERMISSIONS + MainActivity.SPECIFIC_PERMISSIONS + MainActivity.OREO_PERMISSIONS +
                MainActivity.PIE_PERMISSIONS + MainActivity.BASIC_LOCATION_PERMISSIONS +
                MainActivity.ADVANCED_LOCATION_PERMISSIONS + MainActivity.TIRAMISU_PERMISSIONS +
                Manifest.permission.USE_FULL_SCREEN_INTENT).filter { it in declared }.toTypedArray()
        )
    }

    /** The errors of the steps that StepsFragment lists. */
    private fun stepErrors(activity: MainActivity): List<String> =
        ViewModelProvider(activity)[StepsViewModel::class.java].liveSteps.value.orEmpty().map { it.error }

    @Test
    fun appStartsFromTheManifestAndShowsItsFirstScreen() {
        BackendServer().use { backend ->
            val app = TestApp.start(ManagedConfig.load(backend.url))
            assertSame(app, AssistSession.INSTANCE.getContext())
            assertTrue(FirebaseApp.getApps(app).isNotEmpty())
            assertTrue(ConfigHandler.instance.isFirebaseInitCalled)
            assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ShutdownReceiver })
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateFirebaseToken").get().size)

            val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
            assertTrue(activity.supportFragmentManager.fragments.last() is InformationFragment)
        }
    }

    @Test
    fun setupLaunchRunsTheWizardThroughToTheInformationScreen() {
        BackendServer().use { backend ->
            TestApp.start(ManagedConfig.load(backend.url))
            grantAll()
            val activity = Robolectric.buildActivity(MainActivity::class.java, setup).setup().get()
            TestApp.await { activity.supportFragmentManager.fragments.last() is InformationFragment }
            assertTrue(ConfigHandler.instance.isEnrollmentComplete)
            assertTrue(backend.bodies("init").any { it.contains(FcmRegistration.token) })
            assertTrue(backend.bodies("systemApps").isNotEmpty())
            val text = activity.findViewById<TextView>(R.id.informationText)!!.text.toString()
            assertTrue(text.contains("standin") && text.contains("SN-STANDIN-1"))
        }
    }

    @Test
    fun noLicenceLeftShowsTheConnectionStepsError() {
        BackendServer().use { backend ->
            backend.licencesLeft = 0
            TestApp.start(ManagedConfig.load(backend.url))
            grantAll()
            val activity = Robolectric.buildActivity(MainActivity::class.java, setup).setup().get()
            val error = activity.getString(R.string.err_enrollment_no_licence_left)
            TestApp.await { error in stepErrors(activity) }
        }
    }

    @Test
    fun knoxActivationIsRefusedAndTheStepShowsWhy() {
        BackendServer().use { backend ->
            ShadowBuild.setBrand("samsung")
            TestApp.start(ManagedConfig.load(backend.url) {
                bundle("samsungConfiguration").addProperty("enableKnoxSdk", true)
                bundle("samsungConfiguration").addProperty("knoxLicenseKey", "KLM-STANDIN")
            })
            grantAll()
            val activity = Robolectric.buildActivity(MainActivity::class.java, setup).setup().get()
            // The user grants device admin in the system's prompt.
            TestApp.await { shadowOf(activity).peekNextStartedActivity()?.action == "android.app.action.ADD_DEVICE_ADMIN" }
            activity.sendBroadcast(Intent("android.app.action.DEVICE_ADMIN_ENABLED").setPackage(activity.packageName))
            val refused = activity.getString(R.string.err_kpe_licence_invalid_license)
            TestApp.await { refused in stepErrors(activity) }
            assertEquals(refused, ConfigHandler.instance.knoxActivationError)
        }
    }

    @Test
    fun informationScreenOffersTheBackgroundLocationDisclaimer() {
        TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        val disclaimer = Robolectric.buildActivity(LocationDisclaimerActivity::class.java).setup().get()
        disclaimer.findViewById<android.view.View>(R.id.acceptButton)!!.performClick()
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            shadowOf(disclaimer).lastRequestedPermission.requestedPermissions.single())
    }
}
