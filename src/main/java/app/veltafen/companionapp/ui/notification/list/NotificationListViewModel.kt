/*
 * Exposes the notification table as LiveData. The DAO query is obtained once, when the view model
 * is built, and observers then see whatever that LiveData emits.
 */
package app.veltafen.companionapp.ui.notification.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Notification

class NotificationListViewModel(val application: Application) : ViewModel() {
    internal var notifications: LiveData<List<Notification>> =
        AppDatabase.getInstance(application).notificationDao().getAll()
}
