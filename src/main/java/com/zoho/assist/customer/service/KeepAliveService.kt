package com.zoho.assist.customer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.Log

/**
 * Foreground service that keeps the session's process alive while the host app is in the
 * background. STARTFOREGROUND_ACTION shows the host's keep-alive notification (or the SDK's own);
 * STOPFOREGROUND_ACTION removes it and stops the service.
 */
class KeepAliveService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            Constants.STARTFOREGROUND_ACTION -> {
                val sessionKey = intent.getStringExtra(Constants.IntentExtras.SESSION_KEY)
                val fromUA = intent.getBooleanExtra(FROM_UA_KEY, false)
                Log.i(TAG, "Keeping session $sessionKey alive (unattended: $fromUA)")
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION else 0
                ServiceCompat.startForeground(this, Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, buildNotification(), type)
            }
            Constants.STOPFOREGROUND_ACTION -> {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun buildNotification(): android.app.Notification {
        AssistSession.INSTANCE.getKeepAliveNotification()?.let { return it }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Remote support", NotificationManager.IMPORTANCE_LOW))
        }
        val appName = AssistSession.INSTANCE.applicationName
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(AssistSession.INSTANCE.floatingHeadIcon)
            .setContentTitle(String.format(ConstantStrings.FOREVER_NOTIF_TITLE, appName))
            .setContentText(String.format(ConstantStrings.FOREVER_NOTIF_MSG, appName))
            .setOngoing(true)
        AssistSession.INSTANCE.activityClass?.let {
            val open = Intent(this, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(PendingIntent.getActivity(this, Constants.NOTIFICATION_ID.PENDING_INTENT_ID, open, PendingIntent.FLAG_IMMUTABLE))
        }
        return builder.build()
    }

    companion object {
        private const val TAG = "KeepAliveService"
        private const val CHANNEL_ID = "assist_keep_alive"
        /** Boolean extra: the session is an unattended-access one. */
        const val FROM_UA_KEY = "from_ua"
    }
}
