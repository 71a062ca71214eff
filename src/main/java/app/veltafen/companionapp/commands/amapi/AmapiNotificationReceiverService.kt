/*
 * Receives Android Management API command status updates and turns clear-app-data results into
 * feedback reports. The listener given to the library injects the feedback service on every status
 * change and logs the status and state. It then reports one info or error state for each app in
 * the clear-apps-data status map; other command kinds are only logged.
 */
package app.veltafen.companionapp.commands.amapi

import android.util.Log
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.FeedbackService
import app.veltafen.eu.library.feedback.State
import com.google.android.managementapi.commands.CommandListener
import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.notification.NotificationReceiverService

class AmapiNotificationReceiverService : NotificationReceiverService() {

    companion object {
        private const val TAG = "NotificationService"
    }

    /**
     * Assigned at the start of each status callback, before it is used; reading it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var feedbackService: FeedbackService

    override fun getCommandListener(): CommandListener {
        return object : CommandListener {
            override fun onCommandStatusChanged(command: Command) {
                feedbackService = injectFeedbackService(this@AmapiNotificationReceiverService)
                val status = command.status
                val state = command.state
                Log.i(TAG, "onCommandStatusChanged: $status / $state")
                when (command.status.kind) {
                    Command.StatusCase.Kind.CLEAR_APPS_DATA_STATUS -> {
                        for ((key, value) in command.status.clearAppsDataStatus().statusMap) {
                            Log.i(TAG, "Status for $key: $value")
                            // Only SUCCESS counts as wiped; every other clear status becomes an
                            // error report that carries that status in its detail text.
                            when (value.clearStatus) {
                                Command.ClearAppsDataStatus.PerAppStatus.ClearStatus.SUCCESS -> {
                                    feedbackService.reportInfoState(
                                        State.CLEAR_APP_DATA,
                                        "Data for app $key successfully wiped",
                                    )
                                }

                                else -> {
                                    feedbackService.reportErrorState(
                                        State.CLEAR_APP_DATA,
                                        "Error wiping data for app $key",
                                        "AMAPI error: ${value.clearStatus}"
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
