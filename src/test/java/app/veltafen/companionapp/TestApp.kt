package app.veltafen.companionapp

import android.os.Bundle
import android.os.Looper
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does, in a fresh process: the process-wide singletons are dropped,
 * the managed configuration is handed over, then the manifest's application is created.
 * Test classes that use it are annotated `@LazyApplication(LazyApplication.LazyLoad.ON)`.
 */
object TestApp {

    fun start(restrictions: Bundle?): AppController {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
        ReflectionHelpers.setStaticField(ConfigHandler::class.java, "mInstance", null)
        ReflectionHelpers.setStaticField(ApiManager::class.java, "mInstance", null)
        FirebaseApp.clearInstancesForTest()
        LoggingFeedbackService.reported.clear()
        ManagedConfig.install(restrictions)
        return RuntimeEnvironment.getApplication() as AppController
    }

    /** Runs what the main looper has queued. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
