/*
 * Holds one notification's details; a timestamp of 0 means not set.
 */
package app.veltafen.companionapp.ui.notification

import androidx.lifecycle.ViewModel

class NotificationViewModel : ViewModel() {
    var timestamp: Long = 0
    var title: String = ""
    var message: String = ""
}
