/*
 * Holds one notification's title, message, fullscreen flag and expiration value.
 */
package app.veltafen.companionapp.notification

data class NotificationInformation(
    val title: String,
    val message: String,
    val fullscreen: Boolean = false,
    val expiration: Long
)
