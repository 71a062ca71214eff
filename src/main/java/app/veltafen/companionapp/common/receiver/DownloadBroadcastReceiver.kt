package app.veltafen.companionapp.common.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.veltafen.companionapp.commands.certinstall.InstallCertWorker
import app.veltafen.companionapp.commands.pushfile.FileTransferWorker
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.DownloadType
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.State
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts on finished DownloadManager downloads according to the stored download type.
 */
class DownloadBroadcastReceiver: BroadcastReceiver() {
    /**
     * Canonical paths resolve ".." and symlinks before the comparison. The added separator stops
     * "/a/files2" from counting as inside "/a/files". The base directory itself is never inside.
     */
    private fun isInside(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE){
            val feedbackService = injectFeedbackService(context)
            val fileManagingService = injectFileManagingService(context)

            // Uses -1 when the extra is missing.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The database work runs on the IO dispatcher, off the main thread. onReceive returns
            // before this work finishes.
            GlobalScope.launch(Dispatchers.IO) {
                val downloadDao = AppDatabase.getInstance(context).downloadDao()
                val download = downloadDao.get(downloadId)
                if(download != null) {
                    // The end time is saved before dispatching, so the feedback message below
                    // includes it.
                    download.endedAt = Date()
                    downloadDao.update(download)
                    when (download.type) {
                        DownloadType.PUSH_FILE -> {
                            val appStorage = fileManagingService.getAppStorage()
                            val externalStorage = fileManagingService.getExternalStorage()
                            // fileName and path come from the database. The isInside checks below
                            // keep both the source and the target within their storage roots.
                            val fromFile = File(appStorage, download.fileName)
                            val toFile = File(
                                externalStorage,
                                download.path + "/" + download.fileName
                            )

                            // If either path escapes its root, nothing is enqueued and no feedback
                            // is sent.
                            if (isInside(appStorage, fromFile) && isInside(externalStorage, toFile)) {
                                val from = fromFile.path
                                val to = toFile.path

                                val fileTransferRequest =
                                    OneTimeWorkRequest.Builder(FileTransferWorker::class.java)
                                        .setInputData(
                                            Data.Builder()
                                                .putString("source", from)
                                                .putString("target", to).build()
                                        ).build()

                                WorkManager.getInstance(context).enqueue(fileTransferRequest)

                                // Reports the move as queued, not as completed.
                                feedbackService.reportInfoState(
                                    state = State.PUSH_FILE,
                                    message = "Successfully downloaded to temp folder ${download.fileName}",
                                    details = "Path: $from, Download started: ${download.startedAt}, Download ended: ${download.endedAt}, Download Id: $downloadId"
                                )
                            }
                        }
                        DownloadType.INSTALL_CERT -> {
                            val installCertRequest =
                                OneTimeWorkRequest.Builder(InstallCertWorker::class.java)
                                    .setInputData(
                                        Data.Builder()
                                            .putString(
                                                "CERT_PATH_KEY",
                                                "${download.path}/${download.fileName}"
                                            ).build()
                                    ).build()
                            WorkManager.getInstance(context).enqueue(installCertRequest)
                        }
                        // No file handling here; the file stays where it was downloaded.
                        DownloadType.ACTION_DOWNLOAD -> {
                            feedbackService.reportInfoState(
                                state = State.DOWNLOAD_FILE,
                                message = "Downloaded file ${download.fileName}",
                                details = "Filename: ${download.fileName}, Download Id: $downloadId"
                            )
                        }
                    }
                }
            }
        }
    }
}
