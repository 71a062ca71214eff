package com.zoho.assist.customer.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.service.DirectReplyBroadcastReceiver
import java.io.PrintWriter
import java.io.StringWriter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URLEncoder

/**
 * Device, network and notification helpers of the SDK; each reads the session's context.
 */
internal object GeneralUtils {

    private const val TAG = "GeneralUtils"
    private const val CHAT_CHANNEL_ID = "assist_chat"
    private const val VIEWER_APP_ID = "com.zoho.assist"

    private val context: Context get() = AssistSession.INSTANCE.getContext()

    val deviceName: String get() = Build.MANUFACTURER + " " + Build.MODEL

    val androidVersion: String get() = Build.VERSION.RELEASE

    val appVersionName: String
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    val deviceWidth: Int get() = displayMetrics().widthPixels

    val deviceHeight: Int get() = displayMetrics().heightPixels

    /** The first non-loopback address of this device, IPv4 before IPv6; "" when there is none. */
    val ipv4OrIpv6Address: String
        get() {
            try {
                val addresses = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                    .flatMap { it.inetAddresses.toList() }.filter { !it.isLoopbackAddress }
                val address = addresses.firstOrNull { it is Inet4Address } ?: addresses.firstOrNull()
                return address?.hostAddress?.substringBefore('%') ?: ""
            } catch (e: Exception) {
                Log.e(TAG, "Exception reading the IP address", e)
            }
            return ""
        }

    /** Remote control works once the add-on service is bound and the technician may control. */
    val isRemoteControlActive: Boolean
        get() = AgentPluginHelper.mBound && ConnectionParams.INSTANCE.isRemoteControlEnabled

    /** No add-on exists for this device's maker, so remote control cannot be offered. */
    val isRemoteControlNotAvailableForManufacturer: Boolean
        get() = !AgentPluginHelper.isAddonSupportDevice()

    fun isNetAvailable(): Boolean = com.zoho.assist.customer.socket.isNetAvailable(context)

    fun isTablet(): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun getOSVersion(): String = Build.VERSION.RELEASE

    /** WIFI, MOBILE, ETHERNET or NONE, after the active network's transport. */
    fun getNetworkType(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "NONE"
        }
    }

    fun getStackTrace(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    /** True when the device has no hardware back and home keys, so navigation keys are on screen. */
    fun hasSoftKeys(): Boolean =
        !ViewConfiguration.get(context).hasPermanentMenuKey() &&
                !(KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) && KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME))

    fun hideKeyboard() {
        val activity: Activity = AssistSession.INSTANCE.getRunningActivity() ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Removes the SDK's chat notifications. */
    fun clearNotifications() {
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(DirectReplyBroadcastReceiver.mNotificationId)
        AssistSession.INSTANCE.chatList.forEach { manager.cancel(it.timeStamp.hashCode()) }
    }

    /** Deletes the role-change handoff record kept for the viewer app. */
    fun deleteContentProvider(context: Context) {
        try {
            context.contentResolver.delete(com.zoho.assist.customer.db.DeeplinkProvider.CONTENT_URI, null, null)
        } catch (e: Exception) {
            Log.e(TAG, "Exception deleting the handoff record", e)
        }
    }

    /** The store page of the viewer app, whose referrer carries the session to join. */
    fun getViewerStore(sessionKey: String, timestamp: Long, clientId: String): String {
        val referrer = "meetingId=$sessionKey&timestamp=$timestamp&clientId=$clientId"
        return "https://play.google.com/store/apps/details?id=$VIEWER_APP_ID&referrer=" + URLEncoder.encode(referrer, Constants.UTF_8)
    }

    /**
     * Shows a received chat message as a notification with a direct-reply action. Its id is the
     * message timestamp's hashCode, which DirectReplyBroadcastReceiver marks read.
     */
    fun showNewChatNotification(model: ChatModel) {
        if (!AssistSession.INSTANCE.isAppBackground) return
        val context = context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHAT_CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH))
        }
        val notifId = model.timeStamp.hashCode()
        val replyIntent = PendingIntent.getBroadcast(context, notifId,
            DirectReplyBroadcastReceiver.getReplyMessageIntent(notifId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val action = NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, "Reply", replyIntent)
            .addRemoteInput(RemoteInput.Builder(Constants.KEY_REPLY).setLabel("Reply").build())
            .build()
        val builder = NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
            .setSmallIcon(AssistSession.INSTANCE.floatingHeadIcon)
            .setContentTitle(String.format(ConstantStrings.NEW_CHAT_N_TITLE, model.senderName))
            .setContentText(model.msg)
            .setAutoCancel(true)
            .addAction(action)
        AssistSession.INSTANCE.activityClass?.let {
            val open = Intent(context, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(PendingIntent.getActivity(context, notifId, open, PendingIntent.FLAG_IMMUTABLE))
        }
        manager.notify(notifId, builder.build())
    }

    private fun displayMetrics(): DisplayMetrics = context.resources.displayMetrics
}
