package com.zoho.assist.customer

import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.ParticipantState

/**
 * What the host app hears of a support session.
 */
interface SessionCallbacks {
    fun onValidationResponse(response: String, responseCode: AssistSession.ApiResponse)
    fun onSessionStarted()
    fun onSessionEnded()
    fun onSessionStartFailed(failure: SessionStartFailure)
    fun onScreenShareRequest()
    fun onMessageReceived(model: ChatModel)
    fun onRoleChangeRequest()
    fun onAddOnAvailableForDownload()
    fun onScreenShareStarted()
    fun onParticipantStateChange(participantState: ParticipantState, participantName: String)
}
