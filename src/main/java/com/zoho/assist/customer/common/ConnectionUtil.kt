/*
 * Starts and tears down the parts of a remote support session: a foreground keep-alive service, a
 * floating head service, the web socket, a projection factory and saved rotation settings.
 * startKeepAliveService launches the foreground service with the session key. closeRemoteSession
 * only sends a stop message over the socket. closeAllServices runs each teardown step inside its
 * own try block, so one failing step does not skip the steps after it. After those steps it resets
 * and clears the shared ConnectionParams instance.
 */
package com.zoho.assist.customer.common

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.protocol.GenerateProtocols
import com.zoho.assist.customer.service.FloatingHeadService
import com.zoho.assist.customer.service.KeepAliveService
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.Log

object ConnectionUtil {

    const val ADD_ON_INSTALLATION_REQ_CODE = 23
    private const val TAG = "ConnectionUtil"
    /**
     * Kept on this singleton object, so the view stays referenced until it is set back to null.
     * The getter and setter only pass the field through.
     */
    var screenShotDialog: View? = null
        get() {
            return field
        }
        set(screenShotDialog) {
            field = screenShotDialog
        }


    internal fun startKeepAliveService(
        sessionKey: String,
        clientId: String?,
        fromUA: Boolean
    ) {
        // ContextCompat.startForegroundService calls startForegroundService on Android 8.0 and
        // later and startService on older versions.
        val startIntent = Intent(AssistSession.INSTANCE.getContext(), KeepAliveService::class.java)
        startIntent.action = Constants.STARTFOREGROUND_ACTION
        startIntent.putExtra(Constants.IntentExtras.SESSION_KEY, sessionKey)
        // The client id extra is added only when it is present, so the service sees no extra at
        // all rather than a null value.
        if (clientId != null) {
            startIntent.putExtra(Constants.IntentExtras.CLIENT_ID, clientId)
        }
        startIntent.putExtra(KeepAliveService.FROM_UA_KEY, fromUA)
        ContextCompat.startForegroundService(AssistSession.INSTANCE.getContext(), startIntent)
    }

    internal fun closeRemoteSession() {
        // Only queues the stop message. The socket itself stays open until closeSockets runs.
        WebSocketClient.writeToSocket(GenerateProtocols.stopMeMessage)
    }

    internal fun closeAllServices() {
        Log.v(TAG, "Start closing all services")
        try {
            try {
                stopForegroundService()
            } catch (e: Exception) {
                Log.e(TAG, "Exception stopping foreground service", e)
            }
            try {
                stopChatHeadService()
            } catch (e: Exception) {
                Log.e(TAG, "Exception stopping chat head service", e)
            }
            // This call is not wrapped here because restoreOrientation catches and logs its own
            // exceptions. It must run before the reset below, because it reads the rotation values
            // saved in ConnectionParams.
            restoreOrientation()
            try {
                closeSockets()
            } catch (e: Exception) {
                Log.e(TAG, "Exception closing sockets", e)
            }
            // The projection factory is stopped only when one was created for this session.
            if (AssistSession.INSTANCE.factory != null) {
                try {
                    AssistSession.INSTANCE.factory?.stop()
                } catch (e: Exception) {
                    Log.e(TAG, "Exception stopping projection", e)
                }
            }
            AssistSession.INSTANCE.getContext()
            GeneralUtils.hideKeyboard()
            AgentPluginHelper.stopService()
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: e.javaClass.name, e)
        }
        // These calls sit outside the outer try, so the connection state is reset even when a
        // teardown step above throws.
        ConnectionParams.INSTANCE.reset(true)
        ConnectionParams.clearInstance()
    }

    internal fun stopForegroundService() {
        Log.v(TAG, "Stopping foreground service")
        // Stopping works by sending STOPFOREGROUND_ACTION through startService, so the running
        // service handles the stop itself. Nothing is sent when the service is not running.
        if (AssistSession.INSTANCE.isMyServiceRunning(KeepAliveService::class.java)) {
            val stopIntent = Intent(AssistSession.INSTANCE.getContext(), KeepAliveService::class.java)
            stopIntent.action = Constants.STOPFOREGROUND_ACTION
            AssistSession.INSTANCE.getContext().startService(stopIntent)
        }
    }

    internal fun stopChatHeadService() {
        Log.v(TAG, "Stopping chathead service")
        if (AssistSession.INSTANCE.isMyServiceRunning(FloatingHeadService::class.java)) {
            val stopIntent = Intent(AssistSession.INSTANCE.getContext(), FloatingHeadService::class.java)
            // Unlike the keep-alive service, the floating head service is stopped directly with
            // stopService.
            AssistSession.INSTANCE.getContext().stopService(stopIntent)
        }
    }

    private fun restoreOrientation() {
        try {
            // Puts back the auto-rotate flag and the user rotation saved in ConnectionParams, but
            // only when the session changed them. Writing system settings needs the WRITE_SETTINGS
            // permission, so a SecurityException is caught and logged here.
            if (ConnectionParams.INSTANCE.isOrientationChanged) {
                Settings.System.putInt(
                    AssistSession.INSTANCE.getContext().contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION,
                    ConnectionParams.INSTANCE.prevOrientationState
                )
                Settings.System.putInt(
                    AssistSession.INSTANCE.getContext().contentResolver,
                    Settings.System.USER_ROTATION,
                    ConnectionParams.INSTANCE.prevSurfaceRotation
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception during restore orientation", e)
        }

    }

    internal fun closeSockets() {
        // Closes the socket only when one exists, so calling this again after a close does
        // nothing.
        if (WebSocketClient.socket != null) {
            WebSocketClient.closeSocket()
        }
    }

    internal fun resetChat() {
        // Swaps in a new empty list instead of clearing the old one, so any code still holding the
        // old list keeps its entries.
        AssistSession.INSTANCE.chatList = ArrayList()
        resetChatAdapter()
    }

    private fun resetChatAdapter() {
    }

}
