/*
 * Keeps the app's settings and status flags in one private preferences file. Each value is a typed
 * property: its getter reads a fixed key and falls back to a default, and its setter writes
 * through one of the putValue overloads. The class also implements the SharedPreferences interface
 * by passing calls to that same file, so code that uses the interface sees the same values as the
 * properties. One instance lives in the companion object, and initialize must run before
 * getInstance or instance, which otherwise throw. Some getters derive their result: they fall back
 * to a resource string or to another flag, or they parse comma-separated or JSON text.
 */
package app.veltafen.companionapp.handlers

import android.content.Context
import android.content.SharedPreferences
import android.util.ArraySet
import app.veltafen.companionapp.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * This class is a singleton wrapper around Android shared preferences.
 * It provides type-safe access to shared preferences.
 * Use ConfigHandler.initialize(context) before your first use of ConfigHandler.instance.
 */
class ConfigHandler private constructor(context: Context) : SharedPreferences {

    /**
     * Holds the application context rather than the caller's context. It is read with get()!! when
     * the preferences are opened and when the notification message falls back to its resource
     * string, so both throw if the reference has been cleared.
     */
    private val mContext = WeakReference(context.applicationContext)
    /**
     * The preferences file name, opened in private mode. Renaming it points every getter at a
     * fresh, empty file, so all properties return their defaults.
     */
    private val NAME = "app.veltafen.eu.companion.SHARED_PREFERENCES"
    /**
     * The key strings below are the names written to disk. Changing one leaves any value already
     * saved under the old name unreadable, and the matching getter silently returns its default
     * instead.
     */
    private val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
    private val KEY_NAMESPACE = "NAMESPACE"
    private val KEY_NOTIFICATION = "NOTIFICATION"
    private val KEY_ENTERPRISE_ID = "ENTERPRISE_ID"
    private val KEY_DEVICE_ID = "DEVICE_ID"
    private val KEY_DEVICE_TOKEN = "DEVICE_TOKEN"
    private val KEY_SERIAL_NUMBER = "SERIAL_NUMBER"
    private val KEY_BACKEND_ROOT_URL = "BACKEND_ROOT_URL"
    private val KEY_ZOHO_ASSIST_SDK_TOKEN = "ZOHO_ASSIST_SDK_TOKEN"
    private val KEY_FIREBASE_APP_ID = "FIREBASE_APP_ID"
    private val KEY_FIREBASE_API_KEY = "FIREBASE_API_KEY"
    private val KEY_FIREBASE_DB_URL = "FIREBASE_DATABASE_URL"
    private val KEY_REBOOT_TIME = "REBOOT_TIME"
    private val KEY_PANIC_ENABLED = "PANIC_ENABLED"
    private val KEY_PANIC_SIZE = "PANIC_SIZE"
    private val KEY_PANIC_ROTATION = "PANIC_ROTATION"
    private val KEY_LOGGING_ENABLED = "LOGGING_ENABLED"
    private val KEY_OUTGOING_PREFIXES = "KEY_OUTGOING_PREFIXES"
    private val KEY_GEOLOCATION_REPORT = "KEY_GEOLOCATION_REPORT"
    private val KEY_GEOLOCATION_REPORT_INTERVAL = "KEY_GEOLOCATION_REPORT_INTERVAL"
    private val KEY_USAGE_STATS_BACKEND_URL = "KEY_USAGE_STATS_BACKEND_URL"
    private val KEY_USAGE_STATS_COLLECT_AND_REPORT = "KEY_USAGE_STATS_COLLECT_AND_REPORT"
    private val KEY_USAGE_STATS_COLLECT_INTERVAL = "KEY_USAGE_STATS_COLLECT_INTERVAL"
    private val KEY_USAGE_STATS_REPORT_INTERVAL = "KEY_USAGE_STATS_REPORT_INTERVAL"
    private val KEY_STATUS_UPDATE_BACKEND_URL = "KEY_STATUS_UPDATE_BACKEND_URL"
    private val KEY_STATUS_UPDATE_REPORT = "KEY_STATUS_UPDATE_REPORT"
    private val KEY_STATUS_UPDATE_REPORT_INTERVAL = "KEY_STATUS_UPDATE_REPORT_INTERVAL"
    private val KEY_KNOX_ENABLED = "KEY_KNOX_ENABLED"
    private val KEY_KNOX_LICENSE = "KEY_KNOX_LICENSE"
    private val KEY_DUMMY_MODE = "KEY_DUMMY_MODE"
    private val KEY_SHARED_SECRET = "KEY_SHARED_SECRET"
    private val KEY_LAST_USAGE_REPORT_TIME = "KEY_LAST_USAGE_REPORT_TIME"
    private val KEY_IS_CONFIG_COMPLETE = "IS_CONFIG_COMPLETE"
    private val KEY_IS_FIREBASE_POSTED = "IS_FIREBASE_POSTED"
    private val KEY_IS_FIREBASE_INIT_CALLED = "IS_FIREBASE_INIT_CALLED"
    private val KEY_IS_SYS_APPS_POSTED = "IS_SYS_APPS_POSTED"
    private val KEY_IS_ENROLLMENT_COMPLETE = "IS_ENROLLMENT_COMPLETE"
    private val KEY_IS_DEVICE_ADMIN = "IS_DEVICE_ADMIN"
    private val KEY_IS_DEVICE_ADMIN_DENIED = "IS_DEVICE_ADMIN_DENIED"
    private val KEY_IS_KNOX_ACTIVE = "IS_KNOX_ACTIVE"
    private val KEY_KNOX_ACTIVATION_ERROR = "KNOX_ACTIVATION_ERROR"
    private val KEY_CURRENT_POST_ENROLLMENT_BUNDLE = "CURRENT_POST_ENROLLMENT_BUNDLE"
    private val KEY_CURRENT_POST_ENROLLMENT_STATUS = "CURRENT_POST_ENROLLMENT_STATUS"
    private val KEY_CURRENT_CONNECTIVITY = "CURRENT_CONNECTIVITY"
    private val KEY_DEVICE_NAME = "DEVICE_NAME"
    private val KEY_PROFILE_NAME = "PROFILE_NAME"
    private val KEY_LIVETRACKING_STATUS = "LIVETRACKING_STATUS"
    private val KEY_REMOTE_RINGING = "REMOTE_RINGING"
    private val KEY_REMOTE_RINGING_TIMEOUT = "REMOTE_RINGING_TIMEOUT"
    private val KEY_JALVALIX_ENABLED = "JALVALIX_ENABLED"
    private val KEY_JALVALIX_ACCESS_KEY = "JALVALIX_ACCESS_KEY"
    private val KEY_JALVALIX_SECRET_KEY = "JALVALIX_SECRET_KEY"
    private val KEY_JALVALIX_TENANT = "JALVALIX_TENANT"
    private val KEY_BATTERY_REPORT = "KEY_BATTERY_REPORT"
    private val KEY_BATTERY_REPORT_INTERVAL = "KEY_BATTERY_REPORT_INTERVAL"
    private val KEY_CONTENT_PROVIDER_DATA = "CONTENT_PROVIDER_DATA"

