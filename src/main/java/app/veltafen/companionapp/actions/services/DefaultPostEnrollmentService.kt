/*
 * Tracks one post-enrollment bundle run through a status id and a bundle id stored on
 * ConfigHandler, posts progress for that run to the API, and marks it failed after a restart. A
 * non-blank status id is the only marker that tracking is active. startTracking sets it and
 * stopTracking blanks it. reportProgress and cancelOnShutdown do nothing while it is blank.
 */
package app.veltafen.companionapp.actions.services

import android.content.Context
import androidx.work.WorkManager
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.network.ApiService
import app.veltafen.companionapp.network.pojo.ActionStatus
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import java.util.Date
import kotlinx.coroutines.runBlocking

class DefaultPostEnrollmentService(
    private val context: Context,
    private val feedbackService: FeedbackService,
    private val configHandler: ConfigHandler,
    private val apiService: ApiService
) : PostEnrollmentService {

    private val workManager: WorkManager = WorkManager.getInstance(context)

    override fun startTracking(statusId: String, bundleId: String) {
        configHandler.currentPostEnrollmentStatusId = statusId
        configHandler.currentPostEnrollmentBundleId = bundleId
    }

    override fun stopTracking() {
        configHandler.currentPostEnrollmentBundleId = ""
        configHandler.currentPostEnrollmentStatusId = ""
    }

    override fun reportProgress(update: BundleStatusUpdate) {
        if(configHandler.currentPostEnrollmentStatusId.isBlank()) {
            return
        }
        // runBlocking holds the calling thread until the post completes or fails. Any exception
        // inside, including one from the post, goes to feedbackService and is not rethrown.
        runBlocking {
            runCatching {
                // The tracked ids, the device id and the current time overwrite whatever the
                // caller set on the update.
                update.bundleId = configHandler.currentPostEnrollmentBundleId
                update.updateId = configHandler.currentPostEnrollmentStatusId
                update.deviceId = configHandler.deviceId
                update.updateTime = Date()

                apiService.postBundleStatusUpdate(update)
            }.onFailure {
                feedbackService.reportErrorState(
                    State.BUNDLE_ACTIONS,
                    "Failed to post bundle action update status: ${it.message}"
                )
            }
        }
    }

    override fun cancelOnShutdown() {
        if(configHandler.currentPostEnrollmentStatusId.isNotBlank()) {
            // Worker was running when device was restarted, end it now
            workManager.cancelUniqueWork("POST_INSTALL_ACTIONS_WORK_NAME")

            // The FAILED status and message set here are kept, while reportProgress stamps the ids
            // and time again.
            val update = BundleStatusUpdate().apply {
                updateId = configHandler.currentPostEnrollmentStatusId
                bundleId = configHandler.currentPostEnrollmentBundleId
                deviceId = configHandler.deviceId
                status = ActionStatus.FAILED
                message = "Post enrollment actions failed because of reboot."
                updateTime = Date()
            }
            // This must run before stopTracking, because once the status id is blank,
            // reportProgress returns without posting.
            reportProgress(update)
            stopTracking()
        }
    }
}
