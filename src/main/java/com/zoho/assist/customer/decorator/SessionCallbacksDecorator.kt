/*
 * Wraps a SessionCallbacks so every event reaches the wrapped instance on the Android main thread
 * instead of the caller's thread. Each override captures its arguments in a lambda and hands it,
 * with a label, to runOnUiThreadAndCatchExceptions. That method posts the lambda to a shared
 * main-looper Handler and returns at once. Events posted from one thread run in that order, and an
 * exception from the wrapped code is logged rather than thrown.
 */
package com.zoho.assist.customer.decorator

import android.os.Handler
import android.os.Looper

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.SessionCallbacks
import com.zoho.assist.customer.SessionStartFailure
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.ParticipantState
import com.zoho.assist.customer.util.Log

internal class SessionCallbacksDecorator(private val sessionCallbacks: SessionCallbacks): SessionCallbacks{
    companion object {
        private const val TAG = "SessionCallbacksDecorator"
    }
    /**
     * Built on the first event. getMainLooper works from any thread, and lazy's default
     * synchronized mode gives concurrent first callers the same Handler.
     */
    private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onValidationResponse(response: String, responseCode: AssistSession.ApiResponse) {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onValidationResponse(response, responseCode) },
            "onValidationResponse"
        )
    }

    override fun onSessionStarted() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onSessionStarted() },
            "onSessionStarted"
        )
    }

    override fun onSessionEnded() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onSessionEnded() },
            "onSessionEnded"
        )
    }

    override fun onSessionStartFailed(failure: SessionStartFailure) {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onSessionStartFailed(failure) },
            "onSessionStartFailed"
        )
    }

    override fun onScreenShareRequest() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onScreenShareRequest() },
            "onScreenShareRequest"
        )
    }

    override fun onMessageReceived(model: ChatModel) {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onMessageReceived(model) },
            "onMessageReceived"
        )
    }

    override fun onRoleChangeRequest() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onRoleChangeRequest() },
            "onRoleChangeRequest"
        )
    }

    override fun onAddOnAvailableForDownload() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onAddOnAvailableForDownload() },
            "onAddOnAvailableForDownload"
        )

    }

    override fun onScreenShareStarted() {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onScreenShareStarted() },
            "onScreenShareStarted"
        )

    }

    override fun onParticipantStateChange(
        participantState: ParticipantState,
        participantName: String,
    ) {
        runOnUiThreadAndCatchExceptions(
            { sessionCallbacks.onParticipantStateChange(participantState, participantName) },
            "onParticipantStateChange"
        )
    }

    /**
     * The default label is used only if a caller leaves out functionName; every override here
     * passes its own.
     */
    private fun runOnUiThreadAndCatchExceptions(block:()->Unit, functionName: String = "SessionCallback"){
        // Posting queues the block even when the caller is already on the main thread, so the
        // wrapped callback never runs inside the caller's stack.
        mainThreadHandler.post {
            try {
                // The block runs later on the main thread, after this method has returned,
                // so any exception it throws is caught here on the main thread.
                block()
            }catch (e:Exception){
                // Only Exception is caught, so an Error thrown by the wrapped callback still
                // reaches the main thread's looper.
                Log.e(TAG, "Exception thrown in $functionName", e)
            }
        }
    }
}