    /**
     * Opened eagerly during construction, so the context must be available when the singleton is
     * first built.
     */
    private val mSharedPreferences =
        mContext.get()!!.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Uses the public companion key, so code outside the class can refer to the same entry, for
     * example when comparing keys in a change listener.
     */
    var isNewManagedConfigurationAvailable: Boolean
        get() = getBoolean(KEY_NEW_MANAGED_CONFIGURATION_AVAILABLE, false)
        set(ok) = putValue(KEY_NEW_MANAGED_CONFIGURATION_AVAILABLE, ok)

    var backendRootUrl: String
        get() = getString(KEY_BACKEND_ROOT_URL, "")
        set(value) = putValue(KEY_BACKEND_ROOT_URL, value)

    /**
     * removeSurrounding strips the prefix and suffix only when both are present. A URL that starts
     * with the secure scheme and ends with the given host suffix yields just the middle label. Any
     * other URL, including an empty one, is returned unchanged.
     */
    val gcpProjectId: String
        get() = backendRootUrl.removeSurrounding("https://", ".appspot.com/")

    var jalvalixEnabled: Boolean
        get() = getBoolean(KEY_JALVALIX_ENABLED, true)
        set(value) = putValue(KEY_JALVALIX_ENABLED, value)


    var jalvalixAccessKey: String
        get() = getString(KEY_JALVALIX_ACCESS_KEY, "")
        set(value) = putValue(KEY_JALVALIX_ACCESS_KEY, value)

