/*
 * Central holder for the string and number values the app's parts must agree on: broadcast action
 * names, intent extra and preference keys, protocol message tokens, key code strings, image
 * quality settings and server hosts. Most members are read-only values read directly through the
 * object. A few are vars, so they act as mutable state shared by every reader in the process. The
 * two connection functions persist and read one host string through PreferencesUtil under a single
 * key. getConnectionUrl can be called before setConnectionUrl, because it supplies and stores a
 * default when nothing is saved.
 */
package com.zoho.assist.customer.util

import android.content.Context

object Constants {

    internal val FLOTING_ICON: String = "Floating_Icon"
    internal val SESSION_KEY: String = "session_key"

    /** Intent extra keys  */
    interface IntentExtras {
        /**
         * The companion object makes these reachable as IntentExtras.SESSION_KEY without an
         * instance. This SESSION_KEY holds the same string as the top-level SESSION_KEY, so either
         * name writes and reads the same extra.
         */
        companion object {
            val SESSION_KEY: String = "session_key"
            val CLIENT_ID: String = "client_id"
        }
    }

    internal val STARTFOREGROUND_ACTION: String = "com.zoho.assist.agent.STARTSERVICE"
    internal val STOPFOREGROUND_ACTION: String = "com.zoho.assist.agent.STOPSERVICE"
    internal val MAIN_ACTION: String = "com.zoho.assist.agent.main"
    internal val RESTART_ACTION: String = "com.zoho.assist.agent.main.restart"
    internal val DEEPLINK_ACTION = "com.zoho.assist.agent.deeplink"
    internal val CLEAR_ALL_CHAT = "com.zoho.assist.agent.CLEAR_CHAT"
    internal val DEVICE_STATUS_CHANGED = "com.zoho.assist.agent.DEVICE_STATUS_CHANGED"

    internal val CLOSE_SESSION_INTENT: String = "com.zoho.assist.agent.CLOSE_SESSION_INTENT"
    internal val ENCRYPTION_PASSWORD = "com.zoho.assist.Encryption.Password"
    internal val ADDON_DIALOG_INVOKE_INTENT =
        "com.zoho.assist.agent.ADDON_DIALOG_INVOKE_INTENT"
    internal val QUALITY_100 = "100_PERCENT"
    internal val QUALITY_75 = "75_PERCENT"
    internal val QUALITY_50 = "50_PERCENT"
    internal val QUALITY_25 = "25_PERCENT"
    internal val QUALITY_AUTO = "AUTOMATIC"
    /**
     * Each percentage label below is paired with an integer level. For example, the 50 percent
     * setting maps to 45.
     */
    internal val QUALITY_VALUE_100 = 85
    internal val QUALITY_VALUE_75 = 70
    internal val QUALITY_VALUE_50 = 45
    internal val QUALITY_VALUE_25 = 25
    /**
     * Automatic uses 70, the same level as the 75 percent setting, so the two produce equal values
     * from colorQualityValue.
     */
    internal val QUALITY_VALUE_AUTO = 70
    internal val ACK_TIMER_REFRESH_RATE = 2000L

    /**
     * Each entry maps to both a label string and an integer level through the two getters below.
     * For example, QUALITY50 gives "50_PERCENT" and 45.
     */
    enum class ColorQualityFactors {
        QUALITY25, QUALITY50,
        QUALITY75, QUALITY100,
        QUALITYAUTO;

        internal val colorQualityString: String
            get() = when (this) {
                QUALITY25 -> QUALITY_25
                QUALITY50 -> QUALITY_50
                QUALITY75 -> QUALITY_75
                QUALITY100 -> QUALITY_100
                QUALITYAUTO -> QUALITY_AUTO
            }

        internal val colorQualityValue: Int
            get() = when (this) {
                QUALITY25 -> QUALITY_VALUE_25
                QUALITY50 -> QUALITY_VALUE_50
                QUALITY75 -> QUALITY_VALUE_75
                QUALITY100 -> QUALITY_VALUE_100
                QUALITYAUTO -> QUALITY_VALUE_AUTO
            }
    }

    /**
     * 5 * 1024 is computed as Int and then widened, giving 5120L.
     */
    internal val LOG_FILE_LENGTH_MAX: Long = (5 * 1024).toLong()


