package app.veltafen.companionapp.commands.remotecontrol

import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentCallback

/**
 * Records the outcome of the device's unenrolment from remote assistance.
 */
class ZohoUnenrollmentCallback(private val monitoringService: MonitoringService) : UnenrollmentCallback {
    override fun onUnenrollmentSuccess() {
        monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.INFO, "Device unenrolled from remote assistance")
    }

    override fun onUnenrollmentFailure(exception: Exception) {
        monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.ERROR, "Device unenrolment failed: ${exception.message}")
    }
}
