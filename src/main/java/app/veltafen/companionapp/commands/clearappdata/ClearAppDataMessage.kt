package app.veltafen.companionapp.commands.clearappdata

import com.google.gson.annotations.SerializedName

/*
    Given a mdmcommand of type clearappdata, this class matches the
    `clear-app-data` field with the `ClearAppDataInformation` class
 */
data class ClearAppDataMessage(
    val type: String,
    @SerializedName("clear-app-data") val clearAppDataInformation: ClearAppDataInformation
)
