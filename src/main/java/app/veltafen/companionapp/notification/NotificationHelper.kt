package app.veltafen.companionapp.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Creates the notification channels the app posts to.
 */
object NotificationHelper {

    /**
     * Creates (or updates) the channel named [name] and returns its id, which is the name itself.
     */
    @JvmStatic
    fun createNotificationChannel(context: Context, name: String, description: String, importance: Int): String {
        val channel = NotificationChannel(name, name, importance).apply { this.description = description }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
        return name
    }
}
