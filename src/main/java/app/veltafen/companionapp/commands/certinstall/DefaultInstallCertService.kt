/*
 * Queues a system download of a certificate into the app's storage area and records the download
 * in the database. The destination name is first checked by resolveInAppStorage so it stays inside
 * the storage directory, and any old file at that spot is deleted before the request is queued
 * with DownloadManager. The returned id is saved in a Download row on a background coroutine.
 * Success or failure is then reported to the feedback service, and failures are also sent to
 * monitoring.
 */
package app.veltafen.companionapp.commands.certinstall

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Download
import app.veltafen.companionapp.database.DownloadType
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State

import java.io.File
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DefaultInstallCertService(
    private val context: Context,
    private val monitoringService: MonitoringService,
    private val feedbackService: FeedbackService,
    private val fileManagingService: FileManagingService
) : InstallCertService {

    /**
     * Returns before the download finishes, since only the enqueue and the database insert are
     * started here. Any exception while building or enqueuing the request, including the storage
     * check, ends in onFailure; errors inside the launched coroutine are not caught by
     * runCatching.
     */
    override fun downloadAndInstallCert(srcFilePath: String, dstFilePath: String) {
        runCatching {
            val sourceUri = Uri.parse(srcFilePath)
            // A name such as ../x.pem that resolves outside app storage throws
            // IllegalArgumentException, which leads to the failure report.
            val destinationDir = resolveInAppStorage(dstFilePath)
            val destinationUri = Uri.fromFile(destinationDir)
            monitoringService.recordBreadcrumb(Category.INSTALL_CERT.value, Level.INFO,
                "Downloading certificate",
                mapOf("src" to srcFilePath, "dst" to dstFilePath)
            )
            // Clears whatever file already sits at the destination before the download writes
            // there.
            fileManagingService.deleteFile(destinationUri)
            val request = DownloadManager.Request(sourceUri).setDestinationUri(destinationUri)
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = downloadManager.enqueue(request)
            // The insert runs on the IO dispatcher, detached from the caller, so the row may be
            // written after this method has returned.
            GlobalScope.launch(Dispatchers.IO) {
                val downloadDao = AppDatabase.getInstance(context).downloadDao()
                // For a destination path storage/certs/ca.pem, the row keeps storage/certs as the
                // directory and ca.pem as the file name, along with the download id, the current
                // time, a null field and the INSTALL_CERT type.
                downloadDao.insert(
                    Download(
                        UUID.randomUUID().toString(),
                        destinationUri.path!!.substringBeforeLast("/"),
                        destinationUri.path!!.substringAfterLast("/"),
                        downloadId,
                        Date(),
                        null,
                        DownloadType.INSTALL_CERT
                    )
                )
            }
            // The id becomes the onSuccess value and is shown in the info report.
            return@runCatching downloadId
        }.onFailure { exception ->
            feedbackService.reportErrorState(
                State.DOWNLOAD_INSTALL_CERT,
                "Certificate failed to install",
                "Filename: $dstFilePath, Error:${exception.message}"
            )
            monitoringService.capture(Exception(exception))
        }.onSuccess { downloadId ->
            feedbackService.reportInfoState(
                State.DOWNLOAD_INSTALL_CERT,
                "Started downloading certificate ${dstFilePath.substringAfterLast("/")}",
                "Filename: $dstFilePath, Download Id: $downloadId"
            )
        }
    }

    /**
     * Canonical paths resolve .. segments and symlinks, so the check compares where the file
     * really lands with the storage root. For root /s, certs/a.pem gives /s/certs/a.pem and
     * passes, while ../b.pem gives /b.pem and throws. The added separator stops /s2/x from
     * matching root /s. The non-canonical File is returned.
     */
    private fun resolveInAppStorage(name: String): File {
        val base = File(fileManagingService.getAppStorage(), ".").canonicalFile.path
        val file = File(fileManagingService.getAppStorage(), name)
        val target = file.canonicalFile.path
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        require(target == base || target.startsWith(prefix)) {
            "Destination is outside of app storage: $name"
        }
        return file
    }


}
