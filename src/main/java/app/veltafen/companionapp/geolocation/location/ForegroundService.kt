package app.veltafen.companionapp.geolocation.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.sdk.RASPConfiguration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.veltafen.companionapp.R
import app.veltafen.companionapp.battery.BatteryReceiver
import app.veltafen.companionapp.battery.BatteryWorker
import app.veltafen.companionapp.connectivity.ConnectivityType
import app.veltafen.companionapp.connectivity.ConnectivityUtil
import app.veltafen.companionapp.connectivity.PushConnectivityWorker
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Location
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.pojo.LocationData
import app.veltafen.companionapp.notification.NotificationHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.veltafen.companionapp.network.pojo.Location as LocationPayload

/**
 * The app's long-lived background part, kept in the foreground with its notification. Started and
 * stopped by Utils.manageForegroundService; every start re-reads the settings and applies them:
 * battery reports (batteryReport), connectivity reports (reportStatus) and location reports
 * (geolocationReport). Work tied to the service runs in [lifecycleScope], so it ends with it; the
 * runtime-protection watchers (watch*(model, this)) are launched there too.
 */
class ForegroundService : LifecycleService() {
    private val config = ConfigHandler.getInstance()
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val batteryReceiver = BatteryReceiver()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The loop that stores and posts a location every [locationInterval] milliseconds.
     */
    private var locationJob: Job? = null
    private var runtimeProtectionJob: Job? = null
    private var locationInterval = 0L

