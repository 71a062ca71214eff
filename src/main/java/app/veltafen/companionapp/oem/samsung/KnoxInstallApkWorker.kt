/*
 * Runs the install step of the Knox chain. It first checks that the device brand is Samsung and
 * that config enables Knox. It then finds the named APK in app storage and installs it through the
 * Knox application policy. Each outcome goes to the feedback service as an info or error state and
 * to the post-enrollment service as a BundleStatusUpdate. The file is deleted only after a
 * successful install, and every failure path returns Result.failure.
 */
package app.veltafen.companionapp.oem.samsung

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.actions.services.PostEnrollmentService
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.di.injectPostEnrollmentService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.pojo.ActionStatus
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import com.samsung.android.knox.EnterpriseDeviceManager
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * Performs a silent installation on a Samsung device via the Knox API.
 */
class KnoxInstallApkWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val monitoringService: MonitoringService = injectMonitoringService()
    private val feedbackService: FeedbackService = injectFeedbackService(context)
    private val fileManagingService: FileManagingService = injectFileManagingService(context)
    private val config = ConfigHandler.instance
    private val postEnrollmentService: PostEnrollmentService = injectPostEnrollmentService(context)
    /**
     * This is lateinit because the path is known only inside doWork. The catch block checks
     * isInitialized, since a failure can happen before it is assigned.
     */
    private lateinit var apkFile: File

    override suspend fun doWork(): Result = coroutineScope {
        // "order" only prefixes taskName; when it is absent, the name becomes " install-apk" with
        // a leading space.
        val order = inputData.getString("order") ?: ""
        val bundleStatusUpdate = BundleStatusUpdate()
        bundleStatusUpdate.status = ActionStatus.RUNNING
        bundleStatusUpdate.taskName = "$order install-apk"

        // The brand and Knox checks fail fast and post FAILED without any earlier RUNNING report.
        if (!Build.BRAND.equals("samsung", ignoreCase = true)) {
            feedbackService.reportErrorState(State.INSTALL_APK, "Silent package installation failed", "Not a Samsung device")
            bundleStatusUpdate.status = ActionStatus.FAILED
            bundleStatusUpdate.message = "Silent package installation failed. Not a Samsung device."
            postEnrollmentService.reportProgress(bundleStatusUpdate)
            return@coroutineScope Result.failure()
        }

        if (!config.knoxEnabled) {
            feedbackService.reportErrorState(State.INSTALL_APK, "Silent package installation failed", "Knox not enabled")
            bundleStatusUpdate.status = ActionStatus.FAILED
            bundleStatusUpdate.message = "Silent package installation failed. Knox not enabled."
            postEnrollmentService.reportProgress(bundleStatusUpdate)
            return@coroutineScope Result.failure()
        }

        try {
            // The first RUNNING report is posted only after both checks pass.
            postEnrollmentService.reportProgress(bundleStatusUpdate)
            val apkFileName = inputData.getString(APK_NAME_KEY)
            // require throws for a missing or blank name, and below for a missing file; the catch
            // turns either into a FAILED report.
            require(!apkFileName.isNullOrBlank())
            val directory = fileManagingService.getAppStorage()
            apkFile = File(directory, apkFileName)

            require(apkFile.exists())

            val edm = EnterpriseDeviceManager.getInstance(context)
            val androidPolicy = edm.applicationPolicy

            //Install the Application
            if (androidPolicy.installApplication(apkFile.path, false)){
                // On success the APK is deleted, and the status posted is RUNNING, not a finished
                // state.
                Log.i(TAG, "Package ${apkFile.name} successfully installed!")
                feedbackService.reportInfoState(State.INSTALL_APK, "Package ${apkFile.name} successfully installed", "Size: ${apkFile.length()} bytes")
                fileManagingService.deleteFile(Uri.fromFile(apkFile))
                bundleStatusUpdate.status = ActionStatus.RUNNING
                bundleStatusUpdate.message = "Package ${apkFile.name} installed"
                postEnrollmentService.reportProgress(bundleStatusUpdate)
                Result.success()
            } else {
                // A false return keeps the file on disk and fails this work, which also fails
                // anything chained after it.
                Log.e(TAG, "Error installing package ${apkFile.path}")
                feedbackService.reportErrorState(State.INSTALL_APK, "Package ${apkFile.name} failed to install", "Size: ${apkFile.length()} bytes - Please enable the installation from unknown sources + whitelist the package name")
                bundleStatusUpdate.status = ActionStatus.FAILED
                bundleStatusUpdate.message = "Package ${apkFile.name} failed to install"
                postEnrollmentService.reportProgress(bundleStatusUpdate)
                Result.failure()
            }
        } catch (e: Throwable) {
            // Any Throwable, including the require failures above, is wrapped in an Exception and
            // captured before reporting.
            monitoringService.capture(Exception(e))
            val fileAssigned = this@KnoxInstallApkWorker::apkFile.isInitialized
            // Example: a missing file leaves apkFile assigned, so its name is reported with size
            // 0, since File.length returns 0 for a nonexistent file. A blank name leaves apkFile
            // unassigned, so the raw input value (or "") and 0 are used.
            val failedName = if (fileAssigned) apkFile.name else inputData.getString(APK_NAME_KEY) ?: ""
            val failedSize = if (fileAssigned) apkFile.length() else 0L
            feedbackService.reportErrorState(State.INSTALL_APK, "Package $failedName failed to install", "Size: $failedSize bytes - Error: ${e.message}")
            bundleStatusUpdate.status = ActionStatus.FAILED
            bundleStatusUpdate.message = "Package $failedName failed to install"
            postEnrollmentService.reportProgress(bundleStatusUpdate)
            Result.failure()
        }
    }

    companion object {
        private val TAG = KnoxInstallApkWorker::class.java.name
        /**
         * KnoxInstallApkService passes the APK file name under this key.
         */
        const val APK_NAME_KEY = "APK_NAME_KEY"
    }
}