    var jalvalixSecretKey: String
        get() = getString(KEY_JALVALIX_SECRET_KEY, "")
        set(value) = putValue(KEY_JALVALIX_SECRET_KEY, value)

    var jalvalixTenant: String
        get() = getString(KEY_JALVALIX_TENANT, "")
        set(value) = putValue(KEY_JALVALIX_TENANT, value)

    var zohoAssistSdkToken: String
        get() = getString(KEY_ZOHO_ASSIST_SDK_TOKEN, "")
        set(value) = putValue(KEY_ZOHO_ASSIST_SDK_TOKEN, value)

    var firebaseApplicationId: String
        get() = getString(KEY_FIREBASE_APP_ID, "")
        set(value) = putValue(KEY_FIREBASE_APP_ID, value)

    var firebaseApiKey: String
        get() = getString(KEY_FIREBASE_API_KEY, "")
        set(value) = putValue(KEY_FIREBASE_API_KEY, value)

    var firebaseDatabaseUrl: String
        get() = getString(KEY_FIREBASE_DB_URL, "")
        set(value) = putValue(KEY_FIREBASE_DB_URL, value)

    var firebaseToken: String
        get() = getString(KEY_FIREBASE_TOKEN, "")
        set(value) = putValue(KEY_FIREBASE_TOKEN, value)

    var deviceId: String
        get() = getString(KEY_DEVICE_ID, "")
        set(value) = putValue(KEY_DEVICE_ID, value)

    var namespace: String
        get() = getString(KEY_NAMESPACE, "")
        set(value) = putValue(KEY_NAMESPACE, value)

    /**
     * ifBlank treats both an empty and a whitespace-only stored value as unset, and then returns
     * the default resource string. Storing a blank message therefore never clears the notification
     * text.
     */
    var foregroundNotificationMessage: String
        get() = getString(KEY_NOTIFICATION, "").ifBlank {
            mContext.get()!!.getString(R.string.mc_notification_default)
        }
        set(value) = putValue(KEY_NOTIFICATION, value)

    var enterpriseId: String
        get() = getString(KEY_ENTERPRISE_ID, "")
        set(value) = putValue(KEY_ENTERPRISE_ID, value)

    var deviceToken: String
        get() = getString(KEY_DEVICE_TOKEN, "")
        set(value) = putValue(KEY_DEVICE_TOKEN, value)

    var serialNumber: String
        get() = getString(KEY_SERIAL_NUMBER, "")
        set(value) = putValue(KEY_SERIAL_NUMBER, value)

    /**
     * Date(0L).time is 0, so a missing value reads as 0 milliseconds since the epoch.
     */
    var rebootTime: Long
        get() = getLong(KEY_REBOOT_TIME, Date(0L).time)
        set(value) = putValue(KEY_REBOOT_TIME, value)

    var lastUsageReportTime: Long
        get() = getLong(KEY_LAST_USAGE_REPORT_TIME, Date(0L).time)
        set(value) = putValue(KEY_LAST_USAGE_REPORT_TIME, value)

    var enablePanicButton: Boolean
        get() = getBoolean(KEY_PANIC_ENABLED, false)
        set(value) = putValue(KEY_PANIC_ENABLED, value)

    var panicButtonSize: Int
        get() = getInt(KEY_PANIC_SIZE, 64)
        set(value) = putValue(KEY_PANIC_SIZE, value)

    var panicButtonRotation: Boolean
        get() = getBoolean(KEY_PANIC_ROTATION, false)
        set(value) = putValue(KEY_PANIC_ROTATION, value)

