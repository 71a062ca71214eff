package app.veltafen.companionapp

import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.device.NetworkStatsStandIn
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.eu.library.feedback.LoggingFeedbackService
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does, in a fresh process: the process-wide singletons are dropped,
 * the managed configuration is handed over, then the manifest's application is created.
 * Test classes that use it are annotated `@LazyApplication(LazyApplication.LazyLoad.ON)`.
 */
object TestApp {

    /** The device's network statistics service, new at each start. */
    lateinit var networkStats: NetworkStatsStandIn

    fun start(restrictions: Bundle?): AppController {
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
        ReflectionHelpers.setStaticField(ConfigHandler::class.java, "mInstance", null)
        ReflectionHelpers.setStaticField(ApiManager::class.java, "mInstance", null)
        LoggingFeedbackService.reported.clear()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ManagedConfig.install(restrictions)
        networkStats = NetworkStatsStandIn.install()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        org.robolectric.shadows.ShadowLog.stream = System.out
        return RuntimeEnvironment.getApplication() as AppController
    }

    /**
     * Runs what the main looper has queued, after telling each registered network callback about
     * the device's connected network, as the device does.
     */
    fun idle() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        if (network != null) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(
                NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED, ShadowNetworkCapabilities.NET_CAPABILITY_NOT_BANDWIDTH_CONSTRAINED
            ).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(connectivity).networkCallbacks.toList().forEach {
                it.onAvailable(network)
                it.onCapabilitiesChanged(network, capabilities)
                it.onBlockedStatusChanged(network, false)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper and the background work run until [done], for at most [seconds]. */
    fun await(seconds: Int = 20, what: String = "the condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) {
                val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
                "Timed out waiting for $what; work: $work"
            }
            Thread.sleep(50)
        }
    }
}
