/*
 * Builds the plain-text command strings the customer side sends over its session protocol, each a
 * line of space-separated keywords and values. Most methods only format their arguments.
 * getInitialRequest also reads stored preferences, session and device state to build a multi-line
 * handshake, and getSharingAckProtocol reads ConnectionParams to choose a status code. Boolean
 * arguments always appear as uppercase "TRUE" or "FALSE".
 */
package com.zoho.assist.customer.protocol

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.Log
import com.zoho.assist.customer.util.PreferencesUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

object GenerateProtocols {

    var isSSL = true

    val ECHO = "ECHO"

    val CHECK = "CHECK"

    val GW = "GW"

    val PINGGW_PROTOCOL = "PINGGW"

    val stopNowMessage: String
        get() = "ATT STOP NOW"

    val startShareProtocol: String
        get() = "ATT SHARE START"

    val stopShareProtocol: String
        get() = "ATT SHARE STOP"

    val roleChangeInitiated: String
        get() = "ACT ROLE_CHANGE INITIATED "

    val echoCheckResponse: String
        get() = "ATT ECHO RESP OK"

    val stopMeMessage: String
        get() = "ATT STOP ME CUST_CLOSED"

    val echoCheckGw: String
        get() = "ATT ECHO CHECK GW"

    /**
     * Builds one "KEY VALUE" line per entry, then inserts an "INIT SESSION n" header at index 0.
     * Authenticated callers send the stored display name, primary email and SDK token, while
     * guests send the guest email id as both display name and email. For a guest with null
     * authToken and authType there are 15 entry lines, so the result starts with "INIT SESSION
     * 15". Passing both tokens makes it 17.
     */
    fun getInitialRequest(context: Context, meetingId: String, sessionGroup: String, authToken: String?, authType: String?, clientID: String?, isAuthenticated: Boolean): String {
        PreferencesUtil.getFromPreferences("isFromStartScreen").toBoolean()

        // Fall back to the stored client id (trimmed of control/space chars), or "-1"
        val deviceSpecificClientId = clientID ?: PreferencesUtil.getFromPreferences("clientId")?.trim { it <= ' ' } ?: "-1"
        val commandList: MutableList<String> = ArrayList()

        commandList.add("KEY $meetingId")
        commandList.add("CLIENT_ID $deviceSpecificClientId")
        println("CLIENT_ID: $deviceSpecificClientId")
        if (isAuthenticated) {
            commandList.add("DISPLAY_NAME " + PreferencesUtil.getFromPreferences("dispName"))
            commandList.add("HOST AUTH_TOKEN " + AssistSession.INSTANCE.sdkToken)
        } else {
            Log.i("request client id", deviceSpecificClientId)
            commandList.add("DISPLAY_NAME " + PreferencesUtil.getGuestEmailId())
        }
        commandList.add("SESSION_TYPE SPEED")
        commandList.add("PRESENTER TRUE")
        commandList.add("TECHNOLOGY_USED JAVA")
        if (isAuthenticated) {
            commandList.add("EMAIL " + PreferencesUtil.getFromPreferences("primaryEmailId"))
        } else {
            commandList.add("EMAIL " + PreferencesUtil.getGuestEmailId())
        }
        commandList.add("OS_TYPE ANDROID")
        commandList.add("OS_VERSION " + Build.VERSION.RELEASE)
        commandList.add("DEVICE_TYPE " + GeneralUtils.deviceName)
        commandList.add("SYS_LANG en")
        commandList.add("CLIENT_BUILD_VERSION 1.2.21")
        commandList.add("INTERNAL_IP " + GeneralUtils.ipv4OrIpv6Address)
        commandList.add("GROUP $sessionGroup")
        if (authToken != null) {
            commandList.add("AUTHTOKEN $authToken")
        }
        if (authType != null) {
            commandList.add("AUTH_TYPE $authType")
        }
        commandList.add("ELM_KEY_NEEDED " + if (AgentPluginHelper.isAddonSupportDevice()) "TRUE" else "FALSE")
        // The size is read before the header is inserted, so n counts only the entry lines. Any
        // line appended after this point would be missing from the count.
        commandList.add(0, "INIT SESSION " + commandList.size)
        return TextUtils.join("\n", commandList)
    }

    @Throws(UnsupportedEncodingException::class)
    fun getChatSendMessage(msg: String): String {

        // URLEncoder turns spaces into "+", so replacing "+" afterwards yields %20. A literal plus
        // is already encoded as %2B and is left alone, so "a b+c" becomes "a%20b%2Bc".
        return ("CMD CHAT MSG -1 "
                +  URLEncoder.encode(msg, Constants.UTF_8) .replace("+", "%20"))
    }

    fun getSharingAckProtocol(isSharing: Boolean): String {
        // The code is 0 when the acknowledgement dialog was not shown, otherwise 1 for isSharing
        // true and 2 for false. The result is two lines, for example "FWD SHARING_STATUS 1\nFWD
        // MOBILE_AGENT USER_CONF TRUE".
        val ackValue = if(ConnectionParams.INSTANCE.isSharingAckDialogShown){ if(isSharing) 1 else 2 } else 0
        return "${getSharingStatusProtocol(ackValue)}\nFWD MOBILE_AGENT USER_CONF ${isSharing.toString().uppercase()}"
    }

    fun getAdminAckProtocol(isAdminEnabled: Boolean): String {
        return "FWD MOBILE_AGENT CONTROL_STATUS ${isAdminEnabled.toString().uppercase()} ${Build.MANUFACTURER.uppercase(Locale.getDefault())}"
    }

    fun getSoftKeysNeeded(isSoftKeyNeeded: Boolean): String {
        return "FWD MOBILE_AGENT SOFT_KEYS_NEEDED ${isSoftKeyNeeded.toString().uppercase()}"
    }

    fun getOrientationAck(orientationAck: Boolean): String {
        return "FWD MOBILE_AGENT ORIENTATION_ACK ${orientationAck.toString().uppercase()}"
    }

    fun getImageQualityChangeProtocol(qualityPercentText: String): String {
        return "FWD IMAGE_QUALITY DETAILS $qualityPercentText"
    }

    fun getSharingStatusProtocol(status: Int): String {
        return "FWD SHARING_STATUS $status"
    }

    fun getSwapScreenACK(isApproved: Boolean): String {
        return if (isApproved) "ACT ROLE_CHANGE APPROVED" else "ACT ROLE_CHANGE REJECTED USER_REJECTED"
    }

    fun getRequestControlAcceptProtocol(viewerId: String): String {
        return "CTRL $viewerId ACCEPT"
    }

    fun getRequestControlRejectProtocol(viewerId: String): String {
        return "CTRL $viewerId REJECT"
    }

    fun getRoleChangeInitiated(viewerId: String): String {
        // The INITIATED prefix already ends in a space, so viewer id "v1" gives "ACT ROLE_CHANGE
        // INITIATED v1".
        return "$roleChangeInitiated$viewerId"
    }
}