    var enableLogging: Boolean
        get() = getBoolean(KEY_LOGGING_ENABLED, false)
        set(value) = putValue(KEY_LOGGING_ENABLED, value)

    /**
     * Stored as one comma-joined string. For example, a list of "0" and "00" is saved as "0,00"
     * and read back as the same two entries. An empty list saves as an empty string, which split
     * turns into one empty entry that the filter removes. A prefix that itself contains a comma
     * comes back as separate entries, and empty prefixes are dropped on read.
     */
    var outgoingCallPrefixes: List<String>
        get() = getString(KEY_OUTGOING_PREFIXES, "").split(",").filter { it.isNotEmpty() }
        set(value) = putValue(KEY_OUTGOING_PREFIXES, value.joinToString(","))

    var geolocationReport: Boolean
        get() = getBoolean(KEY_GEOLOCATION_REPORT, true)
        set(value) = putValue(KEY_GEOLOCATION_REPORT, value)

    /**
     * This default and the other interval defaults are plain numbers from the companion object.
     * The getters apply no unit conversion to them.
     */
    var geolocationReportRepeatInterval: Long
        get() = getLong(KEY_GEOLOCATION_REPORT_INTERVAL, GEOLOCATION_REPORT_INTERVAL_DEFAULT_VALUE)
        set(value) = putValue(KEY_GEOLOCATION_REPORT_INTERVAL, value)

    var usageReportBackendUrl: String
        get() = getString(KEY_USAGE_STATS_BACKEND_URL, "")
        set(value) = putValue(KEY_USAGE_STATS_BACKEND_URL, value)

    var usageStatsCollectAndReport: Boolean
        get() = getBoolean(KEY_USAGE_STATS_COLLECT_AND_REPORT, false)
        set(value) = putValue(KEY_USAGE_STATS_COLLECT_AND_REPORT, value)

    var usageStatsCollectInterval: Long
        get() = getLong(KEY_USAGE_STATS_COLLECT_INTERVAL, USAGE_STATS_COLLECT_INTERVAL_DEFAULT_VALUE)
        set(value) = putValue(KEY_USAGE_STATS_COLLECT_INTERVAL, value)

    var usageStatsReportInterval: Long
        get() = getLong(KEY_USAGE_STATS_REPORT_INTERVAL, USAGE_STATS_REPORT_INTERVAL_DEFAULT_VALUE)
        set(value) = putValue(KEY_USAGE_STATS_REPORT_INTERVAL, value)

    var statusReportBackendUrl: String
        get() = getString(KEY_STATUS_UPDATE_BACKEND_URL, "")
        set(value) = putValue(KEY_STATUS_UPDATE_BACKEND_URL, value)

    var reportStatus: Boolean
        get() = getBoolean(KEY_STATUS_UPDATE_REPORT, false)
        set(value) = putValue(KEY_STATUS_UPDATE_REPORT, value)

    var statusReportInterval: Long
        get() = getLong(KEY_STATUS_UPDATE_REPORT_INTERVAL, STATUS_UPDATE_REPORT_INTERVAL_DEFAULT_VALUE)
        set(value) = putValue(KEY_STATUS_UPDATE_REPORT_INTERVAL, value)

    var knoxEnabled: Boolean
        get() = getBoolean(KEY_KNOX_ENABLED, false)
        set(value) = putValue(KEY_KNOX_ENABLED, value)

    var knoxLicense: String
        get() = getString(KEY_KNOX_LICENSE, "")
        set(value) = putValue(KEY_KNOX_LICENSE, value)

    var dummyMode: Boolean
        get() = getBoolean(KEY_DUMMY_MODE, false)
        set(value) = putValue(KEY_DUMMY_MODE, value)

    var sharedSecret: String
        get() = getString(KEY_SHARED_SECRET, "")
        set(value) = putValue(KEY_SHARED_SECRET, value)

    var isConfigComplete: Boolean
        get() = getBoolean(KEY_IS_CONFIG_COMPLETE, false)
        set(value) = putValue(KEY_IS_CONFIG_COMPLETE, value)

