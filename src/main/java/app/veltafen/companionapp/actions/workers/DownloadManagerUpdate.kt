/*
 * Pairs a download's status with the reason given for it.
 */
package app.veltafen.companionapp.actions.workers

data class DownloadManagerUpdate(
    val status: DownloadManagerStatus,
    val reason: DownloadManagerReasons
)
