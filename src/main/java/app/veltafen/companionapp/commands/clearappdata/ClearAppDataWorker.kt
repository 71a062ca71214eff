/*
 * Runs as a background WorkManager job that reads a package name from its input data, asks the
 * Android Management API's local command client to clear that app's data, and logs the returned
 * command. The package name must not be blank. Any failure other than cancellation is logged,
 * reported to the feedback service under the clear-app-data state, and ends the job as a failure.
 */
package app.veltafen.companionapp.commands.clearappdata

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import com.google.android.managementapi.commands.LocalCommandClient
import com.google.android.managementapi.commands.LocalCommandClientFactory
import com.google.android.managementapi.commands.model.IssueCommandRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

class ClearAppDataWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val PACKAGE_NAME_KEY = "CLEAR_APP_PACKAGE_NAME_KEY"

        private val TAG = ClearAppDataWorker::class.java.name
    }

    /**
     * Kept as a field so the catch block can name the package in its error report, even when it is
     * null or blank.
     */
    private var packageName: String? = null
    private val feedbackService: FeedbackService = injectFeedbackService(context)

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        try {
            // Retrieve the package name from the input data
            packageName = inputData.getString(PACKAGE_NAME_KEY)
            // A null or blank name throws IllegalArgumentException here, which the generic catch
            // turns into a reported failure.
            require(!packageName.isNullOrBlank())

            // issueCommand returns a future, and await suspends until it resolves. If the future
            // fails, the exception is thrown here and goes to the failure path.
            val localCommandClient: LocalCommandClient =
                LocalCommandClientFactory.create(context)
            // Create the command request and send it
            val command =
                localCommandClient.issueCommand(createClearAppDataCommandRequest(packageName!!))
                    .await()

            Log.i(
                TAG,
                "ClearAppCache command sent to the AMAPI [ id: ${command.commandId}, " +
                        "createTime: ${command.createTime}, completeTime: ${command.completeTime} , " +
                        "state: ${command.state}, status: ${command.status} ]"
            )
            Result.success()
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so WorkManager can stop the coroutine, instead of it being
            // reported as a failed wipe.
            throw exception
        } catch (exception: Throwable) {
            Log.e(TAG, exception.message.toString())
            feedbackService.reportErrorState(
                State.CLEAR_APP_DATA,
                "Failed wiping app data for $packageName",
                exception.message.toString()
            )
            Result.failure()
        }
    }

    /**
     * Builds a request whose clear-apps-data part lists only this one package.
     */
    private fun createClearAppDataCommandRequest(packageName: String): IssueCommandRequest {
        return IssueCommandRequest.builder()
            .setClearAppsData(
                IssueCommandRequest.ClearAppsData.builder()
                    .setPackageNames(listOf(packageName)).build()
            )
            .build()
    }
}
