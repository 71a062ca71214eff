/*
 * Holds the path from a delete-file command; the default value allows construction with no
 * arguments.
 */
package app.veltafen.companionapp.commands.deleteFile

data class DeleteFileInformation
constructor(
    val path: String = ""
)
