/*
 * Lists download states, each with a terminal flag and a message resource.
 */
package app.veltafen.companionapp.actions.workers

import app.veltafen.companionapp.R

/**
 * FAILED, SUCCESSFUL and UNKNOWN are final; only FAILED has its own message.
 */
enum class DownloadManagerStatus(val final: Boolean, val resource: Int) {
    STATUS_FAILED(true, R.string.package_installation_failed),
    STATUS_PAUSED(false, R.string.package_installation_downloading),
    STATUS_PENDING(false, R.string.package_installation_downloading),
    STATUS_RUNNING(false, R.string.package_installation_downloading),
    STATUS_SUCCESSFUL(true, R.string.package_installation_downloading),
    STATUS_UNKNOWN(true, R.string.package_installation_downloading)
}
