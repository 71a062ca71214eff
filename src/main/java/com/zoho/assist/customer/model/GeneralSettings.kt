/*
 * Holds general session settings parsed from JSON by Gson, where each SerializedName annotation
 * binds a snake_case key to its camelCase property. Flags are Booleans, the department id is a
 * Long, two values are Strings, notifications is a list of Notification objects and the other
 * values are Ints. The class has no logic of its own: it only carries the parsed values, and as a
 * data class it gets equals, hashCode, toString and copy.
 */
package com.zoho.assist.customer.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM that Gson can call. A key missing from the JSON therefore keeps the default shown: false, 0,
 * 0L, an empty string or an empty list. For example, parsing {"refresh_rate": 5} gives refreshRate
 * 5, and every other property keeps its default.
 */
data class GeneralSettings(
    @SerializedName("enable_new_agent_exe")
    val enableNewAgentExe : Boolean = false,
    @SerializedName("assist_start_html")
    val assistStartHtml : Int = 0,
    @SerializedName("idle_time_out_action")
    val idleTimeOutAction : Int = 0,
    @SerializedName("lock_screen_on_disconnection")
    val lockScreenOnDisconnection : Boolean = false,
    @SerializedName("remote_cursor")
    val remoteCursor : Boolean = false,
    @SerializedName("banner_status")
    val bannerStatus : Int = 0,
    @SerializedName("enable_gdi_plus")
    val enableGdiPlus : Boolean = false,
    @SerializedName("audit_recording")
    val auditRecording : Boolean = false,
    @SerializedName("remove_agent_after_rs")
    val removeAgentAfterRs : Boolean = false,
    @SerializedName("hide_window_animation_and_font_smooth")
    val hideWindowAnimationAndFontSmooth : Boolean = false,
    @SerializedName("disable_wallpaper")
    val disableWallpaper : Boolean = false,
    @SerializedName("preferred_department_id")
    val preferredDepartmentId : Long = 0L,
    @SerializedName("clipboard_settings")
    val clipboardSettings : Int = 0,
    @SerializedName("disable_aero_theme")
    val disableAeroTheme : Boolean = false,
    @SerializedName("desktop_notification_sounds")
    val desktopNotificationSounds : String = "",
    @SerializedName("enable_directx")
    val enableDirectx : Boolean = false,
    @SerializedName("hide_window_content_on_drag")
    val hideWindowContentOnDrag : Boolean = false,
    @SerializedName("desktop_notification")
    val desktopNotification : Boolean = false,
    @SerializedName("refresh_rate")
    val refreshRate : Int = 0,
    @SerializedName("idle_time_out_duration")
    val idleTimeOutDuration : Int = 0,
    @SerializedName("open_html_viewer")
    val openHtmlViewer : String = "",
    @SerializedName("enable_idle_time_out")
    val enableIdleTimeOut : Boolean = false,
    @SerializedName("is_new_activex_agent_enabled")
    val isNewActivexAgentEnabled : Boolean = false,
    @SerializedName("show_urs_tour")
    val showUrsTour : Boolean = false,
    @SerializedName("view_only_mode")
    val viewOnlyMode : Boolean = false,
    @SerializedName("enable_peer_to_peer")
    val enablePeerToPeer : Boolean = false,
    @SerializedName("notifications")
    val notifications : List <Notification> = emptyList()
) {
}
