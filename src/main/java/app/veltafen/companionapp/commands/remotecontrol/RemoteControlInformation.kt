package app.veltafen.companionapp.commands.remotecontrol

import com.google.gson.annotations.SerializedName

/*
    The support session to start: its kind (remote-control, screen-sharing or
    silent-remote-control) and the session key the technician gave
 */
data class RemoteControlInformation(
    @SerializedName("session-type") val sessionType: String,
    @SerializedName("session-key") val sessionKey: String
)
