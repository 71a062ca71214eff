package app.veltafen.companionapp.commands.remotecontrol

import com.google.gson.annotations.SerializedName

/*
    Given a mdmcommand of type remote-control, this class matches the
    `remote-control` field with the `RemoteControlInformation` class
 */
data class RemoteControlMessage(
    val type: String,
    @SerializedName("remote-control") val remoteControlInformation: RemoteControlInformation
)
