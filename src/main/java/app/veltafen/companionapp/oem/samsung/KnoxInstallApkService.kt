/*
 * Schedules a Knox APK install as two chained WorkManager requests. A DownloadWorker receives the
 * source path, file name and type "APK". A KnoxInstallApkWorker then receives only the same file
 * name. The chain is enqueued as unique work under INSTALL_APK_WORK_NAME.
 */
package app.veltafen.companionapp.oem.samsung

import android.content.Context
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.veltafen.companionapp.actions.workers.DownloadWorker
import app.veltafen.companionapp.commands.apkinstall.InstallApkService
import app.veltafen.companionapp.commands.apkinstall.InstallationStatus

class KnoxInstallApkService(private val context: Context) : InstallApkService {

    /**
     * WorkManager starts the install only after the download succeeds. A failed or cancelled
     * download leaves the install unrun.
     */
    override fun launchDownloadAndInstallApk(srcFilePath: String, fileName: String){
        /*
         * First step: download the APK file.
         * If outcome is SUCCESS, then proceed with the installation.
         * If outcome is FAIL, then interrupt the Chaining Request.
         * The NetworkType constraint ensures the workers are executed only if a network is enabled.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /*
         * Download APK.
         */
        val downloadAPKRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraints)
        // The source goes under FILE_URI_KEY and the target name under FILE_NAME_KEY, both as
        // literal strings rather than shared constants.
        val downloadAPKData = Data.Builder()
            .putString("FILE_NAME_KEY", fileName)
            .putString("FILE_URI_KEY", srcFilePath)
            .putString("FILE_TYPE_KEY", "APK")
            .build()
        val downloadAPKWorker = downloadAPKRequest.setInputData(downloadAPKData)
            .build()

        /*
         * Install APK
         */
        val installAPK = OneTimeWorkRequest.Builder(KnoxInstallApkWorker::class.java)
        // The installer looks the file up by name in app storage, so fileName must be the name the
        // download step saves under.
        val installAPKData = Data.Builder()
            .putString(KnoxInstallApkWorker.APK_NAME_KEY, fileName)
            .build()
        // This request has no network constraint; only the download needs one.
        val installAPKWorker = installAPK
            .setInputData(installAPKData)
            .build()

        /*
         * Chaining
         */
        WorkManager
            .getInstance(context)
            .beginUniqueWork(
                INSTALL_APK_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                downloadAPKWorker
            )
            .then(installAPKWorker)
            .enqueue()
    }

    override fun handlePackageInstalledIntent(extras: Bundle) {
        TODO("Not yet implemented")
    }

    override fun getApkInstallationStatus(sessionId: Int): InstallationStatus {
        TODO("Not yet implemented")
    }

    override fun clearStatus(sessionId: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * With REPLACE, a second launch cancels any unfinished chain under this name and queues
         * the new one.
         */
        const val INSTALL_APK_WORK_NAME = "knox-install-apk"
    }
}
