// Stands in for the device's network statistics service (the system service behind
// Context.NETWORK_STATS_SERVICE), which Robolectric 4.18.1 does not have: getSystemService gives
// null there. Put behind Robolectric's ShadowServiceManager, it lets the platform's own
// NetworkStatsManager and NetworkStats run over it. It holds the sent and received bytes recorded
// per uid and network type, each with the time it was recorded, and answers a session's device
// summary and per-uid summary from those in the asked window. As the platform does, the device
// summary throws SecurityException while the app has no usage access, and the per-uid summary then
// holds the app's own uid only. Usage access is the PACKAGE_USAGE_STATS grant (Robolectric's app
// ops answer every op allowed, so the grant is read from the permission).
// Test-side only: TestApp.start installs a new one before the app starts.
package app.veltafen.companionapp.hosts.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkStats
import android.net.NetworkTemplate
import android.os.Process
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager
import java.util.concurrent.CopyOnWriteArrayList

/** The device's network statistics service; [add] records traffic as the device counts it. */
class NetworkStatsStandIn : INetworkStatsService.Default() {

    private class Traffic(val time: Long, val networkType: Int, val uid: Int, val sent: Long, val received: Long)

    private val traffic = CopyOnWriteArrayList<Traffic>()

    /** Counts [sent] and [received] bytes of [uid] on [networkType] (a ConnectivityManager.TYPE_*), now. */
    fun add(networkType: Int, uid: Int, sent: Long, received: Long) {
        traffic += Traffic(System.currentTimeMillis(), networkType, uid, sent, received)
    }

    override fun openSessionForUsageStats(flags: Int, callingPackage: String): INetworkStatsSession =
        object : INetworkStatsSession.Default() {
            override fun getDeviceSummaryForNetwork(template: NetworkTemplate, start: Long, end: Long): NetworkStats {
                if (!hasUsageAccess()) throw SecurityException("$callingPackage has no usage access")
                return summary(template, start, end) { NetworkStats.UID_ALL }
            }

            override fun getSummaryForAllUid(template: NetworkTemplate, start: Long, end: Long, includeTags: Boolean): NetworkStats {
                val access = hasUsageAccess()
                return summary(template, start, end) { uid -> uid.takeIf { access || it == Process.myUid() } }
            }
        }

    private fun hasUsageAccess(): Boolean =
        RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) ==
            PackageManager.PERMISSION_GRANTED

    /** The traffic on the template's network type in [start]..[end], summed per [row] (null leaves it out). */
    private fun summary(template: NetworkTemplate, start: Long, end: Long, row: (Int) -> Int?): NetworkStats {
        val networkType = mapOf(
            NetworkTemplate.MATCH_WIFI to ConnectivityManager.TYPE_WIFI,
            NetworkTemplate.MATCH_MOBILE to ConnectivityManager.TYPE_MOBILE
        )[template.matchRule]
        return traffic.filter { it.networkType == networkType && it.time in start..end }
            .groupBy { row(it.uid) }.filterKeys { it != null }
            .entries.fold(NetworkStats(SystemClock.elapsedRealtime(), 0)) { stats, (uid, rows) ->
                stats.insertEntry(
                    NetworkStats.Entry(
                        NetworkStats.IFACE_ALL, uid!!, NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE,
                        NetworkStats.METERED_ALL, NetworkStats.ROAMING_ALL, NetworkStats.DEFAULT_NETWORK_ALL,
                        rows.sumOf { it.received }, 0, rows.sumOf { it.sent }, 0, 0
                    )
                )
            }
    }

    companion object {
        /** Puts a new service behind NETWORK_STATS_SERVICE, for the contexts created from now on. */
        fun install(): NetworkStatsStandIn = NetworkStatsStandIn().also {
            ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, it)
        }
    }
}
