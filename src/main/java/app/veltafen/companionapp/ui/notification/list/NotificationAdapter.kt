/*
 * Shows stored notifications as a timeline in a RecyclerView, one row per Notification in list
 * order. onCreateViewHolder inflates a row from the hosting Activity's inflater, and
 * onBindViewHolder hands the notification at that position to the holder. The holder's bind method
 * fills in the title, the message and a date parsed from the stored timestamp. The list is kept as
 * given and never changed here, so new data means a new adapter.
 */
package app.veltafen.companionapp.ui.notification.list

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.veltafen.companionapp.database.Notification
import app.veltafen.companionapp.databinding.ItemNotificationBinding
import com.github.vipulasri.timelineview.TimelineView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NotificationAdapter(
    private val context: Activity,
    private val notifications: List<Notification>
) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Date.toString shows the parsed instant in the device's default time zone, so a stored
         * 12:00Z is shown as 13:00 on a device set one hour ahead of UTC.
         */
        fun bind(notification: Notification) {
            binding.itemNotificationTitle.text = notification.title
            binding.itemNotificationMessage.text = notification.message
            // The pattern and zone (UTC) match what the list fragment writes. A timestamp in any
            // other form makes parse throw ParseException.
            binding.itemNotificationDate.text =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(notification.timestamp)?.toString()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: ItemNotificationBinding =
            ItemNotificationBinding.inflate(context.layoutInflater, parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
}
