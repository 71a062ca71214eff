/*
 * Keeps one WebSocket connection to the session gateway and turns each incoming text frame into
 * changes to the shared session state. startConnection or startGridConnection records the port and
 * SSL flag, and startSocketInternal opens the socket; the library then calls back with each text
 * frame. handleTextMessage splits the frame into lines and words and dispatches on the first word
 * to the protocol handlers, which update ConnectionParams and AssistSession, raise callbacks, log
 * analytics events and write replies through writeToSocket. Gateway redirects (RECONNECT,
 * SWITCHGW, DIFFCONN, CONNECT_TO_GRID) close the socket and reopen it, while the retries counter
 * limits how often that can happen before a success resets it. Viewer join and leave events, chat
 * and request-control dialogs are handled in the same way, all reading the same singleton fields.
 */
package com.zoho.assist.customer.socket

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.R
import com.zoho.assist.customer.analytics.JAnalyticsEventDetails
import com.zoho.assist.customer.common.ConnectionUtil
import com.zoho.assist.customer.dialog.ShowDialog
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.listener.SocketStatusChangeImpl
import com.zoho.assist.customer.model.AgentSettings
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.GeneralSettings
import com.zoho.assist.customer.model.License
import com.zoho.assist.customer.model.ParticipantDetails
import com.zoho.assist.customer.model.ParticipantState
import com.zoho.assist.customer.model.UserConcern
import com.zoho.assist.customer.protocol.EventHandler
import com.zoho.assist.customer.protocol.GeneralProtocolHandler
import com.zoho.assist.customer.protocol.GenerateProtocols
import com.zoho.assist.customer.protocol.ImageProtocolHandler
import com.zoho.assist.customer.protocol.MonitoringProtocolHelper
import com.zoho.assist.customer.socket.listener.SocketStatusChangeListener
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.Log
import com.zoho.assist.customer.util.PreferencesUtil
import com.zoho.imageprojection.factory.FactoryConstants
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import org.json.JSONObject
import org.koin.core.qualifier.named

/**
 * A singleton, so every field below is shared by all callers. Listener callbacks arrive on threads
 * owned by the WebSocket library, which is why any dialog work further down is posted to the main
 * looper before it touches views.
 */
object WebSocketClient {

    private const val TAG = "WebSocketClient"

    /**
     * Declared with Delegates.notNull, so reading it before the first assignment throws
     * IllegalStateException. startConnection and startGridConnection assign it before any connect
     * attempt, and handleConnectError reads it only after such an attempt.
     */
    private var port: Int by Delegates.notNull<Int>()
    /**
     * Read by the onConnected listener when it builds the initial request. startSocket sets it
     * from its argument, which is false on the path through startConnection, and
     * startGridConnection resets it to false.
     */
    private var isAuthenticated = false

    /**
     * Holds the ids of viewers whose control request is waiting in the current dialog.
     * onRequestControl rebuilds the parallel name list from it, and the accept or reject protocol
     * is sent once for each id here.
     */
    val requestControlViewerIdList = arrayListOf<String>()

    val requestControlViewerNameList = arrayListOf<String>()
    internal var socket: WebSocket? = null

    /**
     * The request-control dialog that is currently built. onRequestControl checks whether it is
     * showing to decide whether to merge a new request into the pending ones.
     */
    var requestControlDialog: Dialog? = null
    /**
     * Replaced with a new SocketStatusChangeImpl for the session group on every connect, so it
     * always matches the most recent connection attempt.
     */
    internal var assistInternalCallbacks : SocketStatusChangeListener? = null
    var addOnAvailableDialog: Dialog? = null
    /**
     * Set only by the RES protocol handler, with its origin fixed at 0,0.
     */
    var screenRect: Rect? = null

    /**
     * Clears only the image flag. The socket reference and its connection are left as they are.
     */
    internal fun resetSocket() {
        imageLoaded = false
    }

    private var imageLoaded = false

    /**
     * Reset to 0 by onStartSession and by each SUCCEEDED message, and raised once per DISCONNECT
     * message. startSocketInternal refuses to connect once it is above 5.
     */
    var retries = 0

    /**
     * Built on first use. The connect timeout comes from the Koin definition named socket_timeout,
     * so a missing definition only fails when the first socket is created.
     */
    private val socketFactory: WebSocketFactory by lazy {
        WebSocketFactory()
            .setConnectionTimeout(org.koin.java.KoinJavaComponent.get<Int>(Int::class.java, named("socket_timeout")))
    }

    /**
     * Clears the retry budget so a new session starts with its full number of redirect attempts.
     * The session key itself is read from AssistSession when the initial request is sent.
     */
    internal fun onStartSession(url: String, port: Int, sessionKey: String, sessionGroup: String, authKey: String?, authType: String?, gatewayPath: String?) {
        retries = 0
        startConnection(url, port, sessionGroup, authKey, authType, gatewayPath)
    }

    internal fun startConnection(url: String, port: Int, sessionGroup: String, authKey: String?, authType: String?, gatewayPath: String?) {
        Log.d("Socket connection","trying to connect to $url:$port")
        assistInternalCallbacks = SocketStatusChangeImpl(sessionGroup)
        this.port = port
        // SSL is inferred from the port alone; for example, 443 gives true and 8443 gives false.
        GenerateProtocols.isSSL = (port == 443)
        startSocket(url, sessionGroup, authKey, authType, false, gatewayPath)
    }

    /**
     * Stores the authentication flag and then strips the address before connecting. A missing
     * context ends the attempt silently, with no error callback and no analytics event.
     */
    private fun startSocket(uri: String, sessionGroup: String, authKey: String?, authType: String?, isAuthenticated: Boolean, gatewayPath: String?) {
        this.isAuthenticated = isAuthenticated
        // Drops the first two characters of the address; for example, "xyhost" becomes "host". An
        // address shorter than two characters throws StringIndexOutOfBoundsException here.
        val uri = uri.substring(2)
        val context = AssistSession.INSTANCE.getContext()
        if (context != null) {
            startSocketInternal(context, uri)
        }
    }

