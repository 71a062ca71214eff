/*
 * Contract for downloading and installing an APK and for tracking each install session's status by
 * its session id.
 */
package app.veltafen.companionapp.commands.apkinstall

import android.os.Bundle

interface InstallApkService {
    fun launchDownloadAndInstallApk(srcFilePath: String, fileName: String)
    fun handlePackageInstalledIntent(extras: Bundle)
    fun getApkInstallationStatus(sessionId: Int): InstallationStatus
    fun clearStatus(sessionId: Int)
}