    /**
     * The newest fix the providers delivered since the service started.
     */
    @Volatile
    private var lastLocation: android.location.Location? = null
    private val locationListener = LocationListener { lastLocation = it }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startInForeground()
        applyBatteryReport()
        applyConnectivityReport()
        applyLocationReport()
        applyRuntimeProtection()
        return START_STICKY
    }

    override fun onDestroy() {
        batteryReceiver.unregister(this)
        WorkManager.getInstance(this).cancelUniqueWork(BATTERY_REPORT_WORK_NAME)
        networkCallback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
        super.onDestroy()
    }

    /**
     * With jalvalixEnabled, registers the runtime-protection SDK with the managed keys and watches
     * each threat it observes; each value goes to the status backend. The SDK's own licence check
     * decides what its models emit; a registration the SDK refuses is captured and nothing runs.
     */
    private fun applyRuntimeProtection() {
        if (!config.jalvalixEnabled) {
            runtimeProtectionJob?.cancel()
            runtimeProtectionJob = null
            return
        }
        if (runtimeProtectionJob != null) return
        runtimeProtectionJob = lifecycleScope.launch {
            val rasp = try {
                RASP.register(RASPConfiguration(this@ForegroundService, config.jalvalixTenant.ifEmpty { null }), config.jalvalixAccessKey, config.jalvalixSecretKey)
            } catch (e: Exception) {
                monitoringService.capture(e)
                return@launch
            }
            val network = rasp.watcher.network.observe()
            val system = rasp.watcher.system.observe()
            val service = this@ForegroundService
            listOf<suspend () -> Unit>(
                { watchRooted(system, service) }, { watchDeveloperMode(system, service) },
                { watchNotUpToDate(system, service) }, { watchSeLinux(system, service) },
                { watchStorageNotEncrypted(system, service) }, { watchMimAttack(network, service) },
                { watchRogueCellTower(network, service) }, { watchBluetoothEnabled(network, service) },
                { watchConnectedToOpenWifi(network, service) }, { watchHostsModified(network, service) },
                { watchNfcEnabled(network, service) }, { watchTrackingEnabled(network, service) },
                { watchRogueAccessPoint(network, service) }
            ).forEach { watch -> launch { watch() } }
        }
    }

    /**
     * The location type is only claimed while locations are collected, since it needs the
     * location permission; otherwise the service syncs data.
     */
    private fun startInForeground() {
        val channelId = NotificationHelper.createNotificationChannel(
            this,
            getString(R.string.fgs_channel_name),
            getString(R.string.fgs_channel_description),
            NotificationManagerCompat.IMPORTANCE_LOW
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(config.foregroundNotificationMessage)
            .setOngoing(true)
            .build()
        val type = if (isLocationReportOn()) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
    }

    /**
     * BatteryReceiver keeps the latest battery snapshot and BatteryWorker sends it every
     * batteryReportInterval hours (scaled as the usage intervals are; WorkManager runs it at most
     * every 15 minutes).
     */
    private fun applyBatteryReport() {
        val workManager = WorkManager.getInstance(this)
        if (config.batteryReport) {
            batteryReceiver.register(this, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val request = PeriodicWorkRequestBuilder<BatteryWorker>(config.batteryReportInterval, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            workManager.enqueueUniquePeriodicWork(BATTERY_REPORT_WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        } else {
            batteryReceiver.unregister(this)
            workManager.cancelUniqueWork(BATTERY_REPORT_WORK_NAME)
        }
    }

    private fun applyConnectivityReport() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (config.reportStatus && networkCallback == null) {
            networkCallback = ConnectivityCallback().also { connectivityManager.registerDefaultNetworkCallback(it) }
        } else if (!config.reportStatus) {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            networkCallback = null
        }
    }

    /**
     * Reports each change of the default network's type, with the time it changed, through
     * PushConnectivityWorker. Capability updates that keep the type are not reported.
     */
    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
            onConnectivity(ConnectivityUtil.getNetworkConnectivityType(networkCapabilities))

        override fun onLost(network: Network) = onConnectivity(ConnectivityType.NONE)
    }

    private fun onConnectivity(type: ConnectivityType) {
        if (type == connectivity?.type) return
        val since = Date().time
        connectivity = Connectivity(type, since)
        val request = OneTimeWorkRequestBuilder<PushConnectivityWorker>()
            .setInputData(
                workDataOf(
                    PushConnectivityWorker.WORKER_PARAM_CONNECT_TYPE to type.name,
                    PushConnectivityWorker.WORKER_PARAM_CONNECT_SINCE to since,
                )
            )
            .build()
        WorkManager.getInstance(this).enqueue(request)
    }

    private fun isLocationReportOn(): Boolean = config.geolocationReport && hasLocationPermission(this)

    /**
     * Listens to the enabled providers and, every geolocationReportRepeatInterval minutes starting
     * now, stores the newest fix and posts the stored ones. The loop is only restarted when the
     * interval changes, so a new start does not send an extra report.
     */
    private fun applyLocationReport() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.removeUpdates(locationListener)
        if (!isLocationReportOn()) {
            locationJob?.cancel()
            locationJob = null
            return
        }
        val interval = TimeUnit.MINUTES.toMillis(config.geolocationReportRepeatInterval)
        for (provider in locationManager.getProviders(true)) {
            if (provider == LocationManager.GPS_PROVIDER || provider == LocationManager.NETWORK_PROVIDER) {
                locationManager.requestLocationUpdates(provider, interval, 0f, locationListener, Looper.getMainLooper())
            }
        }
        if (locationJob?.isActive == true && interval == locationInterval) return
        locationJob?.cancel()
        locationInterval = interval
        locationJob = lifecycleScope.launch {
            while (true) {
                reportLocation()
                delay(interval)
            }
        }
    }

    /**
     * Stores the newest fix in the locations table, then posts every stored, not live-tracked
     * location. Posted rows are deleted; rows whose post failed are sent again next time.
     */
    private suspend fun reportLocation(): Unit = withContext(Dispatchers.IO) {
        val locationDao = AppDatabase.getInstance(this@ForegroundService).locationDao()
        (lastLocation ?: lastKnownLocation(this@ForegroundService))?.let { fix ->
            locationDao.insert(
                Location(
                    // Provider and time identify a fix, so the same fix is stored once.
                    id = "${fix.provider}-${fix.time}",
                    latitude = fix.latitude,
                    longitude = fix.longitude,
                    altitude = fix.altitude,
                    accuracy = fix.accuracy,
                    timestamp = timestampFormat().format(Date(fix.time)),
                    liveTracked = false,
                )
            )
        }
        val stored = locationDao.getNotLiveTracked()
        if (stored.isEmpty()) return@withContext
        try {
            val locations = stored.map { LocationPayload(it.timestamp, it.latitude, it.longitude, it.altitude, it.accuracy) }
            val response = ApiManager.getInstance().apiService.postLocationData(LocationData(config.deviceId, locations))
            if (response.isSuccessful) {
                stored.forEach { locationDao.delete(it) }
            } else {
                monitoringService.capture("Location report failed with HTTP ${response.code()}")
            }
        } catch (e: Exception) {
            monitoringService.capture(e)
        }
    }

    /**
     * The default network's type and since when it holds, in epoch milliseconds.
     */
    internal data class Connectivity(val type: ConnectivityType, val since: Long)

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val BATTERY_REPORT_WORK_NAME = "battery_report_worker_name"

        /**
         * The last connectivity change the running service saw; null before the first one.
         */
        @Volatile
        internal var connectivity: Connectivity? = null

        /**
         * UTC, in the same form as the dates the backend client sends.
         */
        internal fun timestampFormat() =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        internal fun hasLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        /**
         * The newest last-known fix of the GPS and network providers, or null without the location
         * permission or a fix.
         */
        internal fun lastKnownLocation(context: Context): android.location.Location? {
            if (!hasLocationPermission(context)) return null
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        }
    }
}
