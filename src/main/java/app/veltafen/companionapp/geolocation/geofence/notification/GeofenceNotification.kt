/*
 * Shows and removes a single high-priority, ongoing notification about geofencing. Both methods
 * address it through the same fixed id. Calling notifyUser again therefore replaces the existing
 * notification instead of adding a second one, and cancel removes whichever one is shown.
 */
package app.veltafen.companionapp.geolocation.geofence.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.veltafen.companionapp.R
import app.veltafen.companionapp.notification.NotificationHelper

class GeofenceNotification {
    companion object {
        private const val NOTIFICATION_ID = 888

        fun notifyUser(context: Context) {
            // The channel is set up first because the builder needs the id it returns.
            val channelId = NotificationHelper.createNotificationChannel(
                context,
                context.getString(R.string.geofence_notification_settings_name),
                context.getString(R.string.geofence_notification_settings_description),
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.geofence_notification_title))
                .setContentText(context.getString(R.string.geofence_notification_short_text))
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(context.getString(R.string.geofence_notification_title))
                        .bigText(context.getString(R.string.geofence_notification_long_text))
                )
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)

            with(NotificationManagerCompat.from(context)) {
                notify(NOTIFICATION_ID, builder.build())
            }
        }

        fun cancel(context: Context) =
            with(NotificationManagerCompat.from(context)) {
                cancel(NOTIFICATION_ID)
            }
    }
}
