/*
 * Carries the source, name, target path and notification flag of a pushed file.
 */
package app.veltafen.companionapp.commands.pushfile

data class PushFileInformation(
    val fileUri: String = "",
    val fileName: String = "",
    val path: String = "",
    val showNotification: Boolean = true,
)
