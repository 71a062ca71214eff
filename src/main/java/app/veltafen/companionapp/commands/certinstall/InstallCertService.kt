/*
 * Contract for starting a certificate download from a source path to a destination name.
 */
package app.veltafen.companionapp.commands.certinstall

interface InstallCertService {
    fun downloadAndInstallCert(srcFilePath: String, dstFilePath: String)
}
