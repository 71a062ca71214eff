/*
 * Keeps the app's user, session and dialog-state values in one private SharedPreferences file
 * named by PREFS_FILE_NAME, through a singleton whose methods open that file and either read a key
 * with a fixed default or write it through apply(). The shared state is the lateinit context,
 * which setContext must fill before any method that reads it, or Kotlin throws
 * UninitializedPropertyAccessException. isPermissionAsked and setRegisterUser go through an
 * activity passed in instead. Writes made with apply() reach disk later, but a read right after
 * sees the new value from memory. The public key constants let callers use the generic string
 * accessors for extra entries.
 */
package com.zoho.assist.customer.util

import android.content.Context
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object PreferencesUtil {
    
    /**
     * Name of the private preferences file that the accessors read and write. deleteAllPrefs and
     * deletePreferenceFile both clear it.
     */
    private const val PREFS_FILE_NAME:String = "UserDetails"
    
    /**
     * Holds the token in two forms: savePreferences stores it Base64-encoded, and setGuestToken
     * stores it as given. getUserToken returns whichever was written last, without decoding.
     */
    private const val PREFS_AUTHTOKEN = "authtoken"
    
    private const val PREFS_ZUID = "zuid"

    /**
     * The counter is kept as a decimal string, not an int, so incHeadsUpCounter and
     * shouldShowHeadsUp parse it on every call.
     */
    private const val PREFS_HEADSUP_COUNTER = "headsup_counter"

    private const val PREFS_SESSION_START_TIME = "session_start_time"

    const val PREFS_CLIENT_ID = "clientId"

    const val PREFS_PRIMARY_EMAIL = "primaryEmailId"

    private const val PREFS_INVITEE = "invitee"

    const val PREFS_TOTAL_RECONNECTS = "totalReconnects"

     const val PREFS_DISP_NAME = "dispName"

    private const val PREFS_FIRST_TIME = "is_first_time"

    private const val PREFS_FIRST_TIME_GESTURE_DIALOG = "is_first_time_gesture_dialog"

    private const val UTF_8_ENCODING = "UTF-8"
    
    private const val GUEST_EMAIL_ID = "guest_email_id"
    
    private const val GUEST_NAME = "guest_name"
    
    private const val PREFS_DCL_PFX = "dcl_pfx"
    
    private const val PREFS_IS_PFX = "is_pfx"
    
    private const val PREFS_DCL_BD = "dcl_bd"
    
    private const val PREFS_PERMISSION_ASKED = "permission_asked"
    
    private const val PREFS_APP_VERSION_NAME = "version_name"
    
    private const val PREFS_APP_VERSION_CODE = "version_code"

    private const val PREFS_IS_EU_HANDLED = "is_eu_handled"

    private const val PREFS_IS_DCL_REGISTER = "is_dcl_registered"

    private const val PREFS_SESSION_KEY = "session_key"

    const val PREFS_IS_FROM_START = "isFromStartScreen"

    const val PREFS_SHOULD_SEND_OS_EVENT = "shouldSendOSEvent"

    const val PREFS_OVERLAY_PERMISSION = "OverlayPermission"

    const val PREFS_SESSION_CLOSED = "session_closed"
    
    const val PREFS_ADDON_INFO_CHANGE_DONT_SHOW_AGAIN = "addon_do_not_show_again"

    const val PREFS_NETWORK_INFO_CHANGE_DONT_SHOW_AGAIN = "network_do_not_show_again"

    const val PREFS_BATTERY_INFO_DONT_SHOW_AGAIN = "battery_do_not_show_again"

    const val PREFS_SHARE_SCREEN_DONT_SHOW_AGAIN = "sharescreen_do_not_show_again"
    
    private const val PREFS_ORIENTATION_CHANGE_DONT_SHOW_AGAIN = "orientationchange_do_not_show_again"
    
    const val PREFS_ADMIN_ENABLE_DIALOG_DONT_SHOW_AGAIN = "adminenable_do_not_show_again"

    const val PREFS_SESSION_CONNECTED = "session_connected"

    const val PREFS_SHOULD_SEND_LOG_EVENTS = "shouldSendLogEvent"

    /**
     * Filled once through setContext. Any accessor that uses it throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    lateinit var context : Context

    /**
     * Writes the login fields in one editor and one apply(), so they land together and also reset
     * the client id.
     */
    internal fun savePreferences(authtoken: String, zuid : String, displayName: String, eMailId : String) {
        val preferences =  context.getSharedPreferences(PREFS_FILE_NAME,Context.MODE_PRIVATE)
        val editor = preferences.edit()
        var auth : String? = null
        try {
            val data: ByteArray = authtoken.toByteArray(Charset.forName(UTF_8_ENCODING))
            // Base64.DEFAULT wraps long output and appends a newline, so "abc" is stored as YWJj
            // followed by a newline character.
            auth = Base64.encodeToString(data,Base64.DEFAULT)

        } catch (e: UnsupportedEncodingException) {
            // If encoding throws, auth stays null, and putString with a null value removes the
            // token key instead of storing one.
            e.printStackTrace()
        }
        editor.putString(PREFS_AUTHTOKEN, auth)
        editor.putString(PREFS_ZUID, zuid)
        editor.putString(PREFS_DISP_NAME, displayName)
        editor.putString(PREFS_PRIMARY_EMAIL, eMailId)
        // Every full login resets the client id to "-1", the same value getClientId returns when
        // the key is missing.
        editor.putString(PREFS_CLIENT_ID, "-1")
        editor.apply()
    }

    // Local Getters...
    
    internal fun getZuid(): String? {
        val preferences =  context.getSharedPreferences(PREFS_FILE_NAME,Context.MODE_PRIVATE)
        // Null until savePreferences has run, and null again after the file is cleared.
        return preferences.getString(PREFS_ZUID, null)
    }

    /**
     * Clears every key in both this file and the second file, unlike deleteAllPrefs, which clears
     * only this file.
     */
    internal fun deletePreferenceFile() {
        var editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.clear().apply()
        try {
            // The second file is cleared inside its own try, so a failure there is printed instead
            // of thrown. The first clear above has no such guard.
            editor =
                context.getSharedPreferences("OtherLogin", Context.MODE_PRIVATE).edit()
            editor?.clear()?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The default "0" makes a missing counter count as zero for both callers below.
     */
    internal fun getHeadsUpCounter(): String? {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(PREFS_HEADSUP_COUNTER, "0")
    }

    /**
     * Example: a stored "2" parses to 2, then "3" is written and 3 is returned. A stored value
     * that is not a decimal integer makes parseInt throw NumberFormatException.
     */
    internal fun incHeadsUpCounter(): Int {
        val current = getHeadsUpCounter()
        val t = Integer.parseInt(current!!) + 1
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(PREFS_HEADSUP_COUNTER, t.toString())
        editor.apply()
        return t
    }

    /**
     * Returns true while the stored count is below maxCounts. With maxCounts 3, counts 0 to 2
     * return true and 3 returns false. It does not increment the count; incHeadsUpCounter does
     * that.
     */
    internal fun shouldShowHeadsUp(maxCounts: Int): Boolean {
        val counter = getHeadsUpCounter()
        return Integer.parseInt(counter!!) < maxCounts
    }

    /**
     * Generic string writer for any key, including the public constants. Storing a string under a
     * key that another method reads with getLong or getBoolean makes that read throw
     * ClassCastException.
     */
    internal fun saveValueToPreferences(key: String, value: String) {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    internal fun getFromPreferences(key: String): String? {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE)
        return sharedPreferences.getString(key , null)
    }

    /**
     * Returns defValue only when the key is absent.
     */
    internal fun getFromPreferences(key: String , defValue : String): String? {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE)
        return sharedPreferences.getString(key , defValue)
    }

    /**
     * Removes the key only when a string is stored under it. If the key holds a non-string value,
     * the getString check throws ClassCastException.
     */
    internal fun deleteFromPreferenecs(key: String) {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        if(sharedPreferences.getString(key , null) != null) {
            editor.remove(key).apply()
        }
    }

    internal fun setSessionStartTime(sessionStart: Long) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putLong(PREFS_SESSION_START_TIME, sessionStart)
        editor.apply()
    }

    /**
     * Returns -1 when no start time has been saved or the file was cleared.
     */
    internal fun getSessionStartTime(): Long {
        val preferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        return preferences.getLong(PREFS_SESSION_START_TIME, -1)
    }

    internal fun setGuestEmailId(guestEmail : String) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(GUEST_EMAIL_ID, guestEmail)
        editor.apply()
    }

    internal fun getGuestEmailId() : String? {
        // Falls back to "Guest" when no email has been set.
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getString(GUEST_EMAIL_ID, "Guest")
    }

    internal fun setPrefsFirstTime(isFirst: Boolean) {
        val editor=context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(PREFS_FIRST_TIME, isFirst)
        editor.apply()
    }

    /**
     * A missing flag counts as a first load, so only setPrefsFirstTime(false) makes this return
     * false.
     */
    internal fun isFirstLoad(): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        if (sharedPreferences.contains(PREFS_FIRST_TIME)) {
            return sharedPreferences.getBoolean(PREFS_FIRST_TIME, true)
        }
        return  true
    }

    internal fun setFirstGestureDialogShow(isFirst : Boolean) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(PREFS_FIRST_TIME_GESTURE_DIALOG, isFirst)
        editor.apply()
    }

    /**
     * Follows the same rule as isFirstLoad: returns true until setFirstGestureDialogShow(false)
     * has been called.
     */
    internal fun shouldShowGestureDialog() : Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        if (sharedPreferences.contains(PREFS_FIRST_TIME_GESTURE_DIALOG)) {
            return sharedPreferences.getBoolean(PREFS_FIRST_TIME_GESTURE_DIALOG, true)
        }
        return  true
    }

    internal fun setDclPfx(dcl_pfx: String) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(PREFS_DCL_PFX, dcl_pfx)
        editor.apply()
    }

    internal fun getDclPfx() : String? {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getString(PREFS_DCL_PFX, "")
    }

    internal fun setIsPfx(is_pfx: Boolean) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(PREFS_IS_PFX, is_pfx)
        editor.apply()
    }

    internal fun isPrefixNeeded() : Boolean {
        // Returns false when setIsPfx has never run.
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(PREFS_IS_PFX, false)
    }

    internal fun setDclBd(dcl_bd: String) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(PREFS_DCL_BD, dcl_bd)
        editor.apply()
    }

    internal fun getDclBd() : String? {
        // Returns a fixed domain when setDclBd has not run.
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getString(PREFS_DCL_BD, "zoho.com")
    }

    /**
     * Reads through the passed activity instead of context. The same file name within one app
     * gives the same preferences. A null activity yields false.
     */
    internal fun isPermissionAsked(mActivity: AppCompatActivity?): Boolean {
        return mActivity?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)?.getBoolean(PREFS_PERMISSION_ASKED,false)?:false
    }

    /**
     * Writes through context, so unlike isPermissionAsked it needs no activity.
     */
    internal fun setPermissionAsked(askedPerms:Boolean) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean(PREFS_PERMISSION_ASKED,askedPerms)
        editor.apply()
    }

    internal fun getAppVersionCode() : String? {
        // Returns the string "-1" when nothing is stored.
        return context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE).getString(PREFS_APP_VERSION_CODE , "-1")
    }

    internal fun isEUChangeHandled() : String? {
        // Returns the string "false", not a Boolean, when nothing is stored.
        return context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE).getString(PREFS_IS_EU_HANDLED , "false")
    }

    internal fun hasRegisteredDcl() : Boolean {
        return context.getSharedPreferences(PREFS_FILE_NAME , Context.MODE_PRIVATE).getBoolean(PREFS_IS_DCL_REGISTER , false)
    }

    /**
     * A null activity skips the write silently, so hasRegisteredDcl keeps its earlier value, which
     * is false if it was never set.
     */
    internal fun setRegisterUser(mActivity: AppCompatActivity?,hasRegistered: Boolean) {
        mActivity?.let {
            val editor = it.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
            editor.putBoolean(PREFS_IS_DCL_REGISTER , hasRegistered)
            editor.apply()
        }
    }

    internal fun setSessionKey(sessionKey: String) {
        val editor = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(PREFS_SESSION_KEY, sessionKey)
        editor.apply()
    }

    /**
     * Public, unlike most accessors here. Returns null when setSessionKey has not run or the file
     * was cleared.
     */
    fun getSessionKey(): String? {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getString(
            PREFS_SESSION_KEY,
            null
        )
    }

    internal fun setClientId(clientId: String) {
        val preferences = context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        preferences?.edit()?.putString(PREFS_CLIENT_ID, clientId)?.apply()
    }

    internal fun getClientId(): String? {
        val preferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                ?: return null
        // Returns "-1" when no id is stored, the same value savePreferences writes.
        return preferences.getString(PREFS_CLIENT_ID, "-1")
    }

    /**
     * Stores the token as given, with no Base64 step, under the key savePreferences also uses, so
     * it replaces any earlier token.
     */
    internal fun setGuestToken(token: String) {
        val preferences = context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        preferences?.edit()?.putString(PREFS_AUTHTOKEN, token)?.apply()
    }

    /**
     * Returns the stored text unchanged: Base64-encoded if it came from savePreferences, raw if it
     * came from setGuestToken.
     */
    internal fun getUserToken() : String? {
        if (context == null) {
            return null
        }
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
            .getString(PREFS_AUTHTOKEN, null)
    }

    /**
     * Returns true when any token is stored, whether it came from savePreferences or
     * setGuestToken.
     */
    internal fun isTokenLogin(): Boolean {
        return context?.getSharedPreferences(
            PREFS_FILE_NAME,
            Context.MODE_PRIVATE
        )?.getString(PREFS_AUTHTOKEN, null) != null
    }

    /**
     * Writes the key that getUserName reads. This key is separate from the display name saved by
     * savePreferences.
     */
    internal fun setUsername(guestUsername: String) {
        val preferences = context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        preferences?.edit()?.putString(GUEST_NAME, guestUsername)?.apply()
    }

    internal fun getUserName(): String? {
        // Falls back to "Guest" when no name has been set.
        return context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)?.getString(GUEST_NAME, "Guest")
    }

    internal fun deleteAllPrefs() {
        val preferences = context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        preferences?.edit()?.clear()?.apply()
    }

    // Sets the context only once; later calls keep the first one.
    internal fun setContext(con:Context) {
        // isInitialized tests the lateinit property without reading it, so this check cannot throw
        // on the first call.
        if(!::context.isInitialized) {
            context = con
        }
    }

}
