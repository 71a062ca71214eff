/*
 * Fetches a bundle's post-enrollment actions from the API, turns them into one chain of
 * WorkManager requests, enqueues it and waits for it to finish. Input data gives the bundle id, a
 * post-enrollment flag and a status id; post-enrollment runs need the status id so tracking can
 * start before progress is reported. The chain starts with EmptyWorker under a fixed unique name
 * with REPLACE, and each action's workers are appended in action order. The worker then polls work
 * tagged "LIVEDATA" until all of it has succeeded, when it reports COMPLETED, or until any of it
 * has failed or been cancelled.
 */
package app.veltafen.companionapp.actions.workers

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.guava.await
import app.veltafen.companionapp.actions.services.ActionService
import app.veltafen.companionapp.actions.services.PostEnrollmentService
import app.veltafen.companionapp.di.injectActionService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.di.injectPostEnrollmentService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.ApiService
import app.veltafen.companionapp.network.pojo.ActionStatus
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import kotlinx.coroutines.coroutineScope

class BundleActionsWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    companion object {
        /**
         * Input-data keys read by doWork; a caller that leaves out BUNDLE_ID_KEY gets an immediate
         * failure.
         */
        const val UPDATE_STATUS_KEY = "update-status-id"
        const val IS_POST_ENROLLMENT_KEY = "is-post-enrollment"
        const val BUNDLE_ID_KEY = "bundle-id"
        /**
         * Every run uses this one unique name, so with REPLACE a new run cancels a chain from an
         * older run that has not yet completed.
         */
        const val POST_INSTALL_ACTIONS_WORK_NAME = "POST_INSTALL_ACTIONS_WORK_NAME"
    }

    private val monitoringService: MonitoringService = injectMonitoringService()
    private val feedbackService: FeedbackService = injectFeedbackService(context)
    private val postEnrollmentService: PostEnrollmentService = injectPostEnrollmentService(context)
    private val config: ConfigHandler = ConfigHandler.getInstance()
    private val apiService: ApiService = ApiManager.getInstance().apiService
    private val workManager: WorkManager = WorkManager.getInstance(context)
    private val actionService: ActionService = injectActionService()

    override suspend fun doWork(): Result = coroutineScope {
        // A missing bundle id becomes "", so the blank check below handles absent and blank ids
        // the same way.
        val bundleId = inputData.getString(BUNDLE_ID_KEY) ?: ""
        val isPostEnrollment = inputData.getBoolean(IS_POST_ENROLLMENT_KEY, false)
        val updateStatusId = inputData.getString(UPDATE_STATUS_KEY) ?: ""

        if (bundleId.isBlank()) {
            feedbackService.reportErrorState(State.BUNDLE_ACTIONS, "No bundle id provided!")
            return@coroutineScope Result.failure()
        }

        // startTracking needs the status id, so a post-enrollment run without one fails with no
        // retry.
        if (isPostEnrollment && updateStatusId.isBlank()) {
            feedbackService.reportErrorState(State.BUNDLE_ACTIONS, "Post enrollment triggered without status tracking")
            return@coroutineScope Result.failure()
        }

        if (isPostEnrollment) {
            postEnrollmentService.startTracking(updateStatusId, bundleId)
            postEnrollmentService.reportProgress(BundleStatusUpdate().apply {
                status = ActionStatus.RECEIVED
            })
        }

        // Any exception gives retry, so WorkManager runs doWork again from the start, and RECEIVED
        // is reported again.
        val postEnrollmentActions = try {
            apiService.getPostEnrollmentActions(bundleId)
        } catch (e: Exception) {
            return@coroutineScope Result.retry()
        }

        // EmptyWorker heads the chain so that the then calls have a start, even when the bundle
        // has no actions.
        var allWork = workManager.beginUniqueWork(POST_INSTALL_ACTIONS_WORK_NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(EmptyWorker::class.java))

        // For example, an action with order 2 that yields one worker and an action with order 1
        // that yields two give the chain EmptyWorker, then both order-1 workers, then the order-2
        // worker.
        val workers = postEnrollmentActions
            .sortedBy { it.order }
            .map { action ->
                actionService.payloadToWorker(isPostEnrollment, action)
            }.flatten()

        // Each then call makes the next request wait until the one before it has succeeded.
        workers.forEach { work ->
            allWork = allWork.then(work.build())
        }

        allWork.enqueue()

        // If no work carries this tag, the list is empty, the loop is skipped and COMPLETED is
        // reported at once.
        var workStates = workManager.getWorkInfosByTag("LIVEDATA").await()

        // Poll until every tagged work has succeeded, or stop as soon as one failed or was cancelled
        while (workStates.isNotEmpty()) {
            val notFinished = workStates.find { work -> work.state != WorkInfo.State.SUCCEEDED }
            val failedOrCancelled = workStates.find { work -> work.state == WorkInfo.State.FAILED || work.state == WorkInfo.State.CANCELLED }
            // Failure is checked before completion, so one failed or cancelled work ends the run
            // even while others are still running, and no COMPLETED update is sent.
            if (failedOrCancelled != null) {
                postEnrollmentService.stopTracking()
                return@coroutineScope Result.success()
            } else {
                if (notFinished != null) {
                    // Blocks the worker's thread for 500 ms before querying again.
                    SystemClock.sleep(500)
                } else {
                    // Every tagged work has succeeded.
                    break
                }

                workStates = workManager.getWorkInfosByTag("LIVEDATA").await()
            }
        }

        // Reached only when every tagged work has succeeded or none was found; taskName is cleared
        // so that no single action is shown as the current one.
        postEnrollmentService.reportProgress(BundleStatusUpdate().apply {
            status = ActionStatus.COMPLETED
            taskName = ""
            message = "Post enrollment actions completed"
        })

        postEnrollmentService.stopTracking()

        Result.success()
    }
}