    internal val NEW_CHAT_MESSAGE: String = "com.zoho.assist.agent.NEW_CHAT"
    internal val SUCCEEDED_MESSAGE: String = "SUCCEEDED"
    internal val DISCONNECT_MESSAGE: String = "DISCONNECTED"
    internal val FINISHED_MESSAGE: String = "FINISHED"
    internal val DIFFCONN_MESSAGE: String = "DIFFCONN"
    internal val SWITCHGW_MESSAGE: String = "SWITCHGW"
    internal val URS_STATUS: String = "URS_STATUS"
    internal val FWD: String = "FWD"
    internal val SHARING_STATUS: String = "SHARING_STATUS"
    internal val WHITE_SPACE: String = " "
    internal val NEW_LINE: String = "\n"
    /**
     * A zero-width lookbehind that matches the position just after each newline. Splitting "a\nb"
     * on it gives "a\n" and "b", so each piece keeps its own trailing newline.
     */
    internal val AFTER_NEW_LINE_REGEX: String = "(?<=\\n)"

    internal val MONITOR_DETAILS: String = "MONITOR_DETAILS"
    internal val CUR: String = "CUR"
    internal val RES: String = "RES"
    internal val ZB: String = "ZB"
    /**
     * Built from the two values above, so it is "ZB END".
     */
    internal val ZB_END: String = ZB + WHITE_SPACE + "END"

    internal val ZB_IMAGE_BYTES: String = "IB"
    internal val ZB_CLIPBOARD: String = "CL"
    internal val ZB_DIAGNOSTICS: String = "DG"
    internal val ZB_FILE_TRANSFER: String = "FT"
    internal val ZB_SIZE: String = "size"
    internal val ZB_TYPE: String = "type"
    internal val ZB_IMAGE_TIME: String = "imageTimeId"
    internal val ZB_PART_NUM: String = "partNum"
    internal val ZB_TOTAL_PARTS: String = "totalParts"
    internal val ZB_CACHE: String = "cache"

    internal val NIMAGEDATA: String = "NIMAGEDATA"
    internal val ZB_NIMAGEDATA_SIZE: String = "image_size"
    internal val ZB_NIMAGEDATA_TOPX: String = "top_left_x"
    internal val ZB_NIMAGEDATA_TOPY: String = "top_left_y"
    internal val ZB_NIMAGEDATA_BOTX: String = "bottom_right_x"
    internal val ZB_NIMAGEDATA_BOTY: String = "bottom_right_y"
    internal val ZB_DATA_TYPE: String = "data_type"
    internal val ZB_DATA_FORMAT: String = "data_format"

    internal val ISO_8859_1: String = "ISO-8859-1"
    internal val UTF_8: String = "UTF-8"
    /**
     * Booleans rather than strings, so callers can pass a role-switch answer directly as a flag.
     */
    internal val REJECTED_SWITCH_ROLE = false
    internal val ACCEPTED_SWITCH_ROLE = true
    internal val ATT: String = "ATT"
    internal val ACT: String = "ACT"
    internal val ZS: String = "ZS"
    internal val IMG_QUALITY: String = "IMG_QUALITY"
    internal val CONN: String = "CONN"
    internal val SHARE: String = "SHARE"
    internal val START: String = "START"
    internal val STOP: String = "STOP"
    internal val URS_ONLINE: String = "online"
    internal val URS_OFFLINE: String = "offline"
    internal val URS_WAITING: String = "waiting"
    internal val URS_INSESSION: String = "insession"
    internal val CURRENT_MONITOR: String = "CURRENT_MONITOR"
    internal val CAPS_KEY: String = "-1"
    internal val SHIFT_KEY: String = "0x10"
    internal val SYMBOL_KEY: String = "-3"
    internal val DONE_KEY: String = "-4"
    internal val COMMAND_KEY: String = "0x11"
    internal val CONTROL_KEY: String = "0x11"
    internal val ALT_KEY: String = "0x12"
    internal val WINDOW_KEY: String = "0x5B"
    internal val OPTION_KEY: String = "0x3A"
    internal val ESCAPE: String = "0x1B"
    internal val TAB_KEY: String = "0x9"
    internal val F1: String = "0x70"
    internal val F2: String = "0x71"
    internal val F3: String = "0x72"
    internal val F4: String = "0x73"
    internal val F5: String = "0x74"
    internal val F6: String = "0x75"
    internal val F7: String = "0x76"
    internal val F8: String = "0x77"
    internal val F9: String = "0x78"
    internal val F10: String = "0x79"
    internal val F11: String = "0x7A"
    internal val F12: String = "0x7B"
    internal val LEFT_KEY: String = "0x25"
    internal val UP_KEY: String = "0x26"
    internal val RIGHT_KEY: String = "0x27"
    internal val DOWN_KEY: String = "0x28"
    internal val ENTER_KEY: String = "0x0D"
    internal val DELETE_WIN_KEY: String = "0x08"
    internal val DELETE_MAC_KEY: String = "127"
    internal val NETWORK_CHANGE_FILTER: String = "com.zoho.assist.agent.NetworkChange"
    internal val KEYBOARD_ONCLICK: String = "onclickKeyboard"
    internal val QUALITY_STATUS: String = "onQualityChange"
    internal val SWITCH_MONITOR: String = "onMonitorSwitch"
    internal val NETWORK_CHANGE_MESSAGE: String = "isNetworkConnected"
    internal val SHOULD_ASK_FEEDBACK: String = "shouldAskFeedback"
    internal val SESSION_ID_FOR_FEEDBACK: String = "sessionId"

