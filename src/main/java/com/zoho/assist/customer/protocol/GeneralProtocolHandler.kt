/*
 * Handles the customer side of a role switch in a live session. onSwitchRole answers a switch
 * request over the socket, and onRoleChangeResponse splits a server response into words and acts
 * on the status words from the third on. killTheApp hands the meeting to the viewer app, or to its
 * store page when that app cannot be launched, and then ends this process. writeToContentProvider
 * stores encrypted session details in the deeplink provider on the store-page path. Most outcomes
 * send an analytics event built from the current time and the session key, and several reset
 * ConnectionParams.INSTANCE.roleChangeInProgress or clear the deeplink provider.
 */
package com.zoho.assist.customer.protocol

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Process
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.analytics.JAnalyticsEventDetails
import com.zoho.assist.customer.db.DeeplinkProvider
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.service.KeepAliveService
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.Encryptor
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.d
import com.zoho.assist.customer.util.e
import com.zoho.assist.customer.util.i
import java.util.Date

object GeneralProtocolHandler {

    private const val TAG = "GeneralProtocolHandler"

    /**
     * The acknowledgement goes to the socket first for both answers; after that, an approval only
     * posts an info chat line, while a rejection also records an analytics event.
     */
    internal fun onSwitchRole(isApproved: Boolean) {
        TAG.i( "onSwitchRole $isApproved")
        WebSocketClient.writeToSocket(GenerateProtocols.getSwapScreenACK(isApproved))
        if (isApproved) {
            // The viewer's name is filled into the message template, so the chat line names the
            // person the request came from.
            val formatMessage = String.format(ConstantStrings.CUSTOMER_ACCEPTED_ROLE_CHANGE_MESSAGE, ConnectionParams.INSTANCE.getViewerName())
            AssistSession.INSTANCE.callbacks?.onMessageReceived(ChatModel(formatMessage,Date(),ChatModel.ChatMode.INFO))
        } else {
            val formatMessage = String.format(ConstantStrings.CUSTOMER_REJECTED_SCREEN_SHARE, ConnectionParams.INSTANCE.getViewerName())
            AssistSession.INSTANCE.callbacks?.onMessageReceived(ChatModel(formatMessage,Date(),ChatModel.ChatMode.INFO))

            // Send analytics
            val customProps: java.util.HashMap<String, String> = java.util.HashMap()
            customProps["timestamp"] = System.currentTimeMillis().toString() + ""
            // String interpolation turns a null session key into the text "null" instead of
            // failing.
            customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_USER_REJECTED,
                customProps,
                true
            )
        }
    }


    internal fun onRoleChangeResponse(response: String) {
        "Respose".i( "Respose from On Role Change---$response")
        // Trailing empty strings are dropped after the split on Constants.WHITE_SPACE, and the
        // status words are read by fixed position: tokens[2] is the main status and tokens[3]
        // onward hold the detail. A response with fewer than three words throws on the first
        // check.
        val tokens = response.split(Constants.WHITE_SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // This branch does not return, but each later check tests tokens[2] against a different
        // word first. Because of short-circuiting, no other branch fires for a REQUEST and
        // tokens[3] is never read.
        if (tokens[2].equals("REQUEST", ignoreCase = true)) {
            val customProps: java.util.HashMap<String, String> = java.util.HashMap()
            customProps["timestamp"] = System.currentTimeMillis().toString() + ""
            customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_REQUEST_RECEIVED,
                customProps,
                true
            )
            AssistSession.INSTANCE.onSwitchRoleRequest()
        }

        if (tokens[2].equals("TURN_TO", ignoreCase = true)
            && tokens[3].equals("VIEWER", ignoreCase = true)) {
            // killTheApp normally ends the process. So turnIntoViewer is reached only when the
            // keep-alive service is not running or when the handoff did not end the process.
            if (AssistSession.INSTANCE.isMyServiceRunning(KeepAliveService::class.java)) {
                killTheApp()
            }
            AssistSession.INSTANCE.turnIntoViewer()
            return
        }

        // A timed-out switch clears the stored deeplink data and the in-progress flag so that a
        // new request can start, then tells the user.
        if (tokens[2].equals("TERMINATED", ignoreCase = true) && tokens[3].equals("TIMEOUT", ignoreCase = true)) {
            // Send analytics
            val customProps: java.util.HashMap<String, String> = java.util.HashMap()
            customProps["timestamp"] = System.currentTimeMillis().toString() + ""
            customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_TIME_OUT,
                customProps,
                true
            )
            GeneralUtils.deleteContentProvider(AssistSession.INSTANCE.getContext())
            ConnectionParams.INSTANCE.roleChangeInProgress = false
            AssistSession.INSTANCE.showToast( ConstantStrings.SWITCH_ROLES_TIME_OUT)
            return
        }

        if (tokens[2].equals("REJECTED", ignoreCase = true)) {
            // The flag is cleared before any sub-case is examined, so every rejection, including
            // the "in progress" one, ends the local role-change state.
            ConnectionParams.INSTANCE.roleChangeInProgress = false
            if (tokens[3].equals("GW_REJECTED", ignoreCase = true)) {
                // Words 4 to 7 must read "ROLE CHANGE IN PROGRESS". This is the only rejection
                // that keeps the deeplink provider data and sends no analytics event.
                if (tokens[4].equals("ROLE", ignoreCase = true)
                    && tokens[5].equals("CHANGE", ignoreCase = true)
                    && tokens[6].equals("IN", ignoreCase = true)
                    && tokens[7].equals("PROGRESS", ignoreCase = true)) {
                    AssistSession.INSTANCE.showToast( ConstantStrings.ROLE_CHANGE_IN_PROGRESS)
                    return
                }
                // Any other gateway rejection reason is treated as the client being unavailable.
                GeneralUtils.deleteContentProvider(AssistSession.INSTANCE.getContext())
                AssistSession.INSTANCE.showToast( ConstantStrings.CLIENT_UNAVAILABLE_FOR_ROLE_CHANGE)

                // Send analytics
                val customProps: java.util.HashMap<String, String> = java.util.HashMap()
                customProps["timestamp"] = System.currentTimeMillis().toString() + ""
                customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_PRO_FEATURES, JAnalyticsEventDetails.SWITCH_ROLES_GW_REJECTED, customProps, true)
                return
            }
            if (tokens[3].equals("USER_REJECTED", ignoreCase = true)) {
                GeneralUtils.deleteContentProvider(AssistSession.INSTANCE.getContext())
                AssistSession.INSTANCE.showToast(ConstantStrings.USER_REJECTED_ROLE_CHANGE)

                // Send analytics
                val customProps: java.util.HashMap<String, String> = java.util.HashMap()
                customProps["timestamp"] = System.currentTimeMillis().toString() + ""
                customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                    JAnalyticsEventDetails.SWITCH_ROLES_USER_REJECTED,
                    customProps,
                    true
                )
                return
            }
            // A rejection reason other than GW_REJECTED or USER_REJECTED is handled like a gateway
            // rejection and is logged under the same SWITCH_ROLES_GW_REJECTED event.
            GeneralUtils.deleteContentProvider(AssistSession.INSTANCE.getContext())
            AssistSession.INSTANCE.showToast( ConstantStrings.CLIENT_UNAVAILABLE_FOR_ROLE_CHANGE)

            // Send analytics
            val customProps: java.util.HashMap<String, String> = java.util.HashMap()
            customProps["timestamp"] = System.currentTimeMillis().toString() + ""
            customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_GW_REJECTED,
                customProps,
                true
            )
            return
        }
    }

    @Throws(Exception::class)
    internal fun writeToContentProvider(timestamp: Long, customProps: java.util.HashMap<String, String>, sendJanalEvent: Boolean) {
        // Existing provider data is deleted before the new row is inserted.
        GeneralUtils.deleteContentProvider(AssistSession.INSTANCE.getContext())
        // Encryption has to be opened with the password before any encrypt call below.
        Encryptor.INSTANCE.openEncryption(Constants.ENCRYPTION_PASSWORD)
        val values = ContentValues()
        // The raw timestamp serves as the row id, and the same value is stored again in encrypted
        // form under "timestamp".
        values.put("_id", timestamp)
        values.put("sessionkey", Encryptor.INSTANCE.encrypt(AssistSession.INSTANCE.sessionKey.toString()))
        values.put("referrer", Encryptor.INSTANCE.encrypt("agent"))
        values.put("timedout", Encryptor.INSTANCE.encrypt("false"))
        values.put("timestamp", Encryptor.INSTANCE.encrypt(timestamp.toString() + ""))
        // Viewer id and name are stored as plain empty strings; they are not encrypted.
        values.put("viewerid", "")
        values.put("viewername", "")
        values.put("agentid", Encryptor.INSTANCE.encrypt(ConnectionParams.INSTANCE.agentId))
        // When requested, the analytics event is sent before the insert, so it is recorded even if
        // the insert does not happen.
        if (sendJanalEvent) {
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_DEEP_LINKING_PLAY_STORE,
                customProps,
                true
            )
        }
        "writeToContentProvider".d( " Sending to content provider")
        // If the content resolver is null, the safe call skips the insert silently. Exceptions
        // from the encryption or the insert reach the caller because of the @Throws declaration.
        AssistSession.INSTANCE.getContext().contentResolver?.insert(DeeplinkProvider.PROVIDER_URI, values)
    }

    /**
     * Hands the session over to the viewer app, or to its store page when the app
     * is not installed, and then ends this process.
     */
    internal fun killTheApp() {
        TAG.i( "Kill the app")
        val customProps: java.util.HashMap<String, String> = java.util.HashMap()
        customProps["timestamp"] = System.currentTimeMillis().toString() + ""
        customProps["meetingKey"] = "${AssistSession.INSTANCE.sessionKey}"
        // Both events reuse the same property map and are sent before the handoff is attempted, so
        // they are recorded whichever way the launch turns out.
        JAnalyticsEventDetails.sendEvent(
            JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_TURN_TO_VIEWER,
            customProps,
            true
        )
        JAnalyticsEventDetails.sendEvent(
            JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_ACCEPTED,
            customProps,
            true
        )
        // The intent is limited to one package. If no activity there handles the action,
        // startActivity throws ActivityNotFoundException and control moves to the store-page
        // branch.
        var intent = Intent("com.zoho.assist.main")
        try {
            intent.setPackage("com.zoho.assist")
            intent.putExtra("meetingId", AssistSession.INSTANCE.sessionKey.toString())
            AssistSession.INSTANCE.getContext().startActivity(intent)
            // The viewer-app deep-link event is sent only after startActivity has returned without
            // throwing.
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                JAnalyticsEventDetails.SWITCH_ROLES_DEEP_LINKING_VIEWER_APP,
                customProps,
                true
            )
            // Cleanup runs in a fixed order: session services close, the current task is finished,
            // and then this process kills itself. A failure at any step is logged and skips the
            // steps after it.
            try {
                WebSocketClient.onCloseAllSessionServices()
                AssistSession.INSTANCE.getRunningActivity()?.finishAndRemoveTask()
                Process.killProcess(Process.myPid())
            } catch (ex: Exception) {
                TAG.e( ex.message?:ex.javaClass.name, ex)
            }
        } catch (e: ActivityNotFoundException) {
            TAG.e( e.message?:e.javaClass.name, e)
            // This time is passed into the store link. The provider row below takes a fresh
            // reading, so the two timestamps can differ slightly.
            val currentTimeMillis = System.currentTimeMillis()
            val context = AssistSession.INSTANCE.getContext()
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(
                    ConnectionParams.INSTANCE.successParams["CLIENT_ID"]?.let {
                        GeneralUtils.getViewerStore(AssistSession.INSTANCE.sessionKey.toString(),
                            currentTimeMillis,
                            it
                        )
                    }
                )
            )
            context.startActivity(intent)
            try {
                "onRoleChangeRequest".d( " Writing to content provider")
                // Writing to the provider also sends the Play Store deep-link event. It happens
                // before the services close and the process is killed, so the session details are
                // saved before this app exits.
                writeToContentProvider(System.currentTimeMillis(), customProps, true)
                WebSocketClient.onCloseAllSessionServices()
                Process.killProcess(Process.myPid())
            } catch (ex: Exception) {
                TAG.e( ex.message?:ex.javaClass.name, ex)
            }
        }
    }
}
