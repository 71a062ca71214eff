/*
 * Runs as a WorkManager coroutine job that moves a file from the path given under the source key
 * to the path under the target key, and reports the result as feedback states. Both paths are read
 * from the input data, and a blank or missing one fails a require check. The destination is
 * created before the move, and success depends only on whether the destination file exists
 * afterwards.
 */
package app.veltafen.companionapp.commands.pushfile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.common.cutTo
import app.veltafen.companionapp.di.injectFileManagingService
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.State
import kotlinx.coroutines.coroutineScope
import java.io.File

class FileTransferWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        const val SOURCE_KEY = "source"
        const val TARGET_KEY = "target"
    }

    override suspend fun doWork() = coroutineScope {
        val fileManagingService = injectFileManagingService(applicationContext)
        val feedbackService = injectFeedbackService(applicationContext)

        // A missing key falls back to an empty string, so the require checks below reject it
        // rather than a null.
        val sourcePath = inputData.getString(SOURCE_KEY) ?: ""
        val targetPath = inputData.getString(TARGET_KEY) ?: ""

        runCatching {
            require(sourcePath.isNotBlank())
            require(targetPath.isNotBlank())
            val sourceFile = File(sourcePath)
            val destFile = File(targetPath)
            fileManagingService.create(destFile)
            sourceFile.cutTo(destFile)

            if (destFile.exists()) {
                feedbackService.reportInfoState(
                    State.PUSH_FILE,
                    "Successfully installed ${targetPath.substringAfterLast("/")}",
                    "Path: $targetPath"
                )
                Result.success()
            } else {
                feedbackService.reportErrorState(
                    State.PUSH_FILE,
                    "Failed to copy file to the right place",
                    "Filename: $destFile"
                )
                Result.failure()
            }
        }.onFailure {
            // Any exception, including a failed require, is reported here with its message and
            // then mapped to Result.failure() by getOrElse.
            feedbackService.reportErrorState(
                State.PUSH_FILE,
                "Error while installing ${targetPath.substringAfterLast("/")}",
                "Path: $targetPath, Error: ${it.message}"
            )
            Result.failure()
        }.getOrElse { Result.failure() }
    }
}
