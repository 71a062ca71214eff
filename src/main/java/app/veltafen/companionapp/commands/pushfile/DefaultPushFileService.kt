/*
 * Downloads a remote file through the system DownloadManager into app storage, records the
 * download in the database, and reports how the request went. The method takes the file name from
 * the end of the destination path, deletes any earlier copy, and enqueues the request. It then
 * blocks while it inserts a Download row holding the enqueued id and the destination's directory
 * and name. Everything runs inside runCatching, so a thrown error becomes an error feedback state
 * plus a monitoring capture rather than propagating, and success reports the download id.
 */
package app.veltafen.companionapp.commands.pushfile

import android.app.DownloadManager
import android.content.Context
import androidx.core.net.toUri
import app.veltafen.companionapp.R
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Download
import app.veltafen.companionapp.database.DownloadType
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Date
import java.util.UUID

class DefaultPushFileService(
    private val context: Context,
    private val monitoringService: MonitoringService,
    private val feedbackService: FeedbackService,
    private val fileManagingService: FileManagingService,
) : PushFileService {

    override fun saveRemoteFileToExternalStorage(
        srcFilePath: String,
        dstFilePath: String,
        showNotification: Boolean
    ) {
        runCatching {
            val source = srcFilePath.toUri()
            // Only the name after the last slash is kept here; with "docs/a/report.pdf" the target
            // is report.pdf inside app storage, while the directory part goes into the database
            // record instead.
            val tmpDestination =
                File(fileManagingService.getAppStorage(), dstFilePath.substringAfterLast("/"))
            val destination = tmpDestination.toUri()

            monitoringService.recordBreadcrumb(
                Category.PUSH_FILE.value,
                Level.INFO,
                "Downloading file",
                mapOf("src" to srcFilePath, "dst" to dstFilePath),
            )

            // need to clean previous run
            fileManagingService.deleteFile(destination)

            val request = DownloadManager.Request(source)
                .setTitle(context.resources.getString(R.string.push_file_download_notification_title))
                .setDescription(context.resources.getString(R.string.push_file_download_notification_description))
                .setNotificationVisibility(
                    if (!showNotification) DownloadManager.Request.VISIBILITY_HIDDEN
                    else DownloadManager.Request.VISIBILITY_VISIBLE
                )
                .setDestinationUri(destination)

            // The id returned by enqueue ties the database row to the system download, so the row
            // is written only after enqueue succeeds.
            val downloadId = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                .enqueue(request)

            // runBlocking holds the caller until the insert on the IO dispatcher finishes, so the
            // success report below never comes before the stored record.
            runBlocking(Dispatchers.IO) {
                val downloadDao = AppDatabase.getInstance(context).downloadDao()

                downloadDao.insert(
                    Download(
                        id = UUID.randomUUID().toString(),
                        path = dstFilePath.substringBeforeLast("/"),
                        fileName = dstFilePath.substringAfterLast("/"),
                        downloadId = downloadId,
                        startedAt = Date(),
                        endedAt = null,
                        type = DownloadType.PUSH_FILE,
                    )
                )
            }

            // This last expression becomes the runCatching result that onSuccess receives.
            downloadId
        }.onFailure { throwable ->
            feedbackService.reportErrorState(
                State.PUSH_FILE,
                "Error starting downloading file",
                "Source: $srcFilePath, Destination: $dstFilePath",
            )
            monitoringService.capture(
                exception = Exception(throwable)
            )
        }.onSuccess { downloadId ->
            feedbackService.reportInfoState(
                State.PUSH_FILE,
                "Started downloading file ${dstFilePath.substringAfterLast("/")}",
                "Path: ${dstFilePath.substringBeforeLast("/")}, Download Id: $downloadId",
            )
        }
    }
}
