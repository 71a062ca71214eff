package app.veltafen.companionapp.commands.clearappdata

/*
    Information about the app whose data has to be cleared
 */
data class ClearAppDataInformation(
    val packageName: String
)
