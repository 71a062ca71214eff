/*
 * Holds the source URI and file name of an APK to install.
 */
package app.veltafen.companionapp.commands.apkinstall

data class InstallApkInformation(
    val fileUri: String,
    val fileName: String
)