    var isFirebasePosted: Boolean
        get() = getBoolean(KEY_IS_FIREBASE_POSTED, false)
        set(value) = putValue(KEY_IS_FIREBASE_POSTED, value)

    var isSysAppsPosted: Boolean
        get() = getBoolean(KEY_IS_SYS_APPS_POSTED, false)
        set(value) = putValue(KEY_IS_SYS_APPS_POSTED, value)

    /**
     * When the key has never been written, the getter uses the current isSysAppsPosted value as
     * its default. Once any value is stored, the two flags are independent.
     */
    var isEnrollmentComplete: Boolean
        get() = getBoolean(KEY_IS_ENROLLMENT_COMPLETE, isSysAppsPosted)
        set(value) = putValue(KEY_IS_ENROLLMENT_COMPLETE, value)

    var isFirebaseInitCalled: Boolean
        get() = getBoolean(KEY_IS_FIREBASE_INIT_CALLED, false)
        set(value) = putValue(KEY_IS_FIREBASE_INIT_CALLED, value)

    var isDeviceAdmin: Boolean
        get() = getBoolean(KEY_IS_DEVICE_ADMIN, false)
        set(value) = putValue(KEY_IS_DEVICE_ADMIN, value)

    var isDeviceAdminDenied: Boolean
        get() = getBoolean(KEY_IS_DEVICE_ADMIN_DENIED, false)
        set(value) = putValue(KEY_IS_DEVICE_ADMIN_DENIED, value)

    var isKnoxActive: Boolean
        get() = getBoolean(KEY_IS_KNOX_ACTIVE, false)
        set(value) = putValue(KEY_IS_KNOX_ACTIVE, value)

    var knoxActivationError: String
        get() = getString(KEY_KNOX_ACTIVATION_ERROR, "")
        set(value) = putValue(KEY_KNOX_ACTIVATION_ERROR, value)

    var currentPostEnrollmentBundleId: String
        get() = getString(KEY_CURRENT_POST_ENROLLMENT_BUNDLE, "")
        set(value) = putValue(KEY_CURRENT_POST_ENROLLMENT_BUNDLE, value)

    var currentPostEnrollmentStatusId: String
        get() = getString(KEY_CURRENT_POST_ENROLLMENT_STATUS, "")
        set(value) = putValue(KEY_CURRENT_POST_ENROLLMENT_STATUS, value)

    var currentConnectivity: String
        get() = getString(KEY_CURRENT_CONNECTIVITY, "")
        set(value) = putValue(KEY_CURRENT_CONNECTIVITY, value)

    var deviceName: String
        get() = getString(KEY_DEVICE_NAME, "")
        set(value) = putValue(KEY_DEVICE_NAME, value)

    var profileName: String
        get() = getString(KEY_PROFILE_NAME, "")
        set(value) = putValue(KEY_PROFILE_NAME, value)

    var liveTrackingStatus: Boolean
        get() = getBoolean(KEY_LIVETRACKING_STATUS, false)
        set(value) = putValue(KEY_LIVETRACKING_STATUS, value)

    var remoteRingingEnabled: Boolean
        get() = getBoolean(KEY_REMOTE_RINGING, false)
        set(value) = putValue(KEY_REMOTE_RINGING, value)

    /**
     * The default is 15 minutes expressed in milliseconds, which is 900000.
     */
    var remoteRingingTimeout: Long
        get() = getLong(KEY_REMOTE_RINGING_TIMEOUT, TimeUnit.MINUTES.toMillis(15))
        set(value) = putValue(KEY_REMOTE_RINGING_TIMEOUT, value)

    var batteryReport: Boolean
        get() = getBoolean(KEY_BATTERY_REPORT, true)
        set(value) = putValue(KEY_BATTERY_REPORT, value)

    var batteryReportInterval: Long
        get() = getLong(KEY_BATTERY_REPORT_INTERVAL, BATTERY_REPORT_INTERVAL_DEFAULT_VALUE)
        set(value) = putValue(KEY_BATTERY_REPORT_INTERVAL, value)