    internal val MAX_HEADSUP_COUNT: Int = 3
    internal val NOTIF_ID = "Notif_id"
    internal val REPLY_ACTION = "com.zoho.assist.customer.ACTION_MESSAGE_REPLY"
    internal val KEY_REPLY = "KEY_TEXT_REPLY"
    internal val EXTRA_CHAT_ID: String = "extra_chat_id"

    /**
     * Integer IDs kept in a companion so they are read as NOTIFICATION_ID.FOREGROUND_SERVICE and
     * NOTIFICATION_ID.PENDING_INTENT_ID.
     */
    interface NOTIFICATION_ID {
        companion object {
            val FOREGROUND_SERVICE: Int = 1019
            val PENDING_INTENT_ID: Int = 1794
        }
    }

    /**
     * Unlike most members, this one is a public compile-time constant, so it can be used in
     * annotations and when branches outside the module.
     */
    const val CTRL_ASK: String = "CTRL ASK"

    /**
     * Three distinct state codes (0, 1, 2) that callers compare by value.
     */
    internal const val STATE_LOADING: Int = 0
    internal const val STATE_SUCCESS: Int = 1
    internal const val STATE_ERROR: Int = 2

    /**
     * These are vars, so a reassignment anywhere in the process changes the value every later
     * reader sees.
     */
    internal var localBuild: Boolean = false
    internal var DOMAIN: String = "assist.zoho"
    internal var API_BASE_URL: String = "https://assist.zoho.com"
    internal var LOCAL_API_SERVER: String = "https://assist.localzoho.com"

    /**
     * Mutable and starting at 3, so any code that changes it affects every later reader.
     */
    internal var ackThreshold = 3

    /**
     * The getter builds a new array on each read, so changes a caller makes to the returned array
     * do not carry over to the next read.
     */
    internal val Uris: Array<String>
        get() = arrayOf(
            "gwmeetinglabus-wc.zoho.com",
            "gwmeetingus-wc.zoho.com",
            "gwmeeting-eu.zoho.eu",
            "gwstagemeetingus-wc.zoho.com",
            "gwmeeting-in5.zoho.com",
            "gwassist-in1.localzoho.com"
        )

    /**
     * This function and getConnectionUrl share the "CONNECTION_STRING" preference key, so whatever
     * is stored here is what getConnectionUrl later returns.
     */
    internal fun setConnectionUrl(connectionUrl: String?) {
        if (connectionUrl != null) {
            PreferencesUtil.saveValueToPreferences("CONNECTION_STRING", connectionUrl)
        } else {
            // A null argument stores the same default host that getConnectionUrl falls back to, so
            // both paths agree on the default.
            PreferencesUtil.saveValueToPreferences("CONNECTION_STRING", "gwin4.zohoassist.com")
        }
    }

    // Falls back to the default gateway and stores it when none is saved yet
    internal fun getConnectionUrl(context: Context): String {
        var connectionString = PreferencesUtil.getFromPreferences("CONNECTION_STRING")
        // The preference read can return null. The check below turns that into the non-null String
        // the signature promises.
        if (connectionString == null) {
            connectionString = "gwin4.zohoassist.com"
            PreferencesUtil.saveValueToPreferences("CONNECTION_STRING", "gwin4.zohoassist.com")
        }
        // After the first call with nothing saved, the default is persisted, so later calls take
        // the stored branch.
        return connectionString
    }

    internal val PINGGW_PROTOCOL: String = "PINGGW"
    internal val CMD: String = "CMD"
}
