/*
 * Sets up the process when it starts: dependency injection, crash reporting, the remote-assistance
 * session, app configuration, Firebase when the configuration is complete, two broadcast receivers
 * and a roughly monthly token refresh job. onCreate runs these steps in a fixed order.
 * Configuration is loaded before Firebase reads its ids from it, and the static instance is
 * published before the config handlers run. The companion accessor gives code without a Context a
 * way to reach the Application. The WorkManager configuration keeps background work in the main
 * process.
 */
package app.veltafen.companionapp

import android.content.IntentFilter
import android.util.Log

import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.firebase.UpdateFirebaseTokenWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.handlers.ManagedConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.receiver.ManagedConfigChangedReceiver
import app.veltafen.companionapp.receiver.ShutdownReceiver
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zoho.assist.customer.AssistSDKApplication
import com.zoho.assist.customer.AssistSession

import io.sentry.android.core.SentryAndroid
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

import java.util.concurrent.TimeUnit

/**
 * The app's Application. WorkManager is started by androidx.startup's InitializationProvider; as
 * a Configuration.Provider it also starts on demand where no provider ran (a host that installs
 * content providers lazily, as Robolectric does).
 */
class AppController : AssistSDKApplication(), Configuration.Provider {
    /**
     * Assigned in onCreate from applicationName, which reads resources; field initializers run
     * before the Application has its context, so it cannot be built here.
     */
    private var TAG: String? = null
    private val monitoringService: MonitoringService = injectMonitoringService()

    companion object {
        // Set only in onCreate; reading instance before that throws
        // UninitializedPropertyAccessException, since lateinit has no default.
        private lateinit var mInstance: AppController

        @JvmStatic
        val instance: AppController
            @Synchronized get() = mInstance
    }

    override fun onCreate() {
        super.onCreate()
        // The remote-assistance SDK reads its socket's connect timeout (ms) from Koin.
        startKoin { modules(module { single(named("socket_timeout")) { 30_000 } }) }
        TAG = "$applicationName : AppController"
        Log.d(TAG, "onCreate()")

        SentryAndroid.init(this) { options ->
            options.dsn =
                "https://PUBLIC_KEY@sentry.io/PROJECT_ID?environment=production"
        }

        AssistSession.INSTANCE.setContext(this)
        AssistSession.INSTANCE.downloadAddonOnStart(false)
        val feedbackService: FeedbackService = injectFeedbackService(this)

        // Published before the config handlers and Firebase setup below, so anything they reach
        // can already read instance.
        mInstance = this

        // Must run before the isConfigComplete check below, which reads ConfigHandler.instance.
        ConfigHandler.initialize(this)
        ManagedConfigHandler.getManagedConfigurations(this, monitoringService, feedbackService)

        // Firebase is set up only from complete configuration; otherwise no FirebaseApp is created
        // here and isFirebaseInitCalled is left as it was.
        if (ConfigHandler.instance.isConfigComplete) {
            val options = FirebaseOptions.Builder().apply {
                setProjectId(ConfigHandler.instance.gcpProjectId)
                setApplicationId(ConfigHandler.instance.firebaseApplicationId)
                setApiKey(ConfigHandler.instance.firebaseApiKey)
                setDatabaseUrl(ConfigHandler.instance.firebaseDatabaseUrl)
            }.build()
            FirebaseApp.initializeApp(this, options)

            // Records in the shared ConfigHandler that initializeApp has run, for code that reads
            // the handler later.
            ConfigHandler.instance.isFirebaseInitCalled = true
            monitoringService.recordBreadcrumb(
                Category.FIREBASE.value, Level.INFO, "Firebase instance successfully configured", null
            )
        }

        // Registered at runtime, so these receivers exist only while this process is alive, not
        // while the app is stopped.
        registerReceiver(
            ShutdownReceiver(),
            IntentFilter("android.intent.action.ACTION_SHUTDOWN")
        )

        registerReceiver(
            ManagedConfigChangedReceiver(),
            IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")
        )

        // 730 hours is 30 days and 10 hours, so the token worker runs about once a month.
        val updateTokenWorkRequest =
            PeriodicWorkRequest.Builder(UpdateFirebaseTokenWorker::class.java, 730, TimeUnit.HOURS)
                .build()
        // With UPDATE, a job already enqueued under this unique name has its request replaced
        // instead of a second copy being added, so calling onCreate on every launch still leaves
        // one periodic job.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "UpdateFirebaseToken",
            ExistingPeriodicWorkPolicy.UPDATE,
            updateTokenWorkRequest
        )
    }

    /** WorkManager starts on first use; its work runs in the app's main process. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * Resolved from the string resource each time it is read, not cached.
     */
    val applicationName: String
        get() = resources.getString(R.string.app_name)
}
