package app.veltafen.companionapp.legacy.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.core.content.ContextCompat
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.geolocation.location.ForegroundService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.network.pojo.SystemApp
import com.google.gson.Gson

/**
 * Helpers about the device, the installed packages and the payloads the backend sends.
 */
object Utils {

    /** The device's brand, as the backend records it with each app. */
    @JvmStatic
    val brand: String
        get() = Build.BRAND

    /** The device's model, as the backend records it with each app. */
    @JvmStatic
    val model: String
        get() = Build.MODEL

    /** The version name of this app. */
    @JvmStatic
    fun getVersionName(context: Context): String = getVersionName(context, context.packageName)

    /** The version name of [packageName], or an empty string if it has none. */
    @JvmStatic
    fun getVersionName(context: Context, packageName: String): String =
        context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /** The version code of [packageName]. */
    @JvmStatic
    fun getVersionCode(context: Context, packageName: String): Long =
        context.packageManager.getPackageInfo(packageName, 0).longVersionCode

    /**
     * The system apps that have a launcher activity, one entry per package.
     */
    @JvmStatic
    fun getAllSystemAppsWithLauncher(context: Context): List<SystemApp> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
            .distinctBy { it.packageName }
            .map { SystemApp(context, pm.getApplicationLabel(it).toString(), it.packageName) }
    }

    /**
     * Reads a JSON payload of a Firebase message into [type].
     *
     * @throws com.google.gson.JsonSyntaxException if the payload is not valid JSON for [type]
     */
    @JvmStatic
    fun <T> deserializePayload(payload: String?, type: Class<T>): T = Gson().fromJson(payload, type)

    /**
     * Starts the foreground service when a setting asks for one of its parts (location, status or
     * battery reports, the runtime-protection watchers) and stops it otherwise. A start reaches a
     * running service too, which then applies the current settings.
     */
    @JvmStatic
    fun manageForegroundService(context: Context) {
        val config = ConfigHandler.getInstance()
        val intent = Intent(context, ForegroundService::class.java)
        if (config.geolocationReport || config.reportStatus || config.batteryReport || config.jalvalixEnabled) {
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: IllegalStateException) {
                // Android 12+ refuses a start from the background outside the exempted cases.
                injectMonitoringService().capture(e)
            }
        } else {
            context.stopService(intent)
        }
    }
}
