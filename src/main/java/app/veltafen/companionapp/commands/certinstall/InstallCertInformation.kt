/*
 * Holds the source URI and name of a certificate to install.
 */
package app.veltafen.companionapp.commands.certinstall

/**
 * Holds the source URI and name of a certificate to install.
 */
data class InstallCertInformation(
    val fileUri: String,
    val fileName: String
)
