/*
 * Runs the APK install flow and records its outcome. launchDownloadAndInstallApk chains a download
 * worker and an install worker. handlePackageInstalledIntent later receives PackageInstaller's
 * result extras and stores them in private shared preferences keyed by session id. It launches the
 * user-confirmation screen only when that screen resolves to the expected package installer.
 * getApkInstallationStatus reads a stored result back, and clearStatus deletes it.
 */
package app.veltafen.companionapp.commands.apkinstall

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.veltafen.companionapp.actions.workers.DownloadWorker

class DefaultInstallApkService(private val context: Context) : InstallApkService {

    companion object {
        const val INSTALL_APK_TAG = "install-apk"
        const val INSTALL_APK_DOWNLOAD_TAG = "install-apk-download"
        const val INSTALL_APK_INSTALL_TAG = "install-apk-install"
        /**
         * Stored entries use keys such as status_42, message_42 and package_42 for session 42.
         */
        const val SHARED_PREF_NAME = "InstallApkStatus"
        const val STATUS_KEY = "status"
        const val STATUS_MESSAGE_KEY = "message"
        const val STATUS_PACKAGE_KEY = "package"
        /**
         * STATUS_PENDING is what a session with no stored entry reads as, and STATUS_INTENT_ERROR
         * marks a rejected confirmation intent.
         */
        const val STATUS_PENDING = -3
        const val STATUS_INTENT_ERROR = -4
    }

    override fun launchDownloadAndInstallApk(srcFilePath: String, fileName: String) {
        val downloadWorker =
            OneTimeWorkRequestBuilder<DownloadWorker>().addTag(INSTALL_APK_TAG)
                .addTag(INSTALL_APK_DOWNLOAD_TAG)
                .setInputData(
                    workDataOf(
                        "FILE_NAME_KEY" to fileName,
                        "FILE_URI_KEY" to srcFilePath,
                        "FILE_TYPE_KEY" to "APK"
                    )
                )
                .build()
        val installApkWorker =
            OneTimeWorkRequestBuilder<InstallApkWorker>().addTag(INSTALL_APK_TAG)
                .addTag(INSTALL_APK_INSTALL_TAG)
                .setInputData(
                    workDataOf(
                        "APK_NAME_KEY" to fileName,
                        "APK_STANDALONE_KEY" to true
                    )
                )
                .build()
        // Unique work with REPLACE cancels any install chain still queued or running under this
        // name, and the install worker starts only after the download succeeds. The tags let
        // callers observe the whole chain or a single stage.
        WorkManager.getInstance(context).beginUniqueWork(
            INSTALL_APK_TAG,
            ExistingWorkPolicy.REPLACE,
            downloadWorker
        ).then(installApkWorker).enqueue()
    }

    override fun handlePackageInstalledIntent(extras: Bundle) {
        val status = extras.getInt(PackageInstaller.EXTRA_STATUS)
        val message = extras.getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
        val sessionId = extras.getInt(PackageInstaller.EXTRA_SESSION_ID)
        val appPackage = extras.getString(PackageInstaller.EXTRA_PACKAGE_NAME)

        // Persist the status so it can be read back later by session id
        this.setApkInstallationStatus(sessionId, status, message.orEmpty(), appPackage.orEmpty())
        // The stored status stays PENDING_USER_ACTION until another result is stored for the
        // session.
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            val intent = extras.get(Intent.EXTRA_INTENT) as Intent
            val packageManager = context.packageManager
            val cn = intent.resolveActivity(packageManager)
            // Avoid intent redirection
            // Check if the package which will handle this intent is the google package installer
            // And either the “InstallStart” or the deprecated “PackageInstallerActivity” activity
            if (cn.packageName != "com.google.android.packageinstaller" || (cn.className != "com.android.packageinstaller.InstallStart" && cn.className != "com.android.packageinstaller.PackageInstallerActivity")) {
                this.setApkInstallationStatus(
                    sessionId,
                    STATUS_INTENT_ERROR,
                    "Intent package name or action unrecognized: ${cn.flattenToString()}"
                )
                return
            }
            context.startActivity(intent)
        }
    }

    // The status is kept in shared preferences, keyed by session id
    override fun getApkInstallationStatus(sessionId: Int): InstallationStatus {
        val sharedPreferences = getSharedPreferences()
        // A session with no stored entry reads as STATUS_PENDING with an empty message and
        // package, as it also does after clearStatus.
        val status = sharedPreferences.getInt("${STATUS_KEY}_$sessionId", STATUS_PENDING)
        val message = sharedPreferences.getString("${STATUS_MESSAGE_KEY}_$sessionId", "")
        val pckg = sharedPreferences.getString("${STATUS_PACKAGE_KEY}_$sessionId", "")
        return InstallationStatus(status, message = message.orEmpty(), packageName = pckg.orEmpty())
    }

    private fun setApkInstallationStatus(
        sessionId: Int,
        status: Int,
        message: String,
        pckg: String = "",
    ) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        getSharedPreferences().edit().putInt("${STATUS_KEY}_$sessionId", status)
            .putString("${STATUS_MESSAGE_KEY}_$sessionId", message)
            .putString("${STATUS_PACKAGE_KEY}_$sessionId", pckg)
            .apply()
    }

    override fun clearStatus(sessionId: Int) {
        getSharedPreferences().edit()
            .remove("${STATUS_KEY}_$sessionId")
            .remove("${STATUS_MESSAGE_KEY}_$sessionId")
            .remove("${STATUS_PACKAGE_KEY}_$sessionId")
            .apply()
    }

    /**
     * All status state lives in one private preferences file, so it survives process restarts.
     */
    private fun getSharedPreferences() =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
}
