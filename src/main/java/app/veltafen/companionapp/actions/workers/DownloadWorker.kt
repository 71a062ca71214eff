/*
 * Runs one file download as a WorkManager job. It reads the URI, name, path and type from the
 * input data, enqueues the file with the system DownloadManager into app storage, and records it
 * in the local database. It then polls the download's status every 500 ms until the status is
 * final, and either reports failure or, for untyped files, moves the result into external storage.
 * Each stage is reported to the post-enrollment service through one shared BundleStatusUpdate that
 * is changed in place. IOExceptions turn into a retry, and the worker gives up once the attempt
 * count passes 3.
 */
package app.veltafen.companionapp.actions.workers

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.veltafen.companionapp.actions.services.PostEnrollmentService
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.common.cutTo
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Download
import app.veltafen.companionapp.database.DownloadType
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.di.injectPostEnrollmentService
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.network.pojo.ActionStatus
import app.veltafen.companionapp.network.pojo.BundleStatusUpdate
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class DownloadWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * These services are resolved once, when WorkManager constructs the worker, and are used
     * throughout doWork.
     */
    private val monitoringService: MonitoringService = injectMonitoringService()
    private val feedbackService: FeedbackService = injectFeedbackService(context)
    private val fileManagingService: FileManagingService = injectFileManagingService(context)
    private val postEnrollmentService: PostEnrollmentService =
        injectPostEnrollmentService(context)

    /**
     * The result is success with output data, failure (with or without error data), or retry.
     * CancellationException is the one error that escapes instead of becoming a result.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val fileUri = inputData.getString(FILE_URI_KEY)
        val filePath = inputData.getString(FILE_PATH_KEY)
        val fileName = inputData.getString(FILE_NAME_KEY)
        val fileType = inputData.getString(FILE_TYPE_KEY)
        var result: Result? = null
        var output = workDataOf()
        // A missing "order" entry becomes an empty string, so the task name becomes " download".
        val orderName = inputData.getString("order").orEmpty()

        // This single object is reused for every progress report, so updateTime keeps its creation
        // time while status and message change at each stage.
        val update = BundleStatusUpdate().apply {
            status = ActionStatus.RUNNING
            taskName = "$orderName download"
            updateTime = Date()
        }

        // runAttemptCount is 0 on the first run and grows with each retry. Runs 0 through 3
        // attempt the download; the fifth run (count 4) only reports failure and stops.
        if (runAttemptCount > 3) {
            feedbackService.reportErrorState(
                State.DOWNLOAD_FILE,
                "Download file failed too many retries"
            )

            update.run {
                status = ActionStatus.FAILED
                message = "Download file failed too many retries"
            }
            postEnrollmentService.reportProgress(update)

            return@coroutineScope Result.failure()
        }

        // The whole download sits inside runCatching. onFailure stores the chosen result in the
        // result variable, and getOrElse returns it, defaulting to failure.
        return@coroutineScope runCatching {
            postEnrollmentService.reportProgress(update)

            val uri = Uri.parse(fileUri)
            // If no name was supplied, the !! throws a NullPointerException, which the else branch
            // below turns into a failure.
            val destinationFile = File(fileManagingService.getAppStorage(), fileName!!)
            // File(base, "") is the storage root itself. For example, a fileName of "../x"
            // canonicalises to a file beside the root, not under it, so require throws
            // IllegalArgumentException and the work fails without retrying.
            require(isWithin(File(fileManagingService.getAppStorage(), ""), destinationFile)) {
                "Invalid file name: $fileName"
            }
            val destinationUri = Uri.fromFile(destinationFile)
            // Any earlier file at the destination is removed before the request is enqueued.
            fileManagingService.deleteFile(destinationUri)
            val downloadRequest = DownloadManager.Request(uri)
                .setDestinationUri(destinationUri)

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val requestId: Long = downloadManager.enqueue(downloadRequest)
            // The destination path is split at its last slash. For example, "/data/files/a.apk" is
            // stored as path "/data/files" with fileName "a.apk", and endedAt is left null.
            AppDatabase.getInstance(context).downloadDao().insert(
                Download(
                    id = UUID.randomUUID().toString(),
                    path = destinationFile.path.substringBeforeLast("/"),
                    fileName = destinationFile.path.substringAfterLast("/"),
                    downloadId = requestId,
                    startedAt = Date(),
                    endedAt = null,
                    type = DownloadType.ACTION_DOWNLOAD
                )
            )

            var downloadManagerUpdate: DownloadManagerUpdate

            val query = DownloadManager.Query().setFilterById(requestId)

            val cursor = downloadManager.query(query)

            // This first query runs before any delay. If the status is already final, the loop is
            // skipped and no progress data is published.
            downloadManagerUpdate = cursor.use { getUpdateFromCursor(it) }

            // Poll the download manager until the download reaches a final state
            if (!downloadManagerUpdate.status.final) {
                do {
                    // delay is cancellable, so cancelling the work during polling raises
                    // CancellationException, which is rethrown below.
                    delay(500)
                    val cursor = downloadManager.query(query)

                    downloadManagerUpdate = cursor.use { getUpdateFromCursor(it) }
                    // Each poll publishes the latest status and reason as Gson JSON, so observers
                    // of the work's progress can follow pause reasons and the like.
                    val data = workDataOf(
                        DOWNLOAD_WORKER_UPDATE_KEY to Gson().toJson(downloadManagerUpdate)
                    )
                    setProgress(data)
                } while (!downloadManagerUpdate.status.final)
            }

            // STATUS_UNKNOWN is also what getUpdateFromCursor returns for an empty cursor or an
            // unmapped status code, so such downloads are reported as failed here.
            if (downloadManagerUpdate.status == DownloadManagerStatus.STATUS_FAILED || downloadManagerUpdate.status == DownloadManagerStatus.STATUS_UNKNOWN) {
                feedbackService.reportErrorState(
                    State.DOWNLOAD_FILE,
                    "Failed to download file",
                    "Filename: $fileName, Error: ${downloadManagerUpdate.reason.name}"
                )
                update.run {
                    status = ActionStatus.FAILED
                    message =
                        "Failed to download file: ${downloadManagerUpdate.reason.name}"
                }
                postEnrollmentService.reportProgress(update)

                // The failure output carries the same JSON shape as the progress data. This path
                // returns failure directly and never retries.
                output = workDataOf(
                    DOWNLOAD_WORKER_ERROR_KEY to Gson().toJson(downloadManagerUpdate)
                )
                return@runCatching Result.failure(output)
            }

            // For APK and CERT types the file stays in app storage and only its name is returned.
            // Any other non-blank type returns empty output.
            if (fileType == "APK") {
                output = workDataOf(
                    "APK_NAME_KEY" to fileName
                )
            }
            if (fileType == "CERT") {
                output = workDataOf(
                    "CERT_NAME_KEY" to fileName
                )
            }
            // A null or blank type means the file belongs under filePath in external storage. The
            // same containment check as above applies, with the external root as the base.
            if (fileType == null || fileType.isBlank()) {
                val targetFile = File(fileManagingService.getExternalStorage(), "${filePath}/${fileName}")
                require(isWithin(File(fileManagingService.getExternalStorage(), ""), targetFile)) {
                    "Invalid file path: ${filePath}/${fileName}"
                }
                // The target is created first and then checked for existence. If it does not
                // exist, the work fails before destinationFile.cutTo(targetFile) runs.
                fileManagingService.create(targetFile)
                if (!targetFile.exists()) {
                    feedbackService.reportErrorState(
                        State.DOWNLOAD_FILE,
                        "Failed to copy file to the right place",
                        "Filename: ${fileName}"
                    )
                    update.run {
                        status = ActionStatus.FAILED
                        message = "Failed to copy file to the right place"
                    }
                    postEnrollmentService.reportProgress(update)

                    return@runCatching Result.failure()
                }
                destinationFile.cutTo(targetFile)
            }
            // Status stays RUNNING on success; only the message changes to mark the download as
            // complete.
            update.run {
                status = ActionStatus.RUNNING
                message = "Download complete"
            }
            postEnrollmentService.reportProgress(update)

            return@runCatching Result.success(output)
        }.onFailure {
            // IOException yields a retry, which increments runAttemptCount toward the limit above.
            // CancellationException is rethrown so that cancellation propagates rather than being
            // recorded as a failure.
            result = when (it) {
                is IOException -> Result.retry()
                is CancellationException -> throw it
                else -> {
                    // The toast is posted to the main looper, so it is shown from the main thread
                    // rather than the worker's thread.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "Error: ${it.message}", Toast.LENGTH_LONG).show()
                    }
                    feedbackService.reportErrorState(
                        State.DOWNLOAD_FILE,
                        "Failed to download file",
                        "Filename: $fileName, Error: ${it.message}"
                    )
                    update.run {
                        status = ActionStatus.FAILED
                        message = "Failed to download file: ${it.message}"
                    }
                    postEnrollmentService.reportProgress(update)

                    monitoringService.capture(Exception(it))
                    Result.failure()
                }
            }
        }.getOrElse { result ?: Result.failure() }
    }

    /**
     * The walk starts at the file's parent, so a file equal to the base returns false. For
     * example, with base /s, the file /s/a/b.txt checks /s/a and then /s, and returns true.
     * Canonical paths resolve ".." and symbolic links before the comparison.
     */
    private fun isWithin(base: File, file: File): Boolean {
        val canonicalBase = base.canonicalFile
        var current: File? = file.canonicalFile.parentFile
        while (current != null) {
            if (current == canonicalBase) return true
            current = current.parentFile
        }
        return false
    }

    /**
     * Returns STATUS_UNKNOWN with ERROR_UNKNOWN when the cursor has no row. The reason is mapped
     * only for FAILED and PAUSED; every other status keeps ERROR_UNKNOWN as its reason.
     */
    private fun getUpdateFromCursor(cursor: Cursor): DownloadManagerUpdate {
        var downloadManagerStatus = DownloadManagerStatus.STATUS_UNKNOWN
        var downloadManagerReason = DownloadManagerReasons.ERROR_UNKNOWN

        if (cursor.moveToFirst()) {
            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)

            val status = cursor.getInt(statusIndex)
            val reason = cursor.getInt(reasonIndex)

            downloadManagerStatus = when (status) {
                DownloadManager.STATUS_FAILED -> {
                    downloadManagerReason = when (reason) {
                        DownloadManager.ERROR_FILE_ERROR -> DownloadManagerReasons.ERROR_FILE_ERROR
                        DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> DownloadManagerReasons.ERROR_UNHANDLED_HTTP_CODE
                        DownloadManager.ERROR_HTTP_DATA_ERROR -> DownloadManagerReasons.ERROR_HTTP_DATA_ERROR
                        DownloadManager.ERROR_TOO_MANY_REDIRECTS -> DownloadManagerReasons.ERROR_TOO_MANY_REDIRECTS
                        DownloadManager.ERROR_INSUFFICIENT_SPACE -> DownloadManagerReasons.ERROR_INSUFFICIENT_SPACE
                        DownloadManager.ERROR_DEVICE_NOT_FOUND -> DownloadManagerReasons.ERROR_DEVICE_NOT_FOUND
                        DownloadManager.ERROR_CANNOT_RESUME -> DownloadManagerReasons.ERROR_CANNOT_RESUME
                        DownloadManager.ERROR_FILE_ALREADY_EXISTS -> DownloadManagerReasons.ERROR_FILE_ALREADY_EXISTS
                        else -> DownloadManagerReasons.ERROR_UNKNOWN
                    }
                    DownloadManagerStatus.STATUS_FAILED
                }

                DownloadManager.STATUS_PAUSED -> {
                    downloadManagerReason = when (reason) {
                        DownloadManager.PAUSED_QUEUED_FOR_WIFI -> DownloadManagerReasons.PAUSED_QUEUED_FOR_WIFI
                        DownloadManager.PAUSED_WAITING_FOR_NETWORK -> DownloadManagerReasons.PAUSED_WAITING_FOR_NETWORK
                        DownloadManager.PAUSED_WAITING_TO_RETRY -> DownloadManagerReasons.PAUSED_WAITING_TO_RETRY
                        else -> DownloadManagerReasons.PAUSED_UNKNOWN
                    }
                    DownloadManagerStatus.STATUS_PAUSED
                }

                DownloadManager.STATUS_PENDING -> DownloadManagerStatus.STATUS_PENDING
                DownloadManager.STATUS_RUNNING -> DownloadManagerStatus.STATUS_RUNNING
                DownloadManager.STATUS_SUCCESSFUL -> DownloadManagerStatus.STATUS_SUCCESSFUL
                else -> DownloadManagerStatus.STATUS_UNKNOWN
            }
        }
        return DownloadManagerUpdate(downloadManagerStatus, downloadManagerReason)
    }

    /**
     * These are the input keys, plus the output keys for progress and error JSON. The APK_NAME_KEY
     * and CERT_NAME_KEY output keys are written as literals in doWork.
     */
    companion object {
        const val FILE_URI_KEY = "FILE_URI_KEY"
        const val FILE_PATH_KEY = "FILE_PATH_KEY"
        const val FILE_NAME_KEY = "FILE_NAME_KEY"
        const val FILE_TYPE_KEY = "FILE_TYPE_KEY"
        const val DOWNLOAD_WORKER_UPDATE_KEY = "DOWNLOAD_WORKER_UPDATE"
        const val DOWNLOAD_WORKER_ERROR_KEY = "DOWNLOAD_WORKER_ERROR"
    }

}
