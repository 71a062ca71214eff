/*
 * Contract for tracking a post-enrollment bundle run, reporting its progress and failing it after
 * a restart.
 */
package app.veltafen.companionapp.actions.services

import app.veltafen.companionapp.network.pojo.BundleStatusUpdate

interface PostEnrollmentService {
    fun startTracking(statusId: String, bundleId: String)
    fun stopTracking()
    fun reportProgress(update: BundleStatusUpdate)
    fun cancelOnShutdown()
}
