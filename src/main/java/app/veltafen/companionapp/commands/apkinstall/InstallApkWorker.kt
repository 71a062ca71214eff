/*
 * Installs an APK from app storage as a background WorkManager job, using the PackageInstaller
 * session API, and reports the outcome through the feedback and monitoring services. doWork reads
 * the file name from the input data and streams the file into a new session. It commits the
 * session with a pending intent aimed at InstallApkActivity, then polls installApkService every
 * 500 ms for that session id until the status leaves its pending states. Success clears the stored
 * status and deletes the file. The listed failure codes ask WorkManager to retry, while other
 * codes and thrown exceptions end the job as failed.
 */
package app.veltafen.companionapp.commands.apkinstall

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.commands.apkinstall.ui.InstallApkActivity
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.companionapp.di.injectInstallApkService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class InstallApkWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val monitoringService: MonitoringService = injectMonitoringService()
    private val feedbackService: FeedbackService = injectFeedbackService(context)
    private val fileManagingService: FileManagingService = injectFileManagingService(context)
    private val installApkService: InstallApkService = injectInstallApkService(context)
    /**
     * Set only once the name is validated, so the catch block must check isInitialized before
     * reading it.
     */
    private lateinit var apkFile: File

    override suspend fun doWork(): Result = coroutineScope {
        // runAttemptCount starts at 0, so runs 0 to 3 try to install and the fifth run (count 4)
        // fails at once.
        if (runAttemptCount > 3) {
            feedbackService.reportErrorState(
                State.INSTALL_APK,
                "Package installation failed too many retries"
            )
            return@coroutineScope Result.failure()
        }

        return@coroutineScope try {
            val apkName = inputData.getString(APK_NAME_KEY)
            inputData.getBoolean(APK_STANDALONE_KEY, false)

            // A missing or blank name throws here, and the outer catch turns that into a failure,
            // not a retry.
            require(apkName.isNullOrBlank().not())

            apkFile = File(fileManagingService.getAppStorage(), apkName!!)
            require(this@InstallApkWorker.apkFile.exists())

            val packageInstaller: PackageInstaller =
                context.packageManager.packageInstaller
            val params =
                PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            // The session id is the key that both the polling loop and clearStatus use to find
            // this install's status.
            val sessionId = packageInstaller.createSession(params)
            val session = packageInstaller.openSession(sessionId)
            try {
                addApkToInstallSession(this@InstallApkWorker.apkFile, session)
                val intent = Intent(context, InstallApkActivity::class.java).apply {
                    action = "app.veltafen.companionapp.SESSION_API_PACKAGE_INSTALLED"
                }
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )

                // Commit the session (this will cause the installation to occur asynchronously)
                session.commit(pendingIntent.intentSender)
            } catch (e: Throwable) {
                // Abandoning discards the partly written session before the error reaches the
                // outer catch and ends the job as failed.
                session.abandon()
                throw e
            } finally {
                // Runs after commit as well, releasing only this local handle to the session.
                session.close()
            }

            // Poll until the installation leaves its pending states
            var installProgress = installApkService.getApkInstallationStatus(sessionId)
            // This loop has no time limit. It ends only when the status reaches a value other than
            // these two.
            while (installProgress.status == DefaultInstallApkService.STATUS_PENDING || installProgress.status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                // delay suspends rather than blocks, so the worker's thread is free between status
                // checks.
                delay(500)
                installProgress = installApkService.getApkInstallationStatus(sessionId)
            }

            when (installProgress.status) {
                // Success is the only outcome that clears the stored status and deletes the APK.
                PackageInstaller.STATUS_SUCCESS -> {

                    feedbackService.reportInfoState(
                        State.INSTALL_APK,
                        "Package successfully installed",
                        "Filename: ${this@InstallApkWorker.apkFile.name}, Size:${this@InstallApkWorker.apkFile.length()}bytes"
                    )

                    installApkService.clearStatus(sessionId)
                    // The file is kept on every other path, so a retried run can find it again at
                    // the same path.
                    fileManagingService.deleteFile(Uri.fromFile(this@InstallApkWorker.apkFile))
                    Result.success()
                }

                PackageInstaller.STATUS_FAILURE,
                PackageInstaller.STATUS_FAILURE_BLOCKED,
                PackageInstaller.STATUS_FAILURE_ABORTED,
                PackageInstaller.STATUS_FAILURE_INVALID,
                PackageInstaller.STATUS_FAILURE_CONFLICT,
                PackageInstaller.STATUS_FAILURE_STORAGE,
                PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> {

                    // The worker runs off the main thread, and a Toast must be shown from a thread
                    // with a Looper, so it is posted to the main one.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        Toast.makeText(
                            context,
                            "Error: ${installProgress.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    feedbackService.reportErrorState(
                        State.INSTALL_APK,
                        "Package failed to install, retries: $runAttemptCount",
                        "Filename: ${this@InstallApkWorker.apkFile.name}, Error: ${installProgress.message}, Package: ${installProgress.packageName}"
                    )

                    // WorkManager runs the job again with a higher runAttemptCount, which the
                    // check at the top eventually stops.
                    Result.retry()
                }

                else -> {
                    feedbackService.reportErrorState(
                        State.INSTALL_APK,
                        "Package failed to install",
                        "Filename: ${this@InstallApkWorker.apkFile.name}, Error: ${installProgress.message}"
                    )

                    Result.failure()
                }
            }

        } catch (throwable: Throwable) {
            // Every thrown error is reported to monitoring and feedback and then fails the job,
            // and none of them triggers a retry.
            monitoringService.capture(Exception(throwable))
            val fileDetails = if (this@InstallApkWorker::apkFile.isInitialized) {
                "Filename: ${this@InstallApkWorker.apkFile.name}, Size:${this@InstallApkWorker.apkFile.length()}bytes, "
            } else ""
            feedbackService.reportErrorState(
                State.INSTALL_APK,
                "Package failed to install",
                "${fileDetails}Error: ${throwable.message}"
            )
            Result.failure()
        }
    }

    private fun addApkToInstallSession(
        apkFile: File,
        session: PackageInstaller.Session
    ) {
        // A length of -1 opens the stream without declaring the total size in advance.
        session.openWrite("package", 0, -1).use { packageInSession ->
            FileInputStream(apkFile).use { `is` ->
                val bytes = ByteArray(16384)
                var n: Int
                // read returns -1 at end of file, so the loop copies one chunk per pass. For
                // example, a 40000-byte file is written as 16384, 16384 and 7232 bytes.
                while (`is`.read(bytes).also { n = it } >= 0) {
                    packageInSession.write(bytes, 0, n)
                }
            }
        }
    }

    companion object {
        /**
         * Keys the caller must set in the worker's input data.
         */
        const val APK_NAME_KEY = "APK_NAME_KEY"
        const val APK_STANDALONE_KEY = "APK_STANDALONE_KEY"
        private val TAG: String? = InstallApkWorker::class.java.name
    }
}
