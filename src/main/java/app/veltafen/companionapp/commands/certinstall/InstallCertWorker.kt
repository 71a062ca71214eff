/*
 * Runs as a WorkManager job that installs a CA certificate through DevicePolicyManager and reports
 * each stage to the post-enrollment service. The file comes from the input data: a path under
 * CERT_PATH_KEY takes precedence, and otherwise a name under CERT_NAME_KEY is resolved inside app
 * storage. The status starts as RUNNING and ends either as RUNNING with a success message or as
 * FAILED, with matching feedback and monitoring reports. After a successful install the file is
 * deleted.
 */
package app.veltafen.companionapp.commands.certinstall

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.veltafen.companionapp.actions.services.PostEnrollmentService
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.di.injectPostEnrollmentService
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.pojo.ActionStatus
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

import java.io.File
import java.io.IOException

import kotlinx.coroutines.coroutineScope

class InstallCertWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val monitoringService: MonitoringService = injectMonitoringService()
    private val feedbackService: FeedbackService = injectFeedbackService(appContext)
    private val fileManagingService: FileManagingService = injectFileManagingService(appContext)

    private val postEnrollmentService: PostEnrollmentService = injectPostEnrollmentService(appContext)

    /**
     * Set in doWork once the source is known; the failure handler reads it only after checking
     * isInitialized.
     */
    private lateinit var certFile: File

    companion object {
        private val TAG = InstallCertWorker::class.java.name

        /**
         * Input-data keys for the certificate's full path and for its name within app storage; the
         * caller must supply at least one of them.
         */
        const val CERT_PATH_KEY = "CERT_PATH_KEY"
        const val CERT_NAME_KEY = "CERT_NAME_KEY"
    }

    override suspend fun doWork(): Result = coroutineScope {
        // When no order is given, the prefix is empty and the task name becomes " cert-install".
        val order = inputData.getString("order") ?: ""
        val update = BundleStatusUpdate()
        update.status = ActionStatus.RUNNING
        update.taskName = "$order cert-install"

        // runAttemptCount starts at 0, so counts 0 through 3 run normally and the call with count
        // 4 fails at once without touching the file.
        if(runAttemptCount > 3) {
            feedbackService.reportErrorState(
                state = State.INSTALL_CERT,
                message = "Certificate installation failed too many retries"
            )
            update.status = ActionStatus.FAILED
            update.message = "Certificate installation failed too many retries"
            postEnrollmentService.reportProgress(update)
            return@coroutineScope Result.failure()
        }
        runCatching {
            // The first RUNNING report is sent inside runCatching, so if sending it throws, the
            // job takes the failure path.
            postEnrollmentService.reportProgress(update)
            val manager = appContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val fileName = inputData.getString(CERT_NAME_KEY)
            val filePath = inputData.getString(CERT_PATH_KEY)

            // Only one of the two keys is needed; the require throws only when both are blank or
            // absent.
            if (fileName.isNullOrBlank()) {
                require(!filePath.isNullOrBlank()) {
                    "No file name passed!"
                }

            }

            // A non-blank path is used as given, without the storage check. fileName cannot be
            // null on the other branch, because the check above has already thrown when both
            // values are blank.
            certFile = if(!filePath.isNullOrBlank()) File(filePath) else
                resolveInAppStorage(fileName!!)

            // A missing file throws IllegalArgumentException, a RuntimeException, so the job fails
            // instead of retrying.
            require(certFile.exists())

            // Passes null as the admin component. A false return is turned by check into
            // IllegalStateException, which also ends as failure, while an IOException from
            // readBytes leads to a retry.
            check(manager.installCaCert(null, certFile.readBytes())) {
                "Certificate was rejected by the policy manager"
            }

            feedbackService.reportInfoState(
                state = State.INSTALL_CERT,
                message = "Certificate successfully installed",
                details = "Filename: ${certFile.name}, Size:${certFile.length()}bytes"
            )
            // The file is deleted only after a successful install, so failed attempts leave it in
            // place for a retry.
            fileManagingService.deleteFile(Uri.fromFile(certFile))
            // On success the status stays RUNNING; only the message changes.
            update.status = ActionStatus.RUNNING
            update.message = "Certificate successfully installed"
            postEnrollmentService.reportProgress(update)
            Result.success()
        }.onFailure { exception ->
            monitoringService.capture(Exception(exception))
            // certFile is not set yet when the input data carried no usable file
            val failedFile = if (::certFile.isInitialized) certFile else null
            feedbackService.reportErrorState(
                state = State.INSTALL_CERT,
                message = "Certificate failed to install",
                details = "Filename: ${failedFile?.name}, Size:${failedFile?.length()}bytes, Error:${exception.message}"
            )
            update.status = ActionStatus.FAILED
            update.message = "Certificate failed to install"
            postEnrollmentService.reportProgress(update)

            // IOException asks WorkManager to retry and RuntimeException fails the job. Any other
            // Throwable falls through onFailure, and getOrDefault then returns failure.
            if (exception is IOException) {
                return@coroutineScope Result.retry()
            } else if (exception is RuntimeException) {
                return@coroutineScope Result.failure()
            }
        }.getOrDefault(Result.failure())
    }

    /**
     * Applies the same containment rule as the download service: the canonical path must equal the
     * storage root or start with the root plus a separator. For example, ../other.pem throws and
     * the job fails.
     */
    private fun resolveInAppStorage(name: String): File {
        val base = File(fileManagingService.getAppStorage(), ".").canonicalFile.path
        val file = File(fileManagingService.getAppStorage(), name)
        val target = file.canonicalFile.path
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        require(target == base || target.startsWith(prefix)) {
            "File is outside of app storage: $name"
        }
        return file
    }
}