    /**
     * The map is stored as JSON text. Because getString here never returns null, a missing key
     * reaches Gson as an empty string. Gson returns null for empty input, so the elvis operator
     * supplies an empty map. Malformed stored JSON makes fromJson throw.
     */
    var contentProviderData: Map<String, String>
        get() = getString(KEY_CONTENT_PROVIDER_DATA, null)?.let {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds a
            // map of strings to strings rather than an untyped object.
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson<Map<String, String>>(it, mapType)
        } ?: mapOf()
        set(value) = putValue(KEY_CONTENT_PROVIDER_DATA, Gson().toJson(value))

    /**
     * Returns the underlying file's contents, including keys written through edit() that have no
     * typed property.
     */
    override fun getAll(): MutableMap<String, *> = mSharedPreferences.all

    /**
     * The return type is narrowed to non-null. A missing key read with a null default, or an entry
     * holding null, comes back as an empty string, so callers cannot tell "absent" from "stored
     * empty".
     */
    override fun getString(key: String, defValue: String?): String {
        return mSharedPreferences.getString(key, defValue) ?: ""
    }

    /**
     * Each putValue overload opens its own editor and commits a single key with apply(). The new
     * value is visible to reads at once, while the disk write happens asynchronously and any
     * failure goes unreported.
     */
    fun putValue(key: String?, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    // String sets are not supported; always returns an empty set.
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String> = ArraySet<String>()

    /**
     * A stored value of a different type under this key makes the underlying getter throw
     * ClassCastException. The same holds for the other typed getters.
     */
    override fun getInt(key: String, defValue: Int): Int {
        return mSharedPreferences.getInt(key, defValue)
    }

    fun putValue(key: String?, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, defValue: Long): Long {
        return mSharedPreferences.getLong(key, defValue)
    }

    fun putValue(key: String?, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return mSharedPreferences.getFloat(key, defValue)
    }

    fun putValue(key: String?, value: Float) {
        mSharedPreferences.edit().putFloat(key, value).apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun putValue(key: String?, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun contains(key: String): Boolean {
        return mSharedPreferences.contains(key)
    }

    /**
     * Hands out the underlying editor. Writes made through it land in the same file as the typed
     * properties but skip putValue, and they take effect only after the caller commits or applies
     * them.
     */
    override fun edit(): SharedPreferences.Editor {
        return mSharedPreferences.edit()
    }

    /**
     * Listeners attach to the underlying file, so they fire for changes made through properties,
     * putValue or edit() alike.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        /**
         * Set once by initialize and read by getInstance. It is null until initialize has run.
         */
        private var mInstance: ConfigHandler? = null
        private val LOCK = Any()

        const val KEY_NEW_MANAGED_CONFIGURATION_AVAILABLE = "NEW_MC_AVAILABLE"

        /**
         * These defaults are used by the matching interval getters when their keys are absent.
         */
        const val GEOLOCATION_REPORT_INTERVAL_DEFAULT_VALUE = 240L
        const val USAGE_STATS_COLLECT_INTERVAL_DEFAULT_VALUE = 1L
        const val USAGE_STATS_REPORT_INTERVAL_DEFAULT_VALUE = 8L
        const val STATUS_UPDATE_REPORT_INTERVAL_DEFAULT_VALUE = 15L

        const val BATTERY_REPORT_INTERVAL_DEFAULT_VALUE = 1L

        /**
         * Initialize ConfigHandler with Application Context
         */
        @JvmStatic
        @Synchronized
        fun initialize(appContext: Context): ConfigHandler {
            // The null check happens inside the lock, so concurrent first calls build only one
            // instance. Later calls return the existing instance and ignore the context passed to
            // them.
            synchronized(LOCK) {
                if (mInstance == null) {
                    mInstance = ConfigHandler(appContext.applicationContext)
                }
            }
            return mInstance!!
        }

        @JvmStatic
        fun getInstance(): ConfigHandler {
            return mInstance
                ?: throw IllegalStateException("Call initialize() before using the shared preferences.")
        }

        val instance: ConfigHandler
            /**
             * The JvmName annotation gives Java callers a getter named instance() alongside
             * getInstance(), and both return the same object.
             */
            @JvmName("instance") get() = getInstance()
    }
}
