package app.veltafen.companionapp.ui.notification.list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates NotificationListViewModel with the application it reads the database through.
 */
class NotificationListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationListViewModel(application) as T
}
