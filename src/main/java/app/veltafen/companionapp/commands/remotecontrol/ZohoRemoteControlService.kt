package app.veltafen.companionapp.commands.remotecontrol

import android.content.Context
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.deviceregistration.enrollment.BaseUrl
import com.zoho.assist.customer.deviceregistration.enrollment.EnrollmentCallback
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentCallback

/**
 * Remote assistance through the in-tree remote-assistance SDK.
 */
class ZohoRemoteControlService(
    private val unenrollmentCallback: UnenrollmentCallback,
    private val monitoringService: MonitoringService
) : RemoteControlService {

    override fun enroll(context: Context) {
        val config = ConfigHandler.instance
        AssistSession.INSTANCE.setContext(context.applicationContext)
        AssistSession.INSTANCE.enroll(BaseUrl.EU, config.deviceName, config.zohoAssistSdkToken, object : EnrollmentCallback {
            override fun onEnrollmentSuccess(ursKey: String) {
                monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.INFO, "Device enrolled for remote assistance")
            }

            override fun onEnrollmentFailure(exception: Exception) {
                monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.ERROR, "Remote assistance enrolment failed: ${exception.message}")
            }
        })
    }

    override fun unenroll(context: Context) {
        AssistSession.INSTANCE.setContext(context.applicationContext)
        AssistSession.INSTANCE.unenroll(unenrollmentCallback)
    }
}
