package app.veltafen.companionapp.commands.remotecontrol

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_PANIC_BUTTON
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_SESSION_KEY
import app.veltafen.companionapp.common.RS_ACTIVITY_INTENT_EXTRA_SESSION_TYPE
import app.veltafen.companionapp.common.RS_SESSION_TYPE_SCREEN_SHARING
import app.veltafen.companionapp.common.RS_SESSION_TYPE_SILENT_REMOTE_CONTROL
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.monitoring.Category
import app.veltafen.companionapp.monitoring.Level
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.SessionCallbacks
import com.zoho.assist.customer.SessionStartFailure
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.ParticipantState

/**
 * Hosts a support session of the remote-assistance SDK, as the intent's RS_* extras describe it:
 * a screen-sharing session shares the screen without remote control, a silent one shares the
 * screen as soon as it connects, and the panic button is the SDK's floating head. The session's
 * outcome is recorded as breadcrumbs; the activity closes when the session ends or fails.
 */
class RemoteControlActivity : AppCompatActivity(), SessionCallbacks {
    private val monitoringService = injectMonitoringService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionType = intent.getStringExtra(RS_ACTIVITY_INTENT_EXTRA_SESSION_TYPE)
        val sessionKey = intent.getStringExtra(RS_ACTIVITY_INTENT_EXTRA_SESSION_KEY) ?: ""
        AssistSession.INSTANCE.onCreate(this, this)
        AssistSession.INSTANCE.enableFloatingHead(intent.getBooleanExtra(RS_ACTIVITY_INTENT_EXTRA_PANIC_BUTTON, false))
            .shareScreenOnStart(sessionType == RS_SESSION_TYPE_SILENT_REMOTE_CONTROL)
            .startRemoteControlOnStart(sessionType != RS_SESSION_TYPE_SCREEN_SHARING)
            .enableRemoteControl(sessionType != RS_SESSION_TYPE_SCREEN_SHARING)
        AssistSession.INSTANCE.start(sessionKey, javaClass, com.zoho.assist.customer.R.drawable.assist_flat)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AssistSession.INSTANCE.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        AssistSession.INSTANCE.onResume()
    }

    override fun onStop() {
        super.onStop()
        AssistSession.INSTANCE.onStop()
    }

    override fun onValidationResponse(response: String, responseCode: AssistSession.ApiResponse) {
        if (responseCode == AssistSession.ApiResponse.ERROR) {
            record(Level.ERROR, "Remote assistance session key refused: $response")
            finish()
        }
    }

    override fun onSessionStarted() = record(Level.INFO, "Remote assistance session started")

    override fun onSessionEnded() {
        record(Level.INFO, "Remote assistance session ended")
        finish()
    }

    override fun onSessionStartFailed(failure: SessionStartFailure) {
        record(Level.ERROR, "Remote assistance session failed: ${failure.name} ${failure.message}")
        finish()
    }

    /** The technician asks for the screen: the system's capture prompt asks the user. */
    override fun onScreenShareRequest() = AssistSession.INSTANCE.startScreenSharing(true)

    override fun onMessageReceived(model: ChatModel) {}

    override fun onRoleChangeRequest() {}

    override fun onAddOnAvailableForDownload() {}

    override fun onScreenShareStarted() = record(Level.INFO, "Remote assistance screen sharing started")

    override fun onParticipantStateChange(participantState: ParticipantState, participantName: String) {}

    private fun record(level: Level, message: String) =
        monitoringService.recordBreadcrumb(Category.ZOHO_ASSIST.value, level, message)
}
