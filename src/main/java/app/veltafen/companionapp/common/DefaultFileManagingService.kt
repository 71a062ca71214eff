package app.veltafen.companionapp.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.veltafen.companionapp.monitoring.MonitoringService
import java.io.File
import java.io.IOException

/**
 * File helper backed by the app's external files directory.
 */
class DefaultFileManagingService(private val context: Context, private val monitoringService: MonitoringService) :
    FileManagingService {
    /**
     * Throws if external storage is unavailable, because getExternalFilesDir returns null then.
     */
    override fun getAppStorage() = context.getExternalFilesDir(null)!!
    override fun getExternalStorage() = Environment.getExternalStorageDirectory()
    override fun create(file: File) {
        try {
            // Creates the parent directories first so createNewFile does not fail on a missing
            // folder.
            if (!file.exists()) {
                val path = file.path
                val newPath = path.substringBeforeLast("/")
                File(newPath).mkdirs()
            }
            else {
                // An existing file is deleted first, so the result is always a new empty file.
                file.delete()
            }
            file.createNewFile()
        } catch (exception: IOException) {
            monitoringService.capture(exception)
        }
    }

    override fun deleteFile(fileUri: Uri): Boolean {
        val filePath = fileUri.path!!
        val file = File(filePath)
        // Returns false when there is nothing to delete.
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }
}
