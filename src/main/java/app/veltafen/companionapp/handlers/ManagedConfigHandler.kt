/*
 * Reads the app's managed configuration bundle from Android's RestrictionsManager and copies each
 * recognised key into the object returned by ConfigHandler.getInstance(), where the rest of the
 * app reads these settings. It also builds a string map of what was received, with secret-like
 * values cut to a short prefix, and logs each value. Root keys are read directly, grouped settings
 * come from nested bundles, and provider entries come from a parcelable array of bundles. Eight
 * availability flags then decide whether the configuration is complete. That result drives a
 * breadcrumb to MonitoringService, a state report to FeedbackService and the completeness flags on
 * ConfigHandler.
 */
package app.veltafen.companionapp.handlers

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.veltafen.companionapp.R
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

/**
 * Holds no instance state, and the companion has a single function, so callers use
 * ManagedConfigHandler.getManagedConfigurations(...) directly.
 */
class ManagedConfigHandler {

    companion object {

        private const val TAG = "ManagedConfigHandler"

        // ROOT values
        private const val MANAGED_CONFIG_NAMESPACE = "namespace"
        /**
         * Root keys in this group, like "namespace" above, are read straight from the top-level
         * restrictions bundle.
         */
        private const val MANAGED_CONFIG_ENTERPRISE_ID = "enterpriseId"
        private const val MANAGED_CONFIG_OUTGOING_CALLS = "outgoingCallPrefixRestrictionList"
        private const val MANAGED_CONFIG_DUMMY_KEY = "dummyMode"
        private const val MANAGED_CONFIG_DEVICE_ID_KEY = "deviceId"
        private const val MANAGED_CONFIG_DEVICE_NAME_KEY = "deviceName"
        private const val MANAGED_CONFIG_PROFILE_NAME_KEY = "profileName"
        private const val MANAGED_CONFIG_NOTIFICATION_MESSAGE_KEY = "notification"
        private const val MANAGED_CONFIG_DEVICE_SERIAL_NUMBER_KEY = "serialNumber"
        private const val MANAGED_CONFIG_SHARED_SECRET_KEY = "sharedSecret"
        /**
         * Root key holding a parcelable array of bundles, each carrying the two keys below: a
         * package name and its data string.
         */
        private const val MANAGED_CONFIG_CONTENT_PROVIDER_ARRAY = "contentProvider"
        private const val MANAGED_CONFIG_CONTENT_PROVIDER_PACKAGE = "contentProviderPackageName"
        private const val MANAGED_CONFIG_CONTENT_PROVIDER_DATA = "contentProviderData"

        // REMOTE CONTROL values (the bundle holds the panic button and logging settings)
        private const val MANAGED_CONFIG_REMOTE_CONTROL_BUNDLE = "remoteControl"
        /**
         * Although listed under the remote-control heading, this key and the four after it are
         * read from the top-level bundle; only the panic button and logging keys are looked up
         * inside the "remoteControl" nested bundle.
         */
        private const val MANAGED_CONFIG_BACKEND_ENDPOINT = "backendEndpoint"
        private const val MANAGED_CONFIG_ZOHO_SDK_TOKEN = "zohoSdkToken"
        private const val MANAGED_CONFIG_FIREBASE_APP_ID = "applicationId"
        private const val MANAGED_CONFIG_FIREBASE_API_KEY = "apiKey"
        private const val MANAGED_CONFIG_FIREBASE_DB_ENDPOINT = "databaseEndpoint"
        private const val MANAGED_CONFIG_ENABLE_PANIC_BUTTON = "enablePanicButton"
        private const val MANAGED_CONFIG_PANIC_BUTTON_SIZE = "panicButtonSize"
        private const val MANAGED_CONFIG_PANIC_BUTTON_ROTATION= "panicButtonRotation"

        private const val MANAGED_CONFIG_ENABLE_LOGGING = "enableLogging"

        // GEOLOCATION bundle
        private const val MANAGED_CONFIG_GEOLOCATION_BUNDLE = "geolocation"
        /**
         * Read only inside the "geolocation" nested bundle; when that bundle is absent, neither
         * geolocation field on ConfigHandler is touched.
         */
        private const val MANAGED_CONFIG_GEOLOCATION_REPORT = "reportGeolocation"
        private const val MANAGED_CONFIG_GEOLOCATION_REPORT_INTERVAL =
            "reportGeolocationRepeatInterval"

        // SAMSUNG KNOX bundle
        private const val MANAGED_CONFIG_KNOX_BUNDLE = "samsungConfiguration"
        private const val MANAGED_CONFIG_KNOX_ENABLED = "enableKnoxSdk"
        private const val MANAGED_CONFIG_KNOX_LICENSE_KEY = "knoxLicenseKey"

        // USAGESTATS bundle
        private const val MANAGED_CONFIG_USAGE_BUNDLE = "usage"
        /**
         * The usage intervals below are configured in hours and stored on ConfigHandler in
         * minutes; the conversion is in the usage block.
         */
        private const val MANAGED_CONFIG_USAGE_REPORT_BACKEND_URL = "usageReportBackendUrl"
        private const val MANAGED_CONFIG_USAGE_REPORT = "collectAndReportUsage"
        private const val MANAGED_CONFIG_USAGE_COLLECT_INTERVAL = "collectUsageRepeatInterval"
        private const val MANAGED_CONFIG_USAGE_REPORT_INTERVAL = "reportUsageRepeatInterval"

        // STATUS bundle
        private const val MANAGED_CONFIG_STATUS_UPDATE_BUNDLE = "status"
        private const val MANAGED_CONFIG_STATUS_UPDATE_REPORT_BACKEND_URL =
            "statusReportBackendUrl"
        private const val MANAGED_CONFIG_STATUS_UPDATE_REPORT = "reportStatus"
        private const val MANAGED_CONFIG_STATUS_UPDATE_REPORT_INTERVAL =
            "statusReportInterval"

        // JALVALIX bundle
        private const val MANAGED_CONFIG_JALVALIX_BUNDLE = "jalvalix"
        /**
         * These keys are read only when the "jalvalix" nested bundle exists.
         */
        private const val MANAGED_CONFIG_JALVALIX_ENABLED = "enableJalvalix"
        private const val MANAGED_CONFIG_JALVALIX_TENANT = "jalvalixTenant"
        private const val MANAGED_CONFIG_JALVALIX_ACCESSKEY = "jalvalixAccessKey"
        private const val MANAGED_CONFIG_JALVALIX_SECRETKEY = "jalvalixSecretKey"

        // BATTERY bundle
        private const val MANAGED_CONFIG_BATTERY_BUNDLE = "battery"
        private const val MANAGED_CONFIG_BATTERY_REPORT = "enableBatteryReport"
        private const val MANAGED_CONFIG_BATTERY_REPORT_INTERVAL = "batteryReportInterval"

        /**
         * Returns nothing; its effect is the writes to ConfigHandler plus the monitoring and
         * feedback calls. A key missing from the bundle leaves the matching ConfigHandler field as
         * it was. The exceptions are the outgoing call prefixes, dummy mode and the notification
         * message, which are written on every call that gets a bundle. A null bundle only triggers
         * monitoringService.capture before returning.
         */
        fun getManagedConfigurations(
            context: Context,
            monitoringService: MonitoringService,
            feedbackService: FeedbackService
        ) {
            val restrictionsManager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
            val appRestrictions = restrictionsManager.applicationRestrictions

            // Returning here comes before any ConfigHandler write, so earlier values, including
            // isConfigComplete, stay as they were.
            if (appRestrictions == null) {
                monitoringService.capture("Managed Configuration not received yet")
                return

            } else {
                // Collects received values as strings for the breadcrumb and for the key list sent
                // on failure. The SDK token, API key, shared secret, license and jalvalix keys go
                // in only as a prefix followed by "...".
                val mcData = mutableMapOf<String, String>()

                val configHandler = ConfigHandler.getInstance()

                // Only these eight flags feed the completeness check at the end, so every other
                // key is optional for it. Each flag turns true only when its string key is present
                // in the root bundle.
                var namespaceAvailable = false
                var backendEndpointAvailable = false
                var zohoSdkTokenAvailable = false
                var firebaseApplicationIdAvailable = false
                var firebaseApiKeyAvailable = false
                var firebaseDatabaseAvailable = false
                var deviceIdAvailable = false
                var sharedSecretAvailable = false

                // getString returns null for an absent key, so the write and the flag happen only
                // when the key exists; an empty string still counts as present and sets the flag.
                appRestrictions.getString(MANAGED_CONFIG_NAMESPACE)?.let { namespace ->
                    configHandler.namespace = namespace
                    // mcData keys reuse the configuration key strings, so the breadcrumb and the
                    // error key list show the same names the bundle used.
                    mcData[MANAGED_CONFIG_NAMESPACE] = namespace
                    namespaceAvailable = true
                    Log.d(TAG, "Namespace: $namespace")
                }

                appRestrictions.getString(MANAGED_CONFIG_ENTERPRISE_ID)?.let { enterpriseId ->
                    configHandler.enterpriseId = enterpriseId
                    mcData[MANAGED_CONFIG_ENTERPRISE_ID] = enterpriseId
                    Log.d(TAG, "Enterprise Id: $enterpriseId")
                }

                appRestrictions.getString(MANAGED_CONFIG_BACKEND_ENDPOINT)?.let { backendUrl ->
                    configHandler.backendRootUrl = backendUrl
                    mcData[MANAGED_CONFIG_BACKEND_ENDPOINT] = backendUrl
                    backendEndpointAvailable = true
                    Log.d(TAG, "Backend endpoint: $backendUrl")
                }

                appRestrictions.getString(MANAGED_CONFIG_ZOHO_SDK_TOKEN)?.let { zohoSdkToken ->
                    configHandler.zohoAssistSdkToken = zohoSdkToken
                    // take(10) keeps at most ten characters, so a token shorter than that appears
                    // whole followed by "...".
                    val zohoSdkTokenLogging = zohoSdkToken.take(10) + "..."
                    mcData[MANAGED_CONFIG_ZOHO_SDK_TOKEN] = zohoSdkTokenLogging
                    zohoSdkTokenAvailable = true
                    Log.d(TAG, "Zoho Assist SDK Token: $zohoSdkTokenLogging")
                }

                appRestrictions.getString(MANAGED_CONFIG_FIREBASE_APP_ID)?.let { appId ->
                    configHandler.firebaseApplicationId = appId
                    mcData[MANAGED_CONFIG_FIREBASE_APP_ID] = appId
                    firebaseApplicationIdAvailable = true
                    Log.d(TAG, "Firebase application ID: $appId")
                }

                appRestrictions.getString(MANAGED_CONFIG_FIREBASE_API_KEY)?.let { firebaseApiKey ->
                    configHandler.firebaseApiKey = firebaseApiKey
                    val firebaseApiKeyPrinted = firebaseApiKey.take(10) + "..."
                    mcData[MANAGED_CONFIG_FIREBASE_API_KEY] = firebaseApiKeyPrinted
                    firebaseApiKeyAvailable = true
                    Log.d(TAG, "Firebase API key: $firebaseApiKeyPrinted")
                }

                appRestrictions.getString(MANAGED_CONFIG_FIREBASE_DB_ENDPOINT)?.let { dbUrl ->
                    configHandler.firebaseDatabaseUrl = dbUrl
                    mcData[MANAGED_CONFIG_FIREBASE_DB_ENDPOINT] = dbUrl
                    firebaseDatabaseAvailable = true
                    // Only the log line is shortened to eight characters; ConfigHandler and mcData
                    // receive the full endpoint.
                    Log.d(TAG, "Firebase database endpoint: ${dbUrl.take(8)}...")
                }

                // When the "remoteControl" bundle exists, all four settings are written. A missing
                // key inside it falls back to its default, false or 64 for the size, and that
                // default is stored.
                appRestrictions.getBundle(MANAGED_CONFIG_REMOTE_CONTROL_BUNDLE)?.let { nestedBundle ->
                    val enablePanicButton = nestedBundle.getBoolean(MANAGED_CONFIG_ENABLE_PANIC_BUTTON, false)
                    configHandler.enablePanicButton = enablePanicButton
                    mcData[MANAGED_CONFIG_ENABLE_PANIC_BUTTON] = enablePanicButton.toString()
                    Log.d(TAG, "Enable panic button: $enablePanicButton")

                    val panicButtonSize = nestedBundle.getInt(MANAGED_CONFIG_PANIC_BUTTON_SIZE, 64)
                    configHandler.panicButtonSize = panicButtonSize
                    mcData[MANAGED_CONFIG_PANIC_BUTTON_SIZE] = panicButtonSize.toString()
                    Log.d(TAG, "Panic button size: $panicButtonSize")

                    val panicButtonRotation = nestedBundle.getBoolean(MANAGED_CONFIG_PANIC_BUTTON_ROTATION, false)
                    configHandler.panicButtonRotation = panicButtonRotation
                    mcData[MANAGED_CONFIG_PANIC_BUTTON_ROTATION] = panicButtonRotation.toString()
                    Log.d(TAG, "Panic button rotation: $panicButtonRotation")

                    val enableLogging = nestedBundle.getBoolean(MANAGED_CONFIG_ENABLE_LOGGING, false)
                    configHandler.enableLogging = enableLogging
                    mcData[MANAGED_CONFIG_ENABLE_LOGGING] = enableLogging.toString()
                    Log.d(TAG, "Logging enabled: $enableLogging")
                }

                // A missing key yields "", and splitting that gives a one-element list holding an
                // empty string, not an empty list. Example: " +44, 0900 " becomes "+44,0900" and
                // then ["+44", "0900"]; only spaces are removed.
                val restrictedPrefixesRaw = appRestrictions.getString(MANAGED_CONFIG_OUTGOING_CALLS, "")
                val restrictedPrefixes = restrictedPrefixesRaw.replace(" ", "").split(",")
                configHandler.outgoingCallPrefixes = restrictedPrefixes
                mcData[MANAGED_CONFIG_OUTGOING_CALLS] = restrictedPrefixes.joinToString(",")
                Log.d(TAG, "Restricted outgoing prefixes: ${restrictedPrefixes.joinToString(",")}")

                // Reporting defaults to true here, unlike the other nested booleans. The interval
                // defaults to 240 and is widened to Long without conversion.
                appRestrictions.getBundle(MANAGED_CONFIG_GEOLOCATION_BUNDLE)?.let { nestedBundle ->
                    val reportGeolocation = nestedBundle.getBoolean(MANAGED_CONFIG_GEOLOCATION_REPORT,
                        true)
                    configHandler.geolocationReport = reportGeolocation
                    // Nested keys go into mcData without their bundle name, e.g.
                    // "reportGeolocation" rather than "geolocation".
                    mcData[MANAGED_CONFIG_GEOLOCATION_REPORT] = reportGeolocation.toString()
                    Log.d(TAG, "Geolocation report enabled: $reportGeolocation")
                    val geolocationInterval = nestedBundle.getInt(MANAGED_CONFIG_GEOLOCATION_REPORT_INTERVAL, 240)
                    configHandler.geolocationReportRepeatInterval = geolocationInterval.toLong()
                    mcData[MANAGED_CONFIG_GEOLOCATION_REPORT_INTERVAL] = geolocationInterval.toString()
                    Log.d(TAG, "Geolocation report interval: $geolocationInterval minutes")
                }

                // getBoolean never returns null, so this let always runs and dummy mode is
                // rewritten on every call, falling back to false when the key is missing.
                appRestrictions.getBoolean(MANAGED_CONFIG_DUMMY_KEY, false).let { dummyMode ->
                    configHandler.dummyMode = dummyMode
                    mcData[MANAGED_CONFIG_DUMMY_KEY] = dummyMode.toString()
                    Log.d(TAG, "Dummy mode: $dummyMode")
                }

                // Sets the device ID flag; the log shows only the first eight characters.
                appRestrictions.getString(MANAGED_CONFIG_DEVICE_ID_KEY)?.let { deviceId ->
                    configHandler.deviceId = deviceId
                    mcData[MANAGED_CONFIG_DEVICE_ID_KEY] = deviceId
                    deviceIdAvailable = true
                    Log.d(TAG, "Device ID: ${deviceId.take(8)}...")
                }

                appRestrictions.getString(MANAGED_CONFIG_DEVICE_NAME_KEY)?.let { deviceName ->
                    configHandler.deviceName = deviceName
                    mcData[MANAGED_CONFIG_DEVICE_NAME_KEY] = deviceName
                    Log.d(TAG, "Device Name: $deviceName")
                }

                appRestrictions.getString(MANAGED_CONFIG_PROFILE_NAME_KEY)?.let { profileName ->
                    configHandler.profileName = profileName
                    mcData[MANAGED_CONFIG_PROFILE_NAME_KEY] = profileName
                    Log.d(TAG, "Profile Name: $profileName")
                }

                appRestrictions.getString(MANAGED_CONFIG_DEVICE_SERIAL_NUMBER_KEY)?.let { deviceSerialNumber ->
                    configHandler.serialNumber = deviceSerialNumber
                    mcData[MANAGED_CONFIG_DEVICE_SERIAL_NUMBER_KEY] = deviceSerialNumber
                    Log.d(TAG, "Device serial number: $deviceSerialNumber")
                }

                // With the "" default, a missing, empty or whitespace-only message is replaced by
                // the mc_notification_default string resource before being stored.
                val notificationMessage = appRestrictions.getString(MANAGED_CONFIG_NOTIFICATION_MESSAGE_KEY, "")

                val finalNotificationMessage = if (notificationMessage.isNullOrBlank()) {
                    context.getString(R.string.mc_notification_default)
                } else {
                    notificationMessage
                }

                configHandler.foregroundNotificationMessage = finalNotificationMessage
                mcData[MANAGED_CONFIG_NOTIFICATION_MESSAGE_KEY] = finalNotificationMessage
                Log.d(TAG, "Device foreground notification message: $finalNotificationMessage")

                // Sets the last of the eight required flags; mcData and the log keep only six
                // characters.
                appRestrictions.getString(MANAGED_CONFIG_SHARED_SECRET_KEY)?.let { sharedSecret ->
                    configHandler.sharedSecret = sharedSecret
                    val sharedSecretLogging = sharedSecret.take(6) + "..."
                    mcData[MANAGED_CONFIG_SHARED_SECRET_KEY] = sharedSecretLogging
                    sharedSecretAvailable = true
                    Log.d(TAG, "Shared secret: $sharedSecretLogging")
                }

                // knoxEnabled is written whenever this nested bundle exists. The license is
                // written only when its key is also present, so an absent license leaves the
                // previous one in place.
                appRestrictions.getBundle(MANAGED_CONFIG_KNOX_BUNDLE)?.let { nestedBundle ->
                    val knoxEnabled = nestedBundle.getBoolean(MANAGED_CONFIG_KNOX_ENABLED, false)
                    configHandler.knoxEnabled = knoxEnabled
                    mcData[MANAGED_CONFIG_KNOX_ENABLED] = knoxEnabled.toString()
                    Log.d(TAG, "Knox enabled: $knoxEnabled")
                    nestedBundle.getString(MANAGED_CONFIG_KNOX_LICENSE_KEY)?.let { knoxLicense ->
                        val knoxLicenseLogging = knoxLicense.take(8) + "..."
                        configHandler.knoxLicense = knoxLicense
                        mcData[MANAGED_CONFIG_KNOX_LICENSE_KEY] = knoxLicenseLogging
                        Log.d(TAG, "Knox license key: $knoxLicenseLogging")
                    }
                }

                // The backend URL is optional inside this bundle, while the enable flag and both
                // intervals are always written once the "usage" bundle exists.
                appRestrictions.getBundle(MANAGED_CONFIG_USAGE_BUNDLE)?.let { nestedBundle ->
                    nestedBundle.getString(MANAGED_CONFIG_USAGE_REPORT_BACKEND_URL)?.let { usageReportUrl ->
                        configHandler.usageReportBackendUrl = usageReportUrl
                        mcData[MANAGED_CONFIG_USAGE_REPORT_BACKEND_URL] = usageReportUrl
                        Log.d(TAG, "Usage report backend URL: $usageReportUrl")
                    }

                    val usageReport = nestedBundle.getBoolean(MANAGED_CONFIG_USAGE_REPORT, false)
                    configHandler.usageStatsCollectAndReport = usageReport
                    mcData[MANAGED_CONFIG_USAGE_REPORT] = usageReport.toString()
                    Log.d(TAG, "Usage collect and report enabled: $usageReport")

                    // Hours are turned into minutes: the default 1 gives 60 and 3 gives 180, while
                    // zero or a negative value also gives 60. mcData records the converted minute
                    // value, not the raw input.
                    val usageCollectInterval = nestedBundle.getInt(MANAGED_CONFIG_USAGE_COLLECT_INTERVAL, 1)
                    configHandler.usageStatsCollectInterval = if (usageCollectInterval <= 0) 60L else usageCollectInterval.toLong() * 60
                    mcData[MANAGED_CONFIG_USAGE_COLLECT_INTERVAL] = configHandler.usageStatsCollectInterval.toString()
                    Log.d(TAG, "Usage collect interval: ${configHandler.usageStatsCollectInterval} minutes")

                    // Same conversion with a default of 8 hours: 8 gives 480 and 2 gives 120,
                    // while zero or below falls back to 480.
                    val usageReportInterval = nestedBundle.getInt(MANAGED_CONFIG_USAGE_REPORT_INTERVAL, 8)
                    configHandler.usageStatsReportInterval = if (usageReportInterval <= 0) 480L else usageReportInterval.toLong() * 60
                    mcData[MANAGED_CONFIG_USAGE_REPORT_INTERVAL] = configHandler.usageStatsReportInterval.toString()
                    Log.d(TAG, "Usage report interval: ${configHandler.usageStatsReportInterval} minutes")
                }

                appRestrictions.getBundle(MANAGED_CONFIG_STATUS_UPDATE_BUNDLE)?.let { nestedBundle ->
                    nestedBundle.getString(MANAGED_CONFIG_STATUS_UPDATE_REPORT_BACKEND_URL)?.let { statusUpdateReportUrl ->
                        configHandler.statusReportBackendUrl = statusUpdateReportUrl
                        mcData[MANAGED_CONFIG_STATUS_UPDATE_REPORT_BACKEND_URL] = statusUpdateReportUrl
                        Log.d(TAG, "Status update report backend URL: $statusUpdateReportUrl")
                    }

                    // The report flag defaults to false; the backend URL above is set only when
                    // its key exists.
                    val statusUpdateReport = nestedBundle.getBoolean(MANAGED_CONFIG_STATUS_UPDATE_REPORT, false)
                    configHandler.reportStatus = statusUpdateReport
                    mcData[MANAGED_CONFIG_STATUS_UPDATE_REPORT] = statusUpdateReport.toString()
                    Log.d(TAG, "Status update report enabled: $statusUpdateReport")

                    // This interval is kept as minutes without conversion: 30 stays 30, while zero
                    // or a negative value becomes 15, the same as the default.
                    val statusUpdateReportInterval = nestedBundle.getInt(MANAGED_CONFIG_STATUS_UPDATE_REPORT_INTERVAL, 15)
                    configHandler.statusReportInterval = if (statusUpdateReportInterval > 0) statusUpdateReportInterval.toLong() else 15
                    mcData[MANAGED_CONFIG_STATUS_UPDATE_REPORT_INTERVAL] = configHandler.statusReportInterval.toString()
                    Log.d(TAG, "Status report interval: ${configHandler.statusReportInterval} minutes")
                }

                // The enable flag and the three strings are applied only when this bundle exists;
                // none of them feeds the completeness check.
                appRestrictions.getBundle(MANAGED_CONFIG_JALVALIX_BUNDLE)?.let { nestedBundle ->
                    val jalvalixEnabled = nestedBundle.getBoolean(MANAGED_CONFIG_JALVALIX_ENABLED, false)
                    configHandler.jalvalixEnabled = jalvalixEnabled
                    mcData[MANAGED_CONFIG_JALVALIX_ENABLED] = "$jalvalixEnabled"
                    Log.d(TAG, "Enable jalvalix: $jalvalixEnabled")

                    // These three string fields are always written when the jalvalix bundle exists.
                    // A missing key stores "", not null.
                    val jalvalixTenant = nestedBundle.getString(MANAGED_CONFIG_JALVALIX_TENANT, "")
                    configHandler.jalvalixTenant = jalvalixTenant
                    mcData[MANAGED_CONFIG_JALVALIX_TENANT] = jalvalixTenant
                    Log.d(TAG, "Jalvalix tenant: ${jalvalixTenant.take(8)}...")

                    val jalvalixAccessKey = nestedBundle.getString(MANAGED_CONFIG_JALVALIX_ACCESSKEY, "")
                    configHandler.jalvalixAccessKey = jalvalixAccessKey
                    // mcData stores the tenant in full but the access and secret keys only as an
                    // eight-character prefix.
                    mcData[MANAGED_CONFIG_JALVALIX_ACCESSKEY] = "${jalvalixAccessKey.take(8)}..."
                    Log.d(TAG, "Jalvalix access key: ${jalvalixAccessKey.take(8)}...")

                    val jalvalixSecretKey = nestedBundle.getString(MANAGED_CONFIG_JALVALIX_SECRETKEY, "")
                    configHandler.jalvalixSecretKey = jalvalixSecretKey
                    mcData[MANAGED_CONFIG_JALVALIX_SECRETKEY] = "${jalvalixSecretKey.take(8)}..."
                    Log.d(TAG, "Jalvalix secret key: ${jalvalixSecretKey.take(8)}...")
                }

                appRestrictions.getBundle(MANAGED_CONFIG_BATTERY_BUNDLE)?.let { nestedBundle ->
                    val batteryReport = nestedBundle.getBoolean(MANAGED_CONFIG_BATTERY_REPORT, false)
                    configHandler.batteryReport = batteryReport
                    mcData[MANAGED_CONFIG_BATTERY_REPORT] = batteryReport.toString()
                    Log.d(TAG, "Battery report: $batteryReport")

                    // Stored as received, widened to Long, with a default of 1 for a missing key.
                    // Unlike the usage and status intervals, it gets no unit conversion or lower
                    // bound.
                    val batteryReportInterval = nestedBundle.getInt(MANAGED_CONFIG_BATTERY_REPORT_INTERVAL, 1).toLong()
                    configHandler.batteryReportInterval = batteryReportInterval
                    mcData[MANAGED_CONFIG_BATTERY_REPORT_INTERVAL] = batteryReportInterval.toString()
                    Log.d(TAG, "Battery report interval: $batteryReportInterval")
                }

                // Parse the content provider(s) from MC
                val contentProviderArray = appRestrictions.getParcelableArray(MANAGED_CONFIG_CONTENT_PROVIDER_ARRAY)

                // When the array key is absent, contentProviderData keeps its previous value and
                // no broadcast is sent.
                contentProviderArray?.let { nestedArray ->
                    val contentProviderArrayMap = nestedArray
                        .mapNotNull { parcelable ->
                            val nestedBundle = parcelable as Bundle
                            // Entries with a null or blank package name are dropped, and a missing
                            // data string becomes "". Example: entries (a, x), ("", y) and (b, no
                            // data) give {a=x, b=}. If two entries share a package name, toMap
                            // keeps the later one.
                            val packageName = nestedBundle.getString(MANAGED_CONFIG_CONTENT_PROVIDER_PACKAGE)
                            val url = nestedBundle.getString(MANAGED_CONFIG_CONTENT_PROVIDER_DATA)
                            if (packageName.isNullOrBlank()) null else packageName to (url ?: "")
                        }
                        .toMap()

                    // Map equality compares contents, so reapplying the same provider list skips
                    // the assignment, the mcData entry and the broadcast. In that case the
                    // provider key does not appear in mcData at all.
                    if (contentProviderArrayMap != configHandler.contentProviderData) {
                        configHandler.contentProviderData = contentProviderArrayMap
                        mcData[MANAGED_CONFIG_CONTENT_PROVIDER_ARRAY] = contentProviderArrayMap.toString()
                        Log.d(TAG, "Content Provider: $contentProviderArrayMap")
                        // Notify listeners that the content provider data has changed
                        context.sendBroadcast(Intent("app.veltafen.eu.companion.PROVIDER_DATA_CHANGED"))
                    }
                }

                // The configuration is complete only when all required values are present; the Zoho token is optional
                if (namespaceAvailable && backendEndpointAvailable && zohoSdkTokenAvailable &&
                    firebaseApplicationIdAvailable && firebaseApiKeyAvailable && firebaseDatabaseAvailable &&
                    deviceIdAvailable && sharedSecretAvailable) {
                    // Reached only when all eight flags are true; the full mcData map travels with
                    // the breadcrumb.
                    monitoringService.recordBreadcrumb(
                        Category.MANAGED_CONFIGURATION.value,
                        Level.INFO,
                        "Managed Configuration successfully received",
                        mcData)
                    feedbackService.reportInfoState(
                        State.MANAGED_CONFIGURATION,
                        "Managed Configuration applied successfully"
                        )
                    // isNewManagedConfigurationAvailable is set to true only in this branch and
                    // the next one. The incomplete branch leaves it unchanged.
                    configHandler.isConfigComplete = true
                    configHandler.isNewManagedConfigurationAvailable = true
                } else if (namespaceAvailable && backendEndpointAvailable && !zohoSdkTokenAvailable &&
                    firebaseApplicationIdAvailable && firebaseApiKeyAvailable && firebaseDatabaseAvailable &&
                    deviceIdAvailable && sharedSecretAvailable) {
                    // Reached when every required value except the SDK token is present. The call
                    // still counts as complete, but the feedback adds a second text saying the
                    // remote session is unavailable.
                    monitoringService.recordBreadcrumb(
                        Category.MANAGED_CONFIGURATION.value,
                        Level.INFO,
                        "Managed Configuration successfully received (no Zoho info)",
                        mcData)
                    feedbackService.reportInfoState(
                        State.MANAGED_CONFIGURATION,
                        "Managed Configuration applied successfully, but...",
                        "... remote session not available: please save the device profile " +
                                "again to make the feature available."
                    )
                    configHandler.isConfigComplete = true
                    configHandler.isNewManagedConfigurationAvailable = true
                } else {
                    // Any other combination, such as a missing namespace or shared secret, lands
                    // here. The reported key list always includes
                    // outgoingCallPrefixRestrictionList, dummyMode and notification, since those
                    // are written on every call.
                    monitoringService.recordBreadcrumb(
                        Category.MANAGED_CONFIGURATION.value,
                        Level.ERROR,
                        "Managed Configuration received is incomplete",
                        mcData)
                    // Report the keys that were received in the feedback
                    feedbackService.reportErrorState(
                        State.MANAGED_CONFIGURATION,
                        "Managed Configuration incomplete",
                        mcData.keys.joinToString(prefix = "[", postfix = "]"))
                    // Only isConfigComplete is cleared. The fields written above keep whatever
                    // values this call applied, so ConfigHandler can hold a mix of new and earlier
                    // settings.
                    configHandler.isConfigComplete = false
                }
            }
        }
    }
}
