/*
 * Runs as a WorkManager job that deletes a file or folder, given a path under DELETE_PATH_KEY in
 * its input data, resolved against external storage. doWork switches to the IO dispatcher and
 * checks three things in order: the path is present, it resolves inside the storage root, and it
 * exists. Only then does it delete recursively. Each outcome is reported under State.DELETE_FILE,
 * thrown exceptions also go to monitoring, and every failure returns Result.failure, so the job is
 * not retried.
 */
package app.veltafen.companionapp.commands.deleteFile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    private val fileManagingService: FileManagingService = injectFileManagingService(appContext)
    private val feedbackService: FeedbackService = injectFeedbackService(appContext)
    private val monitoringService: MonitoringService = injectMonitoringService()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val deletePath = inputData.getString(DELETE_PATH_KEY)
        if (deletePath.isNullOrBlank()) {
            feedbackService.reportErrorState(State.DELETE_FILE, "No path provided!")
            return@withContext Result.failure()
        }

        // File(parent, child) joins even a leading-slash child onto the parent, so "/a" becomes
        // <storage>/a.
        val fullPath = File(fileManagingService.getExternalStorage(), deletePath)
        // This runs before exists(), so a traversal such as "../other" is refused before anything
        // outside the root is touched.
        if (!isInsideStorage(fullPath)) {
            feedbackService.reportErrorState(State.DELETE_FILE, "Path '$deletePath' is outside of the storage!")
            return@withContext Result.failure()
        }
        if (!fullPath.exists()) {
            feedbackService.reportErrorState(State.DELETE_FILE, "Path '${fullPath.path}' doesn't exist!")
            return@withContext Result.failure()
        }

        // This is read before deletion because isDirectory turns false once the path is gone.
        val type = if (fullPath.isDirectory) "folder" else "file"
        try {
            // deleteRecursively continues past failing entries and returns false if any remain, so
            // some children may already be removed.
            if (!fullPath.deleteRecursively()) {
                feedbackService.reportErrorState(State.DELETE_FILE, "Could not fully delete $type: $deletePath")
                return@withContext Result.failure()
            }
            feedbackService.reportInfoState(State.DELETE_FILE, "Delete $type complete: $deletePath")
        } catch (e: SecurityException) {
            feedbackService.reportErrorState(State.DELETE_FILE, "Not allowed to delete $type: ${e.message}")
            monitoringService.capture(e)
            return@withContext Result.failure()
        } catch (e: Exception) {
            feedbackService.reportErrorState(State.DELETE_FILE, "Error during $type deletion: ${e.message}")
            monitoringService.capture(e)
            return@withContext Result.failure()
        }

        return@withContext Result.success()
    }

    private fun isInsideStorage(target: File): Boolean {
        // canonicalPath resolves ".." segments and symlinks, so both sides are compared as real
        // locations.
        val basePath = File(fileManagingService.getExternalStorage().toString()).canonicalPath
        val targetPath = target.canonicalPath
        // The trailing separator stops sibling prefixes from matching: with base /sd, /sd/a passes
        // but /sd2/a fails.
        return targetPath == basePath || targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    companion object {
        /**
         * Callers must put the path to delete under this input-data key.
         */
        const val DELETE_PATH_KEY = "delete-path"
    }
}
