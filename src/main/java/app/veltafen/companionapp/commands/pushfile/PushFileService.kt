/*
 * Contract for downloading a remote file to a destination path, with an optional notification.
 */
package app.veltafen.companionapp.commands.pushfile

interface PushFileService {
    fun saveRemoteFileToExternalStorage(srcFilePath: String, dstFilePath: String, showNotification: Boolean)
}
