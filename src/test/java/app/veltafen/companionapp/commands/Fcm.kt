package app.veltafen.companionapp.commands

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import app.veltafen.companionapp.AppController
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.firebase.CompanionMessagingService
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers

/** Delivers and awaits the device commands' FCM messages in these tests. */
object Fcm {

    /**
     * Starts the app in its default process: Android names it after the package, Robolectric leaves
     * it unnamed (and the application's process name unset), and WorkManager would take that for a
     * secondary process and run nothing. WorkManager keeps its instance twice (default and
     * delegated); both are dropped and it is started at once on this application.
     */
    fun start(backend: String): AppController = TestApp.start(ManagedConfig.load(backend)).also {
        ShadowApplication.setProcessName(it.packageName)
        it.applicationInfo.processName = it.packageName
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        WorkManager.getInstance(it)
    }

    /** Hands the app's messaging service a command as FCM does: its type, payload and command id. */
    fun deliver(type: String, payload: String?, commandId: String = "cmd-$type") {
        val data = mutableMapOf("type" to type, "command-id" to commandId)
        payload?.let { data[type] = it }
        val message = RemoteMessage.Builder("x").setData(data).build()
        Robolectric.buildService(CompanionMessagingService::class.java).create().get().onMessageReceived(message)
    }

    private val network = NetworkCapabilities.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    /**
     * Runs the main looper until [done] holds, for at most [seconds]. The network the workers wait
     * for is reported up to WorkManager as the system would.
     */
    fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        repeat(seconds * 20) {
            TestApp.idle()
            shadowOf(connectivity).networkCallbacks.forEach {
                it.onCapabilitiesChanged(connectivity.activeNetwork!!, network)
                it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
            }
            if (done()) return
            Thread.sleep(50)
        }
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values()))
        fail("Timed out waiting for $what; work: ${work.get()}")
    }
}
