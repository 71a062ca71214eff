/*
 * Pairs a type string with a notification that Gson reads from "send-notification".
 */
package app.veltafen.companionapp.notification

import com.google.gson.annotations.SerializedName

data class NotificationMessage(
    val type: String,
    @SerializedName("send-notification")
    val notification: NotificationInformation
)