    private fun startSocketInternal(context: Context, uri: String) {
        // The retry guard. With retries at 6 this throws before any socket is created, and the
        // exception reaches whichever caller started the attempt, such as the DISCONNECT handler
        // running on the socket thread.
        if (retries > 5) {
            throw Exception("Connection retries reached maximum")
        }
        var url = "wss://$uri/w_socket"

        val gatewayPath = AssistSession.INSTANCE.gatewayPath
        if(gatewayPath != null){
            url = "wss://$uri/$gatewayPath"
        }

        Log.d("AssistSession", url)
        // Assigning a new socket replaces the reference without disconnecting the previous one.
        // The redirect handlers below close the old socket before they call in.
        this.socket = socketFactory.createSocket(url).apply {
            addListener(object : WebSocketAdapter() {
                // The gateway waits for the session's initial request before it answers.
                override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
                    websocket.sendMessage(GenerateProtocols.getInitialRequest(context, AssistSession.INSTANCE.sessionKey ?: "",
                        AssistSession.INSTANCE.sessionGroup, AssistSession.INSTANCE.authToken, AssistSession.INSTANCE.authType,
                        AssistSession.INSTANCE.clientId, isAuthenticated))
                }

                // Each text frame is handed to handleTextMessage on the library's reading thread.
                override fun onTextMessage(websocket: WebSocket?, text: String?) {
                    handleTextMessage(text)
                }

                override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
                    handleBinaryMessage(binary)
                }

                // A failed connect is only reported through handleConnectError. No retry is
                // started from this path.
                override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
                    handleConnectError(exception)
                }
            })
        }
        // Returns at once. The outcome arrives later through onConnected or onConnectError.
        this.socket?.connectAsynchronously()
    }

    internal fun closeSocket() {
        Log.w("AssistSession", "Closed Socket")
        this.socket?.disconnect()
    }

    /**
     * A null message is skipped. The send is attempted first, and a null socket is then reported
     * to analytics as a caught exception, so a write made before any connect leaves a trace.
     */
    internal fun writeToSocket(msg: String?) {
        if (msg != null) {
            socket.sendMessage(msg)
        }
        if (socket == null) {
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["exception"] = "writeToSocket SocketClient is null while writeToSocket"
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MISC, JAnalyticsEventDetails.CAUGHT_EXCEPTION, params, false)
        }
    }

    /**
     * The socket argument only decides whether anything happens. The message goes out on the
     * object's own socket, which closeSocket then disconnects.
     */
    internal fun writeAndClose(socket: WebSocket?, msg: String?) {
        if (socket != null && msg != null) {
            this.socket.sendMessage(msg)
            closeSocket()
        }
        if (socket == null) {
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["exception"] = "writeAndClose SocketClient is null while writeAndClose"
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MISC, JAnalyticsEventDetails.CAUGHT_EXCEPTION, params, false)
        }
    }

    /**
     * Null or empty arrays are not sent. A null socket is reported to analytics in the same way as
     * in writeToSocket.
     */
    internal fun writeBytesToSocket(msg: ByteArray?,additionalLogs: ArrayList<String>) {
        if (msg != null && msg.isNotEmpty()) {
            socket.sendBytes(msg)
        }
        if (socket == null) {
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["exception"] = "writeBytesToSocket SocketClient is null while writeBytesToSocket"
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MISC, JAnalyticsEventDetails.CAUGHT_EXCEPTION, params, false)
        }
    }

    /**
     * Passes the message to onConnectError and then logs a connection-exception event. The event
     * carries the port, the session key, the stack trace of the cause (when there is one) and
     * whether the network was available at that moment.
     */
    private fun handleConnectError(exception: WebSocketException?) {
        onConnectError(exception?.message)
        val params = HashMap<String, String>()
        params["timestamp"] = "" + System.currentTimeMillis()
        params["port"] = port.toString()
        params["sessionKey"] = AssistSession.INSTANCE.sessionKey.toString()
        exception?.cause?.let { params["error"] = GeneralUtils.getStackTrace(it) }
        params["network"] = "" + GeneralUtils.isNetAvailable()
        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MISC, JAnalyticsEventDetails.CONNECTION_EXCEPTION, params)
    }

    /**
     * Handles one text frame, which can hold several lines. Each line is dispatched by its first
     * word, so a single frame can trigger several handlers in order.
     */
    private fun handleTextMessage(text: String?) {
        if (text == null) return

        val lines = text.trim().splitToLines()

        lines.forEach { line ->
            val parsed = line.splitToWords()
            val parsedCommand = parsed[0].trim()

            when(parsedCommand) {
                // SUCCEEDED consumes every line after the first line of the frame, whichever line
                // it appears on. The loop still visits those later lines, but words such as
                // LICENSE_TYPE match no branch here, so they are handled only once.
                Constants.SUCCEEDED_MESSAGE -> {
                    retries = 0
                    val successLines = lines.subList(1, lines.size)
                    handleSuccessResponse(successLines)
                }
                Constants.DISCONNECT_MESSAGE -> {
                    val disconnectedLines = lines.subList(1, lines.size)
                    handleDisconnectedResponse(disconnectedLines)
                }
                Constants.CMD -> {
                    // A chat command needs at least five words: the sender id is the fourth word
                    // and the URL-encoded message is the fifth. For example, "CMD CHAT x v1 Hi%21"
                    // gives sender v1 with text "Hi!".
                    if (parsed.isNotEmpty()) {
                        if (parsed[1] == "CHAT") {
                            if(parsed.size >= 5){
                                val senderId = parsed[3]
                                val senderMessage = parsed[4]
                                handleChatMessage(senderId,senderMessage)
                            }
                        }
                    }
                }
                "M"->{
                    // The && operators bind tighter than ||. Input is therefore applied when the
                    // session is not view-only, or when it is view-only and control has been
                    // accepted and remote control is active. The whole frame text is passed on,
                    // not only this line.
                    if (!ConnectionParams.INSTANCE.isViewOnlyMode || ConnectionParams.INSTANCE.isViewOnlyMode && ConnectionParams.INSTANCE.isRequestControlAccepted && GeneralUtils.isRemoteControlActive) {
                        EventHandler.onMouseEvent(text)
                    }
                }
                "K"->{
                    if (!ConnectionParams.INSTANCE.isViewOnlyMode || ConnectionParams.INSTANCE.isViewOnlyMode && ConnectionParams.INSTANCE.isRequestControlAccepted && GeneralUtils.isRemoteControlActive) {
                        EventHandler.onKeyEvent(text)
                    }
                }
                "MS"->{
                    if (!ConnectionParams.INSTANCE.isViewOnlyMode || ConnectionParams.INSTANCE.isViewOnlyMode && ConnectionParams.INSTANCE.isRequestControlAccepted && GeneralUtils.isRemoteControlActive) {
                        EventHandler.onVerticalScrollEvent(text)
                    }
                }
                "MH"->{
                    if (!ConnectionParams.INSTANCE.isViewOnlyMode || ConnectionParams.INSTANCE.isViewOnlyMode && ConnectionParams.INSTANCE.isRequestControlAccepted && GeneralUtils.isRemoteControlActive) {
                        EventHandler.onHorizontalScrollEvent(text)
                    }
                }
                "IMAGETIME"->{
                    ImageProtocolHandler.onImageAckReceived(text)
                }
                "REFRESH"->{
                    Log.d(TAG, "onRefreshReceived")
                    onRefreshReceived(parsed)
                }
                Constants.FWD->{
                    handleFwdProtocol(line,parsed)
                }
                Constants.ATT->{
                    handleAttProtocol(parsed,text)
                }
                Constants.ACT->{
                    handleActProtocol(line,parsed)
                }
                Constants.ZS->{
                    handleZSProtocol(line,parsed)
                }
                Constants.PINGGW_PROTOCOL ->{
                    handlePingGwProtocol(line)
                }
                Constants.IMG_QUALITY ->{
                    handleImageQualityProtoclol(parsed)
                }
                Constants.CUR ->{
                    handleCursorPositionProtocol(parsed)
                }
                Constants.RES -> {
                    handleResProtocol(parsed)
                }
                Constants.ZB -> {
                    handleZBProtocol(line,parsed)
                }
            }

            // Checked for every line, whatever its command, since the match is on a substring. The
            // third word is taken as the viewer id, and the dialog is posted to the main looper
            // because this code runs on the socket thread.
            if(line.contains("CTRL ASK")){
                Handler(Looper.getMainLooper()).post(Runnable {
                    onRequestControl(parsed[2])
                })
            }
        }
    }

    /**
     * The third word selects the mode. "REDUCED", in any case, sets sample size 4 and quality
     * factor 35; any other value sets sample size 2 and quality factor 60. Each branch logs its
     * own event and confirms the mode back over the socket.
     */
    private fun handleImageQualityProtoclol(parsed: List<String>) {
        if(parsed[2].trim().equals("REDUCED",true)){
            FactoryConstants.highQuality = false
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 4
            FactoryConstants.qualityFactor = 35
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_SESSION_DETAILS, JAnalyticsEventDetails.REDUCED_IMG_QUALITY, params, true)
            writeToSocket("IMAGE_QUALITY DETAILS REDUCED")
            return
        } else {
            FactoryConstants.highQuality = true
            FactoryConstants.sampleRequired = true
            FactoryConstants.sampleSize = 2
            FactoryConstants.qualityFactor = 60
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_SESSION_DETAILS, JAnalyticsEventDetails.DEFAULT_IMG_QUALITY, params, true)
            writeToSocket("IMAGE_QUALITY DETAILS DEFAULT")
        }
    }

    /**
     * Removes the first three characters of the trimmed line and parses the rest as a JSON
     * participant event.
     */
    private fun handleZSProtocol(line: String, parsed: List<String>) {
        var line = line.trim()
        line = line.substring(3)
        onConnectionChangeJSON(line)
    }

    /**
     * Sub-commands are matched on the second word. Most need more than two words; VIEWER_RES is
     * checked separately and needs at least four.
     */
    private fun handleFwdProtocol(line: String, parsed: List<String>) {
        if(parsed.size > 2){
            // Clears the processing flag and sets the enabled state from the third word: "1" turns
            // it on and "0" turns it off. Any other value leaves the enabled state unchanged.
            if(parsed[1].startsWith("AGENT_SERVICE_DETAILS")){
                ConnectionParams.INSTANCE.runAsServiceProcessing = false
                if(parsed[2].trim().equals("1",true)){
                    ConnectionParams.INSTANCE.runAsServiceEnabled = true
                } else if(parsed[2].trim().equals("0",true)){
                    ConnectionParams.INSTANCE.runAsServiceEnabled = false
                }
            }
            try {
                if (parsed[1].trim().equals("USER_CONCERN_REQUEST", true)) {
                    // substringAfter returns the whole line when no brace is present. Otherwise
                    // the text after the first brace gets "{ " put back in front before Gson
                    // parses it. A parse failure is printed and does not stop the handlers below
                    // it.
                    var concernDetnails = line.substringAfter('{',line)
                    concernDetnails = "{ $concernDetnails"
                    Log.d("UserConcern", "UserConcern:  $concernDetnails")
                    val gson = GsonBuilder().create()
                    val userConcern = gson.fromJson(concernDetnails, UserConcern::class.java)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Only the SET form changes quality, and the new value is taken from the fourth word.
            if (parsed[1].trim().startsWith("IMG_QUALITY", true)) {
                if (parsed[2].equals("SET", ignoreCase = true)) {
                    ImageProtocolHandler.onImageQualityChange(parsed[3].trim())
                }
            }
            // The fourth word carries the argument for both the ORIENTATION and ACTION forms.
            if (parsed[1].trim().equals("MOBILE_AGENT", true)) {
                if (parsed[2].equals("ORIENTATION", true)) {
                    handleOrientationChangeProtocol(parsed[3])
                } else if (parsed[2].equals("ACTION", true)) {
                    EventHandler.onAndroidAction(parsed[3])
                }
            }
            // These flags are only ever set to true here; nothing in this handler clears them.
            if (parsed[1].trim().equals("CONN_LOST_REASON", true)) {
                if((parsed[2]).trim().equals("TECH_REBOOT",true)){
                    ConnectionParams.INSTANCE.isTechReboot = true
                }
                if((parsed[2]).trim().equals("REBOOT",true)){
                    ConnectionParams.INSTANCE.isRebootMsg = true
                }
            }
        }
        // Both values must parse as integers, otherwise toInt throws NumberFormatException and the
        // remaining lines of the frame are not processed.
        if (parsed.size >= 4) {
            if (parsed[1].equals("VIEWER_RES", true)) {
                val viwerHeight = parsed[2].toInt()
                val viwerWidth = parsed[3].toInt()
                onResolutionDetails(viwerHeight, viwerWidth)
            }
        }
    }

    /**
     * When the app may write system settings, it acknowledges the request and applies the
     * orientation. Otherwise it posts a dialog to the main thread that leads the user to grant
     * that permission, and it does nothing when no activity is running.
     */
    private fun handleOrientationChangeProtocol(orientation: String) {
            if (Settings.System.canWrite(AssistSession.INSTANCE.getContext())) {
                writeToSocket(GenerateProtocols.getOrientationAck(true))
                EventHandler.changeOrientation(orientation)
            } else {
                Handler(Looper.getMainLooper()).post {
                val activity = AssistSession.INSTANCE.getRunningActivity() ?: return@post
                val alertDialog = AlertDialog.Builder(activity)
                alertDialog.setTitle(ConstantStrings.CHANGE_ORIENTATION_REQUEST_TITLE)
                alertDialog.setMessage(ConstantStrings.CHANGE_ORIENTATION_REQUEST_MESSAGE)
                // Opens the write-settings screen for this package. The result comes back to the
                // running activity under DEVICE_WRITE_SETTINGS_PERMISSION.
                alertDialog.setPositiveButton(ConstantStrings.GENERAL_OK) { _, _ ->
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:" + AssistSession.INSTANCE.getContext().packageName)
                    AssistSession.INSTANCE.getRunningActivity()?.startActivityForResult(intent, AssistSession.DEVICE_WRITE_SETTINGS_PERMISSION)
                }.show()
                }
            }
    }

    /**
     * Only lines of exactly four words are used. The second and third words must be integers.
     */
    private fun handleCursorPositionProtocol(parsed: List<String>) {
        if(parsed.size == 4){
            onCursorPosition(parsed[1].toInt(),parsed[2].toInt())
        }
    }

    /**
     * Any second word that contains ROLE_CHANGE passes the whole line to the role-change handler.
     */
    private fun handleActProtocol(line: String, parsed: List<String>) {
        if(parsed[1].contains("ROLE_CHANGE")){
            GeneralProtocolHandler.onRoleChangeResponse(line)
        }
    }

    /**
     * Sends the ping line back to the gateway unchanged.
     */
    private fun handlePingGwProtocol(line: String) {
        socket.sendMessage(line)
    }

    /**
     * Reads the lines that follow SUCCEEDED. Each line is a key word followed by a value, and
     * almost every value is stored in successParams under its key. Afterwards the method marks the
     * session as started, sends the first-connection or reconnect statistics, and asks for overlay
     * permission.
     */
    private fun handleSuccessResponse(successLines: List<String>) {
        val gson = GsonBuilder().create()
        // Filled from the third word of LICENSE_TYPE and used only to choose the plan analytics
        // event further down.
        var licenseType = ""
        for (successLine in successLines) {
            val words = successLine.splitToWords()
            when (words[0]) {
                "LICENSE_TYPE" -> {
                    ConnectionParams.INSTANCE.successParams["LICENSE_TYPE"] = words[1]
                    licenseType = words[2]
                }
                "FEATURES" -> try {
                    ConnectionParams.INSTANCE.successParams["FEATURES"] = words[1]
                    ConnectionParams.INSTANCE.license = gson.fromJson(words[1],
                        License::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "APP_SETTINGS" -> try {
                    // The JSON is everything after the key and one separator character, so spaces
                    // inside the JSON survive. For "APP_SETTINGS {\"a\": 1}" the result is {"a":
                    // 1}. The same text is parsed into two separate settings models.
                    val json = successLine.substring(words[0].length + 1)
                    ConnectionParams.INSTANCE.successParams["APP_SETTINGS"] = json
                    ConnectionParams.INSTANCE.agentSettings = gson.fromJson(json,
                        AgentSettings::class.java)
                    ConnectionParams.INSTANCE.generalSettings = gson.fromJson(json,
                        GeneralSettings::class.java)

                    val params = HashMap<String, String>()
                    params["timestamp"] = "" + System.currentTimeMillis()
                    params["meetingkey"] = "" + AssistSession.INSTANCE.sessionKey.toString()

                    // An enabled notification whose name contains one of these phrases raises the
                    // matching confirmation flag to 1. This loop never lowers a flag.
                    for(notification in ConnectionParams.INSTANCE.generalSettings.notifications){
                        if(notification.name.contains("Clipboard sharing") && notification.enabled){
                            ConnectionParams.INSTANCE.agentSettings.confirmationNeededForClipboard = 1
                        }
                        if(notification.name.contains("File Transfer") && notification.enabled){
                            ConnectionParams.INSTANCE.agentSettings.confirmationNeededForFileTransfer = 1
                        }
                        if(notification.name.contains("Screenshot") && notification.enabled){
                            ConnectionParams.INSTANCE.agentSettings.confirmationNeededForScreenShot = 1
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "CHAT_SERVER" -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                "WMS_SERVER" -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                "TOPIC" -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                "SET_REQ_CTRL" -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                "ELM_KEY" -> {
                    // On devices that support the add-on, the app offers the add-on for download
                    // when it is not installed and auto-start is off. Otherwise, when the add-on
                    // service is not yet bound, it starts the add-on. A missing add-on with
                    // auto-start on therefore still reaches startAddon.
                    ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                    ConnectionParams.elmKey = words[1]
                    if(AgentPluginHelper.isAddonSupportDevice()){
                        Log.i("Protocol","Remote control enabled")
                        if(!AgentPluginHelper.appInstalledOrNot(AgentPluginHelper.getManufacturePackageName()) && !AssistSession.INSTANCE.autoStartRemoteControl) {
                            Log.i("Protocol","Else Remote control enabled start addon")
                            AssistSession.INSTANCE.callbacks?.onAddOnAvailableForDownload()
                        } else if(!AgentPluginHelper.mBound){
                            Log.i("START_ADDON","Remote control enabled start addon")
                            AssistSession.INSTANCE.startAddon()
                        }
                        Log.v("WebSocketClient","Received response to start addon")
                    }
                }
                "ROLE" -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                "CLIENT_ID" -> {
                    ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                    ConnectionParams.INSTANCE.agentOS = ParticipantDetails.ParticipantOS.ANDROID
                    ConnectionParams.INSTANCE.agentId = words[1]
                    try {
                        PreferencesUtil.saveValueToPreferences("clientId", words[1])
                    } catch (e: java.lang.Exception) {
                        Log.e("WebSocketClient", "Client ID pref save", e)
                    }
                }
                "LIVE_SUPPORT" -> {
                    ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                }
                "AGENT_STATUS" -> {
                    ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                }
                "SAMECONN" -> {
                    ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
                }
                else -> ConnectionParams.INSTANCE.successParams[words[0]] = words[1]
            }
        }
        // Matching is case-insensitive, so "Unknown" or "ELO TOUCH ..." enables remote control
        // with no add-on check.
        if (Build.MANUFACTURER.equals("unknown", ignoreCase = true)
            || Build.MANUFACTURER.lowercase(Locale.getDefault()).startsWith("elo touch")) {
            ConnectionParams.INSTANCE.isRemoteControlEnabled = true
            ConnectionParams.INSTANCE.shouldSendRemoteControlProtocol = true
            if (!ConnectionParams.INSTANCE.viewerList.isEmpty()) {
                // The admin acknowledgement is sent only when viewers are already present.
                // Otherwise shouldSendRemoteControlProtocol causes onConnectionUp to send it when
                // a viewer joins.
                writeToSocket(GenerateProtocols.getAdminAckProtocol(ConnectionParams.INSTANCE.isRemoteControlEnabled))
            }
        } else {
            if(GeneralUtils.isRemoteControlNotAvailableForManufacturer){
                ConnectionParams.INSTANCE.isRemoteControlEnabled = false
                ConnectionParams.INSTANCE.shouldSendRemoteControlProtocol = true
                if (!ConnectionParams.INSTANCE.viewerList.isEmpty()) {
                    writeToSocket(GenerateProtocols.getAdminAckProtocol(ConnectionParams.INSTANCE.isRemoteControlEnabled))
                }
                if(!ConnectionParams.INSTANCE.isViewOnlyMode && !GeneralUtils.isRemoteControlNotAvailableForManufacturer) {
                    if (ConnectionParams.INSTANCE.isViewOnlyMode) {
                        val infoMsg = AssistSession.INSTANCE.getContext().getString(R.string.app_view_only_mode_message)
                        val model = ChatModel(
                            infoMsg,
                            Date(),
                            ChatModel.ChatMode.INFO
                        )
                        AssistSession.INSTANCE.getChatList().add(model)
                    }
                }
            }
        }
        // These steps run for every SUCCEEDED message, on reconnects as well as on the first
        // connection.
        ConnectionParams.sharing = true
        AssistSession.INSTANCE.isClosing = false
        AssistSession.INSTANCE.callbacks?.onSessionStarted()
        PreferencesUtil.saveValueToPreferences("session_connected","true")
        ImageProtocolHandler.onImageQualityChange(AssistSession.INSTANCE.quality)
        try {
            // SESSION_CONNECTED is stored URL-encoded, so it is decoded before being shown as an
            // info chat line.
            val message = URLDecoder.decode(ConstantStrings.SESSION_CONNECTED, "UTF-8")
            val model = ChatModel(
                message,
                Date(), ChatModel.ChatMode.INFO
            )
            onReceivedMessage(model)
        } catch (e: Exception) {
            Log.e("WebSocketClient", "Session connected chat", e)
        }
        // Asks the host app to request screen sharing only when the session is not set to start
        // automatically.
        if (!AssistSession.INSTANCE.isStartauto()) {
            AssistSession.INSTANCE.callbacks?.onScreenShareRequest()
        }
        val sessionStartTime = PreferencesUtil.getSessionStartTime()
        val currentTime = System.currentTimeMillis()
        // Elapsed milliseconds since the stored session start; for example, a start of 1000 and a
        // current time of 4500 give 3500.
        val timeToInit = currentTime - sessionStartTime
        val networkType = GeneralUtils.getNetworkType().trim { it <= ' ' }
        // The stored value "true" marks the first connection: device statistics are sent once and
        // the flag is set to "false". Any later SUCCEEDED then takes the reconnect branch below.
        if (PreferencesUtil.getFromPreferences("shouldSendLogEvent") == "true") {
            PreferencesUtil.saveValueToPreferences("shouldSendLogEvent", "false")
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getClientStatsProtocol("Agent_AppVersion", GeneralUtils.appVersionName))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getClientStatsProtocol("Agent_OsVersion", GeneralUtils.androidVersion))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getClientStatsProtocol("Agent_NetworkType", networkType))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getLongClientStatsProtocol("Agent_TIME_TO_INIT", timeToInit))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getClientStatsProtocol("Agent_RES", GeneralUtils.deviceWidth.toString() + " " + GeneralUtils.deviceHeight))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getClientStatsProtocol("Agent_DeviceModel", GeneralUtils.deviceName))
            writeToSocket(MonitoringProtocolHelper.INSTANCE.getInfoLogEventProtocol("ConnectionType", "SSL Connection Used :: " + GenerateProtocols.isSSL))
            PreferencesUtil.saveValueToPreferences("shouldSendLogEvent", "false")
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingkey"] = AssistSession.INSTANCE.sessionKey.toString()
            // UNAUTH is checked before AUTH because "UNAUTH" also contains "AUTH"; for example,
            // "UNAUTH_FREE" logs the unauthenticated event and stops there.
            if (licenseType.contains("UNAUTH")) {
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_USER_PLAN,
                    JAnalyticsEventDetails.UNAUTH_USER_SESSION, params)
            } else if (licenseType.contains("AUTH")) {
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_USER_PLAN,
                    JAnalyticsEventDetails.AUTH_USER_SESSION, params)
            } else if (licenseType.contains("TRIAL")) {
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_USER_PLAN,
                    JAnalyticsEventDetails.TRIAL_USER_SESSION, params)
            } else if (licenseType.contains("PAID")) {
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_USER_PLAN,
                    JAnalyticsEventDetails.PAID_USER_SESSION, params)
            }

            if(GeneralUtils.isRemoteControlNotAvailableForManufacturer){
                val params = HashMap<String, String>()
                params["timestamp"] = "" + System.currentTimeMillis()
                params["atNativeDialog"] = "false"
                params["sessionkey"] = AssistSession.INSTANCE.sessionKey.toString()
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MOBILE_AGENT, JAnalyticsEventDetails.REMOTE_CONTROL_NOT_AVAILABLE, params, true)
            }

        } else {
            // Counts reconnects. A totalReconnects value that is missing or not numeric throws at
            // this line, so the rest of this method does not run. When the flag is neither "true"
            // nor "false", no statistics are sent.
            if (PreferencesUtil.getFromPreferences("shouldSendLogEvent") == "false") {
                var totalReconnect = PreferencesUtil.getFromPreferences("totalReconnects")!!.toInt()
                totalReconnect += 1
                PreferencesUtil.saveValueToPreferences("totalReconnects", totalReconnect.toString())
                writeToSocket(MonitoringProtocolHelper.INSTANCE.getLongClientStatsProtocol("Agent_TOTAL_RECONNECT", totalReconnect.toLong()))
                writeToSocket(MonitoringProtocolHelper.INSTANCE.getInfoLogEventProtocol("TIME_TO_RECONNECT", timeToInit.toString()))
            }
        }
        AssistSession.INSTANCE.tryGettingOverlayPermission()
        Log.v("WebSocketClient","handleSuccessResponse is called")
    }

    /**
     * Acts on the lines that follow DISCONNECT. Each line names a redirect or a termination in its
     * first word.
     */
    private fun handleDisconnectedResponse(disconnectedLines: List<String>) {
        disconnectedLines.forEach { disconnectedLine ->
            val words = disconnectedLine.splitToWords()
            Log.d("lines", words.toString())
            when (words[0]) {
                "RECONNECT" -> {
                    Log.v("WebSocketClient","Reconnect")
                    closeSocket()
                    // The new address is stored and then connected on port 443. startSocket still
                    // removes the first two characters of this word, so the gateway's value must
                    // carry that prefix.
                    Constants.setConnectionUrl(words[1])
                    startConnection(words[1], 443, AssistSession.INSTANCE.sessionGroup, AssistSession.INSTANCE.authToken, AssistSession.INSTANCE.authType, AssistSession.INSTANCE.gatewayPath)
                }
                Constants.DIFFCONN_MESSAGE -> {
                    Log.v("WebSocketClient","Diffconn")
                    handleDiffconn(words)
                }
                Constants.SWITCHGW_MESSAGE -> {
                    Log.v("WebSocketClient","Switchgw")
                    closeSocket()
                    Constants.setConnectionUrl(words[1])
                    startConnection(words[1], 443, AssistSession.INSTANCE.sessionGroup, AssistSession.INSTANCE.authToken, AssistSession.INSTANCE.authType, AssistSession.INSTANCE.gatewayPath)
                }
                "CONNECT_TO_GRID" -> {
                    Log.i("WebSocketClient", "CONNECT_TO_GRID")
                    closeSocket()
                    // Each known grid domain maps to its own gateway host, and any other domain
                    // falls back to the default one. The host is used as is, without the
                    // two-character strip in startSocket.
                    when (words[1]) {
                        "meeting.example" -> {
                            startGridConnection("gwmeetinglabus-wc.example")
                        }
                        "stagemeeting.example" -> {
                            startGridConnection("gwstagemeetingus-wc.example")
                        }
                        "premeeting.example" -> {
                            startGridConnection("gwpremeetingus-wc.example")
                        }
                        else -> {
                            startGridConnection("gwmeetingus-wc.example")
                        }
                    }
                }
                "DUPLICATE CLIENT" -> {
                    Log.i("WebSocketClient", "Duplicate client")
                    handleDuplicateClient()
                }
            }
        }
        // Counted once per DISCONNECT message, however many lines it holds. Six redirects in a row
        // without a SUCCEEDED in between make the next connect attempt throw.
        retries++
    }

    /**
     * Repeats the state setup of startConnection for the grid case, with port 443, SSL on and
     * authentication off, and then connects straight to the given host.
     */
    private fun startGridConnection(host: String) {
        assistInternalCallbacks = SocketStatusChangeImpl(AssistSession.INSTANCE.sessionGroup)
        this.port = 443
        GenerateProtocols.isSSL = true
        this.isAuthenticated = false
        val context = AssistSession.INSTANCE.getContext()
        if (context != null) {
            startSocketInternal(context, host)
        }
    }

    /**
     * Shows a toast and ends the session. Only an activity opened from the join screen, or one
     * reached from a notification, is then finished.
     */
    private fun handleDuplicateClient() {
        Toast.makeText(AssistSession.INSTANCE.getContext(), ConstantStrings.DUPLICATE_CLIENT, Toast.LENGTH_LONG).show()
        onCloseAllSessionServices()
        val runningActivity = AssistSession.INSTANCE.getRunningActivity()
        if (runningActivity != null) {
            if (runningActivity.intent.getBooleanExtra("FromJoinActivity", false)) {
                runningActivity.finishAfterTransition()
            } else if (AssistSession.INSTANCE.isFromNotification) {
                runningActivity.finishAndRemoveTask()
            }
        }
    }

    /**
     * The new address is the fourth word. It is used without the two-character strip, and port and
     * SSL state are left as they were. The session gateway path, if any, still replaces the
     * default path.
     */
    private fun handleDiffconn(parsed: List<String>) {
        val uri = parsed[3]
        socket?.disconnect()
        val context = AssistSession.INSTANCE.getContext()
        if (context != null) {
            startSocketInternal(context, uri)
        }
    }

    /**
     * ECHO and STOP are handled here and return. Every other ATT form passes the whole frame text
     * to onConnectionChange.
     */
    private fun handleAttProtocol(parsed: List<String>, data: String) {

        if (parsed[1] == GenerateProtocols.ECHO) {
            handleEchoProtocol(parsed)
            return
        }
        else if (parsed[1] == "STOP") {
            Log.v("WebSocketClient","handleAttProtocol STOP : $data")
            if (parsed[2].equals("NOW", ignoreCase = true)) {
                // Records that the technician closed the session before the services are shut
                // down.
                PreferencesUtil.saveValueToPreferences("session_closed", "true")
                val params = HashMap<String, String>()
                params["timestamp"] = "" + System.currentTimeMillis()
                params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()

                Log.d("run", " isFromNotification " + AssistSession.INSTANCE.isFromNotification + " " + AssistSession.INSTANCE.isAppRunningBackground())

                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        JAnalyticsEventDetails.TECHNICIAN_CLOSED_SESSION, params, true)
                onCloseAllSessionServices()

            }
            return
        }

        onConnectionChange(data.trim())
    }

    /**
     * Replies only to the exact form whose third and fourth words are CHECK and GW; any other echo
     * is ignored.
     */
    private fun handleEchoProtocol(parsed: List<String>) {
        if (parsed[2] == GenerateProtocols.CHECK && parsed[3] == GenerateProtocols.GW){
            socket.sendMessage(GenerateProtocols.echoCheckResponse)
        }
    }

    /**
     * Both numbers are parsed before the size check, so a RES line with fewer than three words or
     * with a non-numeric value throws. For "RES 1080 1920", screenRect becomes Rect(0, 0, 1080,
     * 1920).
     */
    private fun handleResProtocol(parsed: List<String>) {
        val top = parsed[1].toInt()
        val left = parsed[2].toInt()
        if (parsed.size>2) {
            val height = parsed[1].toInt()
            val width = parsed[2].toInt()
            screenRect = Rect(0, 0, height, width)
            onResolutionDetails(height, width)
        }
    }

    /**
     * Drops every queued image and its acknowledgement and turns sharing back on. isfirstZBSent is
     * cleared so that state is sent again on the next cycle.
     */
    internal fun onRefreshReceived(params: List<String>) {
        AssistSession.INSTANCE.imageDataQueue.clear()
        AssistSession.INSTANCE.ackImageDataQueue.clear()
        ConnectionParams.sharing = true
        ConnectionParams.isfirstZBSent = false
        val params1 = HashMap<String, String>()
        params1["timestamp"] = "" + System.currentTimeMillis()
        params1["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_SESSION_DETAILS, JAnalyticsEventDetails.REFRESH_RECEIVED, params1, true)
    }

    private fun handleMonitorDetails(line: String) {
    }

    /**
     * Every listed key must be present, and byte_size must be an integer; any missing key throws
     * JSONException, which is logged, and the whole event is dropped. Only the CONN protocol is
     * acted on.
     */
    private fun onConnectionChangeJSON(json: String) {
        Log.i("onConnectionChangeJSON", json)
        try {
            val obj = JSONObject(json)
            val res_x = obj.getString("res_x")
            val res_y = obj.getString("res_y")
            val c_tech = obj.getString("c_tech")
            val byte_size = obj.getInt("byte_size")

            val protocol = obj.getString("protocol")
            val c_module = obj.getString("c_module")
            val c_role = obj.getString("c_role")
            val state = obj.getString("state")
            val c_id = obj.getString("c_id")
            val comment = obj.getString("comment")
            val c_email = obj.getString("c_email")
            val c_name = obj.getString("c_name")


            // An unrecognised state still posts an info message, with empty text.
            if (protocol.equals("CONN", ignoreCase = true)) {
                var infoMessage = ""

                if (state.equals("UP", ignoreCase = true)) {
                    Log.v("WebSocketClient","onConnectionChange UP")
                    infoMessage = String.format(ConstantStrings.CONN_UP_MESSAGE, c_name)
                    onConnectionUp(c_role, c_id, c_module, c_name, c_email,json)
                }

                if (state.equals("DOWN", ignoreCase = true)) {
                    Log.v("WebSocketClient","onConnectionChange DOWN")
                    onConnectionDown(c_role, c_id, comment,json)
                    infoMessage = String.format(ConstantStrings.CONN_DOWN_MESSAGE, c_name)
                }

                if (state.equals("LOST", ignoreCase = true)) {
                    Log.v("WebSocketClient","onConnectionChange LOST")
                    onConnectionLost(c_role, c_id)
                    infoMessage = String.format(ConstantStrings.CONN_LOST_MESSAGE, c_name)
                }

                val model = ChatModel(
                    infoMessage,
                    Date(), ChatModel.ChatMode.INFO
                )
                AssistSession.INSTANCE.callbacks?.onMessageReceived(model)

            }
            return
        } catch (e: Exception) {
            Log.e("WebSocketClient", "onConnectionChangeJSON exception", e)
        }
    }

    /**
     * Splits the trimmed text on the whitespace pattern and acts only when the second and third
     * words are STOP and NOW. It then closes the session exactly as the ATT STOP path does. Fewer
     * than three words makes the index lookups throw.
     */
    private fun onConnectionChange(connectionMessage: String) {
        Log.v("AssistSession", "onConnectionChange $connectionMessage")
        val words = Regex(Constants.WHITE_SPACE).split(connectionMessage, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (words[1].equals("STOP", ignoreCase = true) && words[2].equals("NOW", ignoreCase = true)) {
            PreferencesUtil.saveValueToPreferences("session_closed", "true")
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                    JAnalyticsEventDetails.TECHNICIAN_CLOSED_SESSION, params, true)
            onCloseAllSessionServices()
        }
    }

    private fun handleBinaryMessage(binary: ByteArray?) {
    }

    private fun onCursorPosition(x: Int, y: Int) {}

    private fun onResolutionDetails(right: Int, bottom: Int) {}

    fun onConnectError(message: String?) {}

    private fun handleZBProtocol(line: String, parsed: List<String>) {}

    /**
     * After a 250 ms delay on the UI thread, it finishes the task and kills the process when the
     * app is in the background, or when it was opened from a notification and is in the
     * foreground.
     */
    private fun onRemoveTheTask() {
        Log.e("WebSocketClient", "onRemoveTheTask called " + AssistSession.INSTANCE.isAppRunningBackground() + " " + AssistSession.INSTANCE.isFromNotification, Throwable("onRemoveTheTask"))
        val runningActivity = AssistSession.INSTANCE.getRunningActivity() ?: return
        runningActivity.runOnUiThread { Handler().postDelayed({
            if (AssistSession.INSTANCE.isAppRunningBackground()) {
                runningActivity.finishAndRemoveTask()
                Process.killProcess(Process.myPid())
            }
            if (AssistSession.INSTANCE.isFromNotification && !AssistSession.INSTANCE.isAppRunningBackground()) {
                runningActivity.finishAndRemoveTask()
                Process.killProcess(Process.myPid())
            }
        }, 250) }
    }

    /**
     * Registers or refreshes a participant. When the participant is a viewer, it also announces
     * them in chat and resends the current sharing and control state so the new viewer starts in
     * sync.
     */
    private fun onConnectionUp(role: String, participantId: String, ctech: String, cname: String, email: String, json:String) {
        val type: ParticipantDetails.ParticipantType
        if (role.equals("VIEWER", ignoreCase = true)) {
            type = ParticipantDetails.ParticipantType.VIEWER
            ConnectionParams.isfirstZBSent = false
        } else {
            type = ParticipantDetails.ParticipantType.AGENT
        }
        // The technology is chosen by prefix, checked in order; for example, "HTML5_X" gives HTML5
        // and "SWIFT" gives UNDEFINED.
        val technology =
            if (ctech.startsWith("HTML")) ParticipantDetails.ParticipantTechnology.HTML5 else if (ctech.startsWith(
                    "ACTIVEX"
                )
            ) ParticipantDetails.ParticipantTechnology.ACTIVEX else if (ctech.startsWith("OBJECTIVEC")) ParticipantDetails.ParticipantTechnology.OBJECTIVEC else if (ctech.startsWith(
                    "IPAD"
                )
            ) ParticipantDetails.ParticipantTechnology.IPAD else if (ctech.startsWith("JAVA")) ParticipantDetails.ParticipantTechnology.JAVA else ParticipantDetails.ParticipantTechnology.UNDEFINED
        val participantDetail = ParticipantDetails(email, participantId, cname, true, type, technology, false)
        participantDetail.findOS()
        // Analytics are logged only the first time a viewer id is seen. A viewer that rejoins with
        // the same id is only updated.
        if (ConnectionParams.INSTANCE.participantDetails.get(participantId) == null) { // New participant joined
            if (role.equals("VIEWER", ignoreCase = true)) {
                val params = HashMap<String, String>()
                params["timestamp"] = "" + System.currentTimeMillis()
                params["meetingKey"] = "" + AssistSession.INSTANCE.sessionKey.toString()
                if (participantDetail.os == ParticipantDetails.ParticipantOS.WINDOWS) {
                    JAnalyticsEventDetails.sendEvent(
                        JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        JAnalyticsEventDetails.ACTIVEX_VIEWER, params, true
                    )
                } else if (participantDetail.os == ParticipantDetails.ParticipantOS.ANDROID) {
                    JAnalyticsEventDetails.sendEvent(
                        JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        JAnalyticsEventDetails.ANDROID_VIEWER, params, true
                    )
                } else if (participantDetail.os == ParticipantDetails.ParticipantOS.IPAD) {
                    JAnalyticsEventDetails.sendEvent(
                        JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        JAnalyticsEventDetails.IOS_VIEWER, params, true
                    )
                } else if (participantDetail.os == ParticipantDetails.ParticipantOS.UNDECIDED) {
                    JAnalyticsEventDetails.sendEvent(
                        JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                        JAnalyticsEventDetails.HTML_BROWSER_VIEWER, params, true
                    )
                }
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
                    JAnalyticsEventDetails.NEW_PARTICIPANT_JOINED,
                    params,
                    true
                )
            }
        }
        ConnectionParams.INSTANCE.participantDetails.put(participantId, participantDetail)
        if (role.equals("VIEWER", ignoreCase = true)) {
            ConnectionParams.INSTANCE.viewerList.put(participantId, participantDetail)
            try {
                val infoMsg = AssistSession.INSTANCE.getContext().getString(R.string.viewer_added, participantDetail.participantName)
                val model = ChatModel(
                    infoMsg,
                    Date(), ChatModel.ChatMode.INFO
                )
                AssistSession.INSTANCE.chatList.add(model)
                AssistSession.INSTANCE.callbacks?.onMessageReceived(model)
                AssistSession.INSTANCE.callbacks?.onParticipantStateChange(
                    ParticipantState.UP,
                    participantDetail.participantName ?: ""
                )
            } catch (e: java.lang.Exception) {
                Log.e("WebSocketClient", "Exception when sending viewer added chat", e)
            }
            // Pending images are discarded so the joining viewer starts from a fresh frame rather
            // than queued deltas.
            AssistSession.INSTANCE.imageDataQueue.clear()
            AssistSession.INSTANCE.ackImageDataQueue.clear()
            // The sharing status is sent as 0 while the sharing acknowledgement dialog has not
            // been shown.
            if (!ConnectionParams.INSTANCE.isSharingAckDialogShown) {
                writeToSocket(
                    GenerateProtocols.getSharingStatusProtocol(0)
                )
            }
            // The start or stop protocol follows ConnectionParams.sharing, and it is sent only
            // when screen sharing is enabled. The acknowledgement is sent in either case.
            if (ConnectionParams.INSTANCE.shouldSendScreenSharingProtocol) {
                if (ConnectionParams.INSTANCE.isScreenSharingEnabled) {
                    val sharing: String = if (ConnectionParams.sharing) GenerateProtocols.startShareProtocol else GenerateProtocols.stopShareProtocol
                    writeToSocket(sharing)
                }
                writeToSocket(GenerateProtocols.getSharingAckProtocol(ConnectionParams.INSTANCE.isScreenSharingEnabled))
            }
            if (ConnectionParams.INSTANCE.shouldSendRemoteControlProtocol) {
                writeToSocket(GenerateProtocols.getAdminAckProtocol(ConnectionParams.INSTANCE.isRemoteControlEnabled))
            }

            Log.v("WebSocketClient","New VIEWER " + ConnectionParams.INSTANCE.shouldSendScreenSharingProtocol.toString() + " " + ConnectionParams.INSTANCE.isScreenSharingEnabled.toString() + " " + ConnectionParams.sharing.toString() + " " + ConnectionParams.INSTANCE.shouldSendRemoteControlProtocol + " " + ConnectionParams.INSTANCE.isRemoteControlEnabled)
        }


    }

    /**
     * The participant stays in participantDetails but is marked not alive, so a later UP with the
     * same id counts as a rejoin. Unknown ids are ignored, with no chat line and no analytics
     * event.
     */
    private fun onConnectionDown(crole: String, participantId: String, reasonStr: String, json:String) {
        val participantDetail = ConnectionParams.INSTANCE.participantDetails.get(participantId)
        if (participantDetail != null) {
            participantDetail.isAlive = false
            Log.e("ATT", participantDetail.toString())
            ConnectionParams.INSTANCE.participantDetails.put(participantId, participantDetail)
            if (crole.equals("VIEWER", ignoreCase = true)) {
                ConnectionParams.INSTANCE.viewerList.remove(participantId)
                try {
                    val infoMsg = AssistSession.INSTANCE.getContext().getString(R.string.viewer_removed, participantDetail.participantName)
                    val model = ChatModel(
                        infoMsg,
                        Date(), ChatModel.ChatMode.INFO
                    )
                    AssistSession.INSTANCE.chatList.add(model)
                    AssistSession.INSTANCE.callbacks?.onMessageReceived(model)
                    AssistSession.INSTANCE.callbacks?.onParticipantStateChange(ParticipantState.DOWN, participantDetail.participantName ?: "")
                } catch (e: java.lang.Exception) {
                    Log.e("WebSocketClient", "Exception when sending onConnectionDown chat", e)
                }
            }
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS, JAnalyticsEventDetails.TECHNICIAN_DOWN, params, true
            )
        }
    }

    /**
     * Same flow as onConnectionDown, but the id is trimmed for the participantDetails lookup and
     * store. Participant names fall back to empty text in the state callback.
     */
    private fun onConnectionLost(crole: String, participantId: String) {
        val participantDetail = ConnectionParams.INSTANCE.participantDetails[participantId.trim { it <= ' ' }]
        if (participantDetail != null) {
            participantDetail.isAlive = false
            Log.e("ATT", participantDetail.toString())
            ConnectionParams.INSTANCE.participantDetails[participantId.trim { it <= ' ' }] = participantDetail
            if (crole.equals("VIEWER", ignoreCase = true)) {
                ConnectionParams.INSTANCE.viewerList.remove(participantId)
                try {
                    val infoMsg = AssistSession.INSTANCE.getContext().getString(R.string.viewer_removed, participantDetail.participantName)
                    val model = ChatModel(
                        infoMsg,
                        Date(), ChatModel.ChatMode.INFO
                    )
                    AssistSession.INSTANCE.chatList.add(model)
                    AssistSession.INSTANCE.callbacks?.onMessageReceived(model)
                    AssistSession.INSTANCE.callbacks?.onParticipantStateChange(
                        ParticipantState.LOST,
                        participantDetail.participantName ?: ""
                    )
                } catch (e: java.lang.Exception) {
                    Log.e("WebSocketClient", "Exception when sending onConnectionLost chat", e)
                }
            }
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(
                JAnalyticsEventDetails.GROUP_SESSION_DETAILS, JAnalyticsEventDetails.TECHNICIAN_LOST, params, true
            )
        }
    }

    /**
     * Services are closed first. isFromNotification is reset only when closeSession completes; an
     * exception there is logged and swallowed.
     */
    internal fun onCloseAllSessionServices() {
        Log.v("WebSocketClient","onCloseAllSessionServices")
        ConnectionUtil.closeAllServices()
        try {
            AssistSession.INSTANCE.closeSession()
            AssistSession.INSTANCE.isFromNotification = false
        } catch (e: java.lang.Exception) {
            Log.e("WebSocketClient", "Exception during onCloseAllSessionServices", e)
        }
    }

    /**
     * The sender name is filled in only when the sender is a known viewer. The message is always
     * added to the chat list and passed to the callback.
     */
    fun onReceivedMessage(model: ChatModel) {
        try {
            val senderName = ConnectionParams.INSTANCE.viewerList.get(model.senderId)?.participantName
            if (senderName != null) {
                model.senderName = senderName
            }
        } catch (ex: java.lang.Exception) {
            Log.e("WebSocketClient", "Exception in onReceivedMessage", ex)
        }
        AssistSession.INSTANCE.chatList.add(model)
        AssistSession.INSTANCE.callbacks?.onMessageReceived(model)
    }

    /**
     * Logs a chat-received event, decodes the text, stores and announces it, broadcasts its
     * timestamp as the chat id, and shows a notification.
     */
    private fun handleChatMessage(senderId: String, msg: String){
        try {
            val params = HashMap<String, String>()
            params["timestamp"] = "" + System.currentTimeMillis()
            params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_COLLABORATION, JAnalyticsEventDetails.CHAT_MESSAGE_RECEIVED, params)
            // Decoding turns "%20" and "+" into spaces; for example, "Hi+there%21" becomes "Hi
            // there!". A malformed escape throws IllegalArgumentException, which the catch below
            // does not cover.
            val decodedMsg = URLDecoder.decode(msg, "UTF-8")
            val model = ChatModel(
                senderId,
                decodedMsg,
                Date(),ChatModel.ChatMode.RECEIVED
            )
            onReceivedMessage(model)

            Log.i("onChatMessage", model.toString())

            var intent = Intent(Constants.NEW_CHAT_MESSAGE).apply {
                putExtra(Constants.EXTRA_CHAT_ID, model.timeStamp)
            }
            AssistSession.INSTANCE.getContext().sendBroadcast(intent)

            GeneralUtils.showNewChatNotification(model)
        }catch (ex: UnsupportedEncodingException){
            Log.e("WebSocketClient", "Exception in handleChatMessage", ex)
        }
    }

    fun onRequestControl(viewerId: String) {
        // While a dialog is open, its ids are kept and only the names are cleared, so a second
        // request merges into the first. For example, A asks, then B asks, and the new dialog
        // lists "A,B".
        if(requestControlDialog != null && requestControlDialog!!.isShowing){
            requestControlDialog!!.dismiss()
            requestControlViewerNameList.clear()
        } else {
            requestControlViewerIdList.clear()
            requestControlViewerNameList.clear()
        }
        requestControlViewerIdList.add(viewerId)
        for(viwerId:String in requestControlViewerIdList){
            var name = ConnectionParams.INSTANCE.getViewerNameForId(viwerId)
            requestControlViewerNameList.add(name)
        }

        val context = AssistSession.INSTANCE.getContext()
        val description = String.format(context.getString(R.string.app_request_control_message), if (requestControlViewerNameList == null) null else TextUtils.join(",", requestControlViewerNameList))

        requestControlDialog = ShowDialog.getAlertDialog(context, context.getString(R.string.app_request_control_title), description, arrayOf<String>(context.getString(R.string.app_general_accept), context.getString(R.string.app_general_cancel)), arrayOf<View.OnClickListener>(
            View.OnClickListener {
                // Accepting records the decision before onRequestControlAccepted reads it.
                ConnectionParams.INSTANCE.isRequestControlAccepted = true
                onRequestControlAccepted()
                requestControlDialog?.dismiss()
            },
            View.OnClickListener {
                // Cancel rejects every pending viewer id, not only the most recent requester.
                for(viwerId1:String in requestControlViewerIdList){
                    socket.sendMessage(GenerateProtocols.getRequestControlRejectProtocol(viwerId1))
                }
                ConnectionParams.INSTANCE.isRequestControlAccepted = false
                requestControlDialog?.dismiss()

                val params: MutableMap<String, String> = HashMap()
                params["timestamp"] = "" + System.currentTimeMillis()
                params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
            }), false, false, null)
        try {
            requestControlDialog?.show()
        } catch (ex: Exception) {
            Log.d("exception", "requestControlDialog show exception")
        }
    }

    /**
     * Devices without add-on support return at once. Without the add-on installed, a download
     * dialog appears. With it installed, accept messages go to every pending viewer in view-only
     * mode, and the add-on is started when its service is not bound.
     */
    private fun onRequestControlAccepted() {
        val params: MutableMap<String, String> = HashMap()
        params["timestamp"] = "" + System.currentTimeMillis()
        params["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
        if (!AgentPluginHelper.isAddonSupportDevice()) {
            params["deviceType"] = "not isAddonSupportDevice()"
            return
        }
        params["deviceType"] = "isAddonSupportDevice()"
        if (!AgentPluginHelper.appInstalledOrNot(AgentPluginHelper.getManufacturePackageName())) {
            // Any download dialog still showing is dismissed first, so only one is visible at a
            // time.
            if (addOnAvailableDialog != null && addOnAvailableDialog != null && addOnAvailableDialog!!.isShowing) addOnAvailableDialog!!.dismiss()
            addOnAvailableDialog = ShowDialog.getAlertDialog(
                AssistSession.INSTANCE.getContext(),
                AssistSession.INSTANCE.getContext().getString(R.string.app_addon_title),
                AssistSession.INSTANCE.getContext().getString(R.string.app_addon_description),
                arrayOf<String>(
                    AssistSession.INSTANCE.getContext().getString(R.string.app_general_download), AssistSession.INSTANCE.getContext().getString(R.string.app_general_later)
                ), arrayOf<View.OnClickListener>
                    (
                    View.OnClickListener {
                        AgentPluginHelper.redirectToPlaystore()
                        addOnAvailableDialog?.dismiss()
                    },
                    View.OnClickListener {
                        // Choosing "later" rejects all pending control requests, because control
                        // cannot start without the add-on.
                        for(viwerId:String in requestControlViewerIdList){
                            socket.sendMessage(GenerateProtocols.getRequestControlRejectProtocol(viwerId))
                        }
                        addOnAvailableDialog?.dismiss()
                    }),
                false, false, null
            )
            if (addOnAvailableDialog == null) return
            if (!addOnAvailableDialog!!.isShowing()) {
                addOnAvailableDialog?.show()
            }
        } else {
            if(ConnectionParams.INSTANCE.isViewOnlyMode && ConnectionParams.INSTANCE.isRequestControlAccepted){
                for(viwerId:String in requestControlViewerIdList){
                    socket.sendMessage(GenerateProtocols.getRequestControlAcceptProtocol(viwerId))
                }
            }
            // Status is sent before the add-on starts. A failure while sending is recorded only in
            // the local params map, and startAddOn still runs.
            if (!AgentPluginHelper.mBound) {
                try {
                    AgentPluginHelper.sendRemoteControlStatus()
                } catch (e: java.lang.Exception) {
                    params["exception"] = e.toString()
                }
                AgentPluginHelper.startAddOn()
            }
        }
    }

    /**
     * Pairs a byte payload with log lines, the same two values that writeBytesToSocket takes.
     */
    class BytesObject {
        var bytes: ByteArray? = null
        var additionalLogs: ArrayList<String>? = null
    }
}
