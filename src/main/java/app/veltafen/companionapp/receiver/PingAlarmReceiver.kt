package app.veltafen.companionapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import app.veltafen.companionapp.connectivity.ConnectivityUtil
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.location.ForegroundService
import app.veltafen.companionapp.grpc.ping.DataNetworkType
import app.veltafen.companionapp.grpc.ping.Location
import app.veltafen.companionapp.grpc.ping.NetworkStatus
import app.veltafen.companionapp.grpc.ping.PingApiServiceGrpcKt.PingApiServiceCoroutineStub
import app.veltafen.companionapp.grpc.ping.PingStatus
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.ping.PingHelper
import com.google.protobuf.Timestamp
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

/**
 * Fires on the alarm PingHelper sets: sends one PingStatus to the status backend (port 443, TLS,
 * as the other status reports), then sets the alarm for the next ping, sent or not.
 */
class PingAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Null when onReceive is called directly rather than for a broadcast.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (ConfigHandler.instance.reportStatus) sendPing(context.applicationContext)
            } catch (e: Exception) {
                injectMonitoringService().capture(e)
            } finally {
                PingHelper(context.applicationContext).scheduleNextPing()
                pendingResult?.finish()
            }
        }
    }

    private suspend fun sendPing(context: Context) {
        val channel = ManagedChannelBuilder
            .forAddress(ConfigHandler.instance.statusReportBackendUrl, 443)
            .useTransportSecurity()
            .executor(Dispatchers.IO.asExecutor())
            .build()
        try {
            PingApiServiceCoroutineStub(channel).postPingStatus(buildPingStatus(context))
        } finally {
            channel.shutdownNow()
        }
    }

    /**
     * Identity from the configuration, uptime in seconds since boot, the default network, the
     * phone details the granted permissions allow, and the last known location while location
     * reports are on. Anything unknown is left unset.
     */
    private fun buildPingStatus(context: Context): PingStatus {
        val config = ConfigHandler.instance
        val builder = PingStatus.newBuilder()
            .setSecret(config.sharedSecret)
            .setDeviceId(config.deviceId)
            .setNamespace(config.namespace)
            .setEnterpriseId(config.enterpriseId.removePrefix("enterprises/"))
            .setUptime(TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime()))

        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let { builder.setAndroidId(it) }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val type = ConnectivityUtil.getNetworkConnectivityType(capabilities)
        builder.setConnectivityType(type.rcp)
            .setNetworkStatus(
                NetworkStatus.newBuilder()
                    .setConnectivityType(type.rcp)
                    .setValidated(ConnectivityUtil.isNetworkNetValidated(capabilities))
            )
        ForegroundService.connectivity?.takeIf { it.type == type }?.let {
            builder.setConnectivitySince(Timestamp.newBuilder().setSeconds(it.since / 1000))
        }

        // Each of these needs a phone permission the user may have refused; a refused one stays unset.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        runCatching { telephony.line1Number }.getOrNull()?.takeIf { it.isNotBlank() }?.let { builder.setPhoneNumber(it) }
        runCatching { telephony.dataNetworkType }.getOrNull()?.let { builder.setDataNetworkType(dataNetworkType(it)) }
        runCatching { telephony.simSerialNumber }.getOrNull()?.takeIf { it.isNotBlank() }?.let { builder.setIccid(it) }

        if (config.geolocationReport) {
            ForegroundService.lastKnownLocation(context)?.let {
                builder.setLocation(
                    Location.newBuilder()
                        .setLatitude(it.latitude)
                        .setLongitude(it.longitude)
                        .setAccuracy(it.accuracy)
                        .setAltitude(it.altitude)
                        .setTimestamp(Timestamp.newBuilder().setSeconds(it.time / 1000))
                )
            }
        }
        return builder.build()
    }

    /**
     * The RPC enum names the platform's NETWORK_TYPE_* constants but numbers them its own way.
     */
    private fun dataNetworkType(type: Int): DataNetworkType = when (type) {
        TelephonyManager.NETWORK_TYPE_GPRS -> DataNetworkType.GPRS
        TelephonyManager.NETWORK_TYPE_EDGE -> DataNetworkType.EDGE
        TelephonyManager.NETWORK_TYPE_UMTS -> DataNetworkType.UMTS
        TelephonyManager.NETWORK_TYPE_CDMA -> DataNetworkType.CDMA
        TelephonyManager.NETWORK_TYPE_EVDO_0 -> DataNetworkType.EVDO_0
        TelephonyManager.NETWORK_TYPE_EVDO_A -> DataNetworkType.EVDO_A
        TelephonyManager.NETWORK_TYPE_EVDO_B -> DataNetworkType.EVDO_B
        TelephonyManager.NETWORK_TYPE_1xRTT -> DataNetworkType.ONExRTT
        TelephonyManager.NETWORK_TYPE_HSDPA -> DataNetworkType.HSDPA
        TelephonyManager.NETWORK_TYPE_HSUPA -> DataNetworkType.HSUPA
        TelephonyManager.NETWORK_TYPE_HSPA -> DataNetworkType.HSPA
        TelephonyManager.NETWORK_TYPE_HSPAP -> DataNetworkType.HSPAP
        TelephonyManager.NETWORK_TYPE_IDEN -> DataNetworkType.IDEN
        TelephonyManager.NETWORK_TYPE_LTE -> DataNetworkType.LTE
        TelephonyManager.NETWORK_TYPE_EHRPD -> DataNetworkType.EHRPD
        TelephonyManager.NETWORK_TYPE_GSM -> DataNetworkType.GSM
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> DataNetworkType.TD_SCDMA
        TelephonyManager.NETWORK_TYPE_IWLAN -> DataNetworkType.IWLAN
        TelephonyManager.NETWORK_TYPE_NR -> DataNetworkType.NR
        else -> DataNetworkType.UNKNOWN
    }
}
