package app.veltafen.companionapp.commands.remotecontrol

import android.content.Context
import android.content.Intent
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_PANIC_BUTTON
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_SESSION_KEY
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_SESSION_TYPE
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import app.veltafen.companionapp.monitoring.MonitoringService
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.deviceregistration.enrollment.BaseUrl
import com.zoho.assist.customer.deviceregistration.enrollment.EnrollmentCallback
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentCallback
import java.util.logging.Level as LogLevel

/**
 * Remote assistance through the in-tree remote-assistance SDK.
 */
class ZohoRemoteControlService(
    private val unenrollmentCallback: UnenrollmentCallback,
    private val monitoringService: MonitoringService
) : RemoteControlService {

    override fun enroll(context: Context) = enroll(context) {}

    /** Enrols the device, then runs [onEnrolled]. */
    private fun enroll(context: Context, onEnrolled: () -> Unit) {
        val config = ConfigHandler.instance
        AssistSession.INSTANCE.setContext(context.applicationContext)
        AssistSession.INSTANCE.enroll(BaseUrl.EU, config.deviceName, config.zohoAssistSdkToken, object : EnrollmentCallback {
            override fun onEnrollmentSuccess(ursKey: String) {
                monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.INFO, "Device enrolled for remote assistance")
                onEnrolled()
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

    /**
     * Hands the SDK token and the remoteControl settings to the SDK (the panic button is its
     * floating head: size is its diameter in dp) and opens [RemoteControlActivity], which runs
     * the session. A device not yet enrolled is enrolled first, as the SDK starts sessions on
     * enrolled devices only.
     */
    override fun startSession(context: Context, sessionType: String, sessionKey: String) {
        val config = ConfigHandler.instance
        AssistSession.INSTANCE.setContext(context.applicationContext)
        AssistSession.INSTANCE.setAuthToken(config.zohoAssistSdkToken)
            .setFloatingHeadRadius((config.panicButtonSize * context.resources.displayMetrics.density / 2).toInt())
            .setFloatingHeadRotation(config.panicButtonRotation)
            .setLogLevel(if (config.enableLogging) LogLevel.ALL else LogLevel.OFF)
        monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, Level.INFO, "Remote assistance session requested: $sessionType")
        val open = {
            context.startActivity(Intent(context, RemoteControlActivity::class.java)
                .putExtra(RS_ACTIVITY_INTENT_EXTRA_SESSION_TYPE, sessionType)
                .putExtra(RS_ACTIVITY_INTENT_EXTRA_SESSION_KEY, sessionKey)
                .putExtra(RS_ACTIVITY_INTENT_EXTRA_PANIC_BUTTON, config.enablePanicButton)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        if (AssistSession.INSTANCE.isEnrolled()) open() else enroll(context, open)
    }
}
