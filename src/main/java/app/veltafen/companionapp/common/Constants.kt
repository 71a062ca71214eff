package app.veltafen.companionapp.common

/**
 * Tag and name strings shared with other parts of the app. Readers must use the same text.
 */
const val LIVE_TRACKING_TAG = "live_tracking_tag"
const val DATABASE_NAME = "companion-db"

const val MONITORING_SERVICE_NAMESPACE_TAG = "customer"
const val MONITORING_SERVICE_INSTANCE_TAG = "instance"
const val MONITORING_SERVICE_FIREBASE_TOKEN_KEY = "firebaseToken"

/**
 * Loitering delay for geofences.
 */
const val GEOFENCE_LOITERING_DELAY = 30000

/**
 * Intent extra keys and session type values. The sender and the activity reading them must use
 * identical strings.
 */
const val RS_ACTIVITY_INTENT_EXTRA_SESSION_TYPE = "session-type"
const val RS_ACTIVITY_INTENT_EXTRA_SESSION_KEY = "session-key"
const val RS_ACTIVITY_INTENT_EXTRA_PANIC_BUTTON = "show-panic-button"
const val RS_SESSION_TYPE_REMOTE_CONTROL = "remote-control"
const val RS_SESSION_TYPE_SCREEN_SHARING = "screen-sharing"
const val RS_SESSION_TYPE_SILENT_REMOTE_CONTROL = "silent-remote-control"
/**
 * Several keys share the value "data". They stay apart only because each worker reads its own
 * input.
 */
const val GEOFENCE_WORKER_DATA_KEY = "data"
const val GEOFENCE_NOTIFICATION_RESPONSIVENESS = 0
const val APP_POLICY_WORKER_TAG = "app_policy_worker_tag"
const val BACKEND_NOTIFICATION_WORKER_TAG = "backend_notification_worker_tag"
const val APP_POLICY_SUSPEND_KEY = "suspend"
const val BACKEND_NOTIFICATION_WORKER_DATA_KEY = "data"
const val WORKER_ERROR_KEY = "ERROR"

const val LIVE_TRACKING_REPORT_WORKER_NAME = "live_tracking_report_worker_name"
const val LOCATION_REPORT_WORKER_NAME = "location_report_worker_name"
const val LIVE_TRACKING_HISTORY_WORKER_NAME = "live_tracking_history_worker_name"
const val REPORT_USAGE_STATS_WORKER_NAME = "report_usage_stats_worker_name"
const val COLLECT_USAGE_STATS_WORKER_NAME = "collect_usage_stats_worker_name"
const val LIVE_TRACKING_CLEANER_WORKER_NAME = "live_tracking_cleaner_worker_name"

/**
 * Package names, matched as exact strings. A trailing comma is allowed in the list.
 */
val protectedApps = listOf(
    //companion app
    "app.veltafen.eu.companion",
    //system ui
    "com.android.systemui",
    "com.wizy.android.brandedkioskapp",
    "com.android.settings",
    "com.android.phone",
    //maps
    "com.google.android.apps.maps",
    "com.waze",

)
