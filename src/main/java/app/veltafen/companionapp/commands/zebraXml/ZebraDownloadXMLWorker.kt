/*
 * A WorkManager coroutine worker that downloads a file from a URL in its input data into the app's
 * external Downloads directory through DownloadManager, then polls until the download finishes.
 * Checks run in a fixed order: URL present, file name present, path kept inside the directory, old
 * file removed, download enqueued, status polled. On success it outputs the file name under
 * ZebraSendXMLWorker's input key so a chained worker can read it. On each failure path it reports
 * an error state to the feedback service, enqueues a ReportWorker tagged with the command id, and
 * returns failure.
 */
package app.veltafen.companionapp.commands.zebraXml

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.veltafen.companionapp.commands.ReportWorker
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay

class ZebraDownloadXMLWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        const val FILE_URI_KEY = "FILE_URI_KEY"
        const val FILE_NAME_KEY = "FILE_NAME_KEY"
    }

    /**
     * Built once per worker instance from the application context and shared by every failure path
     * in doWork.
     */
    val feedbackService: FeedbackService = injectFeedbackService(appContext)

    override suspend fun doWork(): Result {
        // Missing keys become empty strings, so the empty checks below catch them. A missing
        // command id is passed on to the report as an empty string.
        val url = inputData.getString(FILE_URI_KEY) ?: ""
        val fileName = inputData.getString(FILE_NAME_KEY) ?: ""
        val commandId = inputData.getString("command-id") ?: ""

        if (url.isEmpty()) {
            feedbackService.reportErrorState(
                state = State.PUSH_ZEBRA_MX_CONFIG,
                message = "No url provided."
            )
            reportEvent(commandId = commandId)

            return Result.failure()
        }

        if (fileName.isEmpty()) {
            feedbackService.reportErrorState(
                state = State.PUSH_ZEBRA_MX_CONFIG,
                message = "No file name provided."
            )
            reportEvent(commandId = commandId)

            return Result.failure()
        }

        // getExternalFilesDir can return null. In that case File(null, name) resolves the name on
        // its own, and isInsideDirectory compares it against the canonical path of File("").
        val downloadDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val existingFile = File(downloadDir, fileName)
        // Rejects names that escape the directory. For example, "../a.xml" resolves to the parent
        // folder and fails the prefix test.
        if (!isInsideDirectory(downloadDir, existingFile)) {
            feedbackService.reportErrorState(
                state = State.PUSH_ZEBRA_MX_CONFIG,
                message = "Invalid file name provided."
            )
            reportEvent(commandId = commandId)

            return Result.failure()
        }
        // Any earlier file with the same name is deleted before enqueueing. The result of delete
        // is not checked.
        if(existingFile.exists()) {
            existingFile.delete()
        }

        // The later setDestinationUri call replaces the destination set by
        // setDestinationInExternalFilesDir. Both point at existingFile.
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName)
            .setDestinationUri(Uri.fromFile(existingFile))

        val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        try {
            var isDownloadComplete = false
            val downloadId = downloadManager.enqueue(request)

            val query = DownloadManager.Query().setFilterById(downloadId)

            // Poll the download status until it succeeds or fails
            while (true) {
                // The loop exits only by returning or throwing, so pending, running and paused
                // statuses keep it polling every 500 ms with no upper limit.
                val cursor: Cursor = downloadManager.query(query)
                    ?: throw Exception("Failed to query download manager")

                cursor.use {
                    // If no row matches the id, nothing is read and the loop just waits and
                    // queries again.
                    if (it.moveToFirst()) {
                        val statusIndex = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        if (statusIndex < 0) {
                            throw Exception("Status column not found")
                        }

                        val status = it.getInt(statusIndex)
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> isDownloadComplete = true
                            DownloadManager.STATUS_FAILED -> throw Exception("Download failed")
                        }
                    }
                }
                // The delay runs before the completion check, so success is returned about 500 ms
                // after it is first seen.
                delay(500)

                if (isDownloadComplete) {
                    return Result.success(workDataOf(ZebraSendXMLWorker.XML_FILE_NAME_KEY to fileName))
                }
            }
        } catch (ex: Exception) {
            feedbackService.reportErrorState(
                state = State.PUSH_ZEBRA_MX_CONFIG,
                message = "Zebra MxConfig download failed!",
                details = ex.message.orEmpty()
            )
            reportEvent(commandId = commandId)

            return Result.failure()
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. Appending a separator to the base stops sibling
     * prefixes from matching: with base "/x/Download", "/x/Download/a.xml" passes, while
     * "/x/DownloadOld/a.xml" and the directory itself fail. An IOException counts as outside.
     */
    private fun isInsideDirectory(dir: File?, file: File): Boolean {
        return try {
            val basePath = (dir ?: File("")).canonicalPath
            val targetPath = file.canonicalPath
            targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
        } catch (ex: IOException) {
            false
        }
    }

    /**
     * Queues a ReportWorker that runs only on a connected network. The command type is always
     * "push-zebra-mx-config", and the command id travels under "command-name-key".
     */
    private fun reportEvent(commandId: String) {
        val workRequestBuilder = OneTimeWorkRequestBuilder<ReportWorker>()
        workRequestBuilder.setInputData(
            workDataOf(
                "command-type-key" to "push-zebra-mx-config",
                "command-name-key" to commandId
            )
        )
        val reportWorkRequest = workRequestBuilder
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        WorkManager.getInstance(appContext).enqueue(reportWorkRequest)
    }
}
