/*
 * Holds a session's install status code, message and package name.
 */
package app.veltafen.companionapp.commands.apkinstall

data class InstallationStatus(
    val status: Int,
    val message: String,
    val packageName: String
)
