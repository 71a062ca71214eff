package app.veltafen.companionapp.common

import android.net.Uri
import java.io.File

/**
 * Gives access to storage roots and creates or deletes files.
 */
interface FileManagingService {
    fun getAppStorage(): File
    fun getExternalStorage(): File

    fun create(file: File)
    fun deleteFile(fileUri: Uri): Boolean
}
