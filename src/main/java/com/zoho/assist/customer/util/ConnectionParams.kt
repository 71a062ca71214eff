/*
 * Keeps the state of one remote session in a lazily created shared object: license and settings,
 * the participants and viewers in the session, and flags for screen sharing, remote control and
 * orientation. Callers reach it through INSTANCE, and clearInstance resets the socket and drops
 * the object so the next access starts from defaults. Values in the companion object live outside
 * the instance, so they survive clearInstance, and reset puts most of them back by hand. Every
 * viewer lookup reads viewerList, and its insertion order decides which viewer counts as first.
 */
package com.zoho.assist.customer.util

import android.os.Handler

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.common.ConnectionUtil
import com.zoho.assist.customer.model.AgentSettings
import com.zoho.assist.customer.model.GeneralSettings
import com.zoho.assist.customer.model.License
import com.zoho.assist.customer.model.ParticipantDetails
import com.zoho.assist.customer.model.ParticipantDetails.ParticipantOS
import com.zoho.assist.customer.socket.WebSocketClient

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue

class ConnectionParams {
    var license: License?=null
    var agentSettings: AgentSettings = AgentSettings()
    var generalSettings: GeneralSettings = GeneralSettings()
    var successParams: HashMap<String, String> = hashMapOf()
    var fileTransferRequestingTechnicianId:String?=null
    var participantDetails:HashMap<String,ParticipantDetails> = hashMapOf()
    /**
     * Keeps insertion order, so the first viewer added is the one getViewerId and getViewerName
     * return.
     */
    var viewerList:LinkedHashMap<String,ParticipantDetails> = linkedMapOf()
    var agentId:String = "-1"
    var agentEmail:String=""
    var agentOS: ParticipantOS = ParticipantOS.ANDROID
    var runAsServiceEnabled:Boolean=false
    var runAsServiceProcessing:Boolean=false
    var isRebootMsg:Boolean=false
    var isTechReboot:Boolean =false
    var isScreenSharingEnabled:Boolean = false
    var isRemoteControlEnabled:Boolean = false
    var isSoftKeysNeeded:Boolean = false
    var isMessageAddedForScreenSharing:Boolean=false
    var isSharingAckDialogShown: Boolean=false
    var isOrientationChanged:Boolean=false
    var prevOrientationState:Int=0
    var prevSurfaceRotation:Int=0
    var roleChangeInProgress:Boolean=false
    var permissionGranted:Boolean=false
    var isRequestControlAccepted:Boolean=false
    var isApplyForSession:Boolean=false
    var shouldSendScreenSharingProtocol = false
    var shouldSendRemoteControlProtocol = false

    /**
     * String keys and numeric limits shared by the session code.
     */
    object constantParams {
        const val CLIENT_ID = "CLIENT_ID"
        const val AGENT_STATUS = "AGENT_STATUS"
        const val APP_SETTINGS = "APP_SETTINGS"
        const val DISPLAY_NAME = "DISPLAY_NAME"
        const val DISPLAY_EMAIL = "DISPLAY_EMAIL"
        const val LIVE_SUPPORT = "LIVE_SUPPORT"
        const val VIEWER_ID = "VIEWER_ID"
        const val VIEWER_TYPE = "VIEWER_TYPE"
        const val ELM_KEY = "ELM_KEY"
        const val PRESENTER_OR_PARTICIPANT = "PRESENTER_OR_PARTICIPANT"
        const val ROLE = "ROLE"
        const val FEATURES = "FEATURES"
        const val WMS_SERVER = "WMS_SERVER"
        const val CHAT_SERVER = "CHAT_SERVER"
        const val CONNECTION_STATUS = "CONN_STATUS"
        const val CONNECTION_UP = "UP"
        const val CONNECTION_DOWN = "DOWN"
        const val CONNECTION_LOST = "LOST"
        const val CONNECTION_RESET = "RESET"
        const val LICENSED = "LICENSED"
        const val SET_REQ_CTRL = "SET_REQ_CTRL"
        const val LICENSE_TYPE = "LICENSE_TYPE"
        const val FILE_PART_SIZE = 15000
        const val FILE_RECEIVE_PART_SIZE = 40000
        const val RUN_AS_SERVICE_TIMEOUT = 60000L
        const val FILE_TRANSFER_WAIT_FOR_TIME = 60000
        /**
         * 10*60*1000 gives 600000, which is ten minutes in milliseconds.
         */
        const val VIEWER_TIMEOUT_TIME = 10*60*1000L
        const val SAMECONN = "SAMECONN"
        const val TOPIC = "TOPIC"
        const val RESOLUTION_X = "RESOLUTION_X"
        const val RESOLUTION_Y = "RESOLUTION_Y"
        const val RESOLUTION_IMAGE_FORMAT = "RESOLUTION_IMAGE_FORMAT"
    }

    companion object{
        private const val TAG = "ConnectionParams"
        /**
         * Backing field for INSTANCE. It is null until the first access and again after
         * clearInstance.
         */
        private var connParams:ConnectionParams?=null
        var elmKey:String? = null
        var handler:Handler?=null
        var isSharingRestarted:Boolean=false
        var isfirstZBSent:Boolean=false
        var imagesProduced:Int=1
        var isConnectionSuccessSent:Boolean=false
        var lastUpdatedTime:Long=0
        /**
         * Read and written only through ifReceivedShareStop and setShareStop, so every instance
         * sees one value.
         */
        private var shareStop:Boolean=false
        var sharing:Boolean=false
        /**
         * Capacity given to both image queues when reset rebuilds them.
         */
        val ACK_THRESHOLD:Int=3
        /**
         * Casting a null connParams to the non-null type throws, and the catch then builds the
         * instance. The first access creates it, and later accesses return the same object.
         */
        val INSTANCE: ConnectionParams get() {
            try {
                return connParams as ConnectionParams
            }catch ( e: Exception){
                if(connParams==null){
                    connParams= ConnectionParams()
                }
                return connParams as ConnectionParams
            }
        }
        fun clearInstance(){
            // The socket is reset before the instance is dropped. The next INSTANCE access then
            // builds a fresh ConnectionParams with default fields.
            WebSocketClient.resetSocket()
            connParams = null
        }

    }

    private var viewerId:String?=null
    private var viewerName:String?=null

    /**
     * Returns the participantId of the first viewer in insertion order, because the forEach
     * returns on its first entry. An empty list gives "".
     */
    fun getViewerId(): String {
        if(viewerList.size>0){
            viewerList.forEach{
				return it.value.participantId
            }
        }
        return ""
    }

    /**
     * Follows the same pattern as getViewerId and gives the first viewer's name, or "" when no
     * viewer is listed.
     */
    fun getViewerName(): String {
        if(viewerList.size>0){
			viewerList.forEach {
				return it.value.participantName
			}
        }
        return ""
    }

    /**
     * Scans viewers in order and returns the name of the first one whose participantId equals
     * viewerId. With no match or no viewers, it logs and returns "".
     */
    fun getViewerNameForId(viewerId:String?): String {
        if(viewerList.size>0){
            viewerList.forEach{
                if(it.value.participantId.equals(viewerId)) {
                    Log.i("NEW_FLOW", "getViewerNameForId : "+it.value.participantName)
                    return it.value.participantName
                }
            }
        }
        Log.i("NEW_FLOW", "getViewerNameForId : " )
        return ""
    }

    /**
     * Reads the requesting technician id through INSTANCE, not through this object. Each match
     * overwrites the result, so with duplicate ids the last matching viewer's email wins, and no
     * match gives "".
     */
    fun getViewerMailsList(): String {
        var viewerMailsList = ""
        if(viewerList.size>0){
            viewerList.forEach{
                if(it.value.participantId.equals(INSTANCE.fileTransferRequestingTechnicianId))
                    viewerMailsList = it.value.email
            }
        }
        Log.i("NEW_FLOW", "getViewerMailsList:  "+viewerMailsList)
        return viewerMailsList
    }

    /**
     * Always clears the sharing and control flags, participant maps and image queues. When
     * shouldClearAll is set, it also resets the connection-success flag, the chat and the stored
     * preference values.
     */
    fun reset(shouldClearAll:Boolean){
        Log.v(TAG,"Reseting params - $shouldClearAll")
        successParams = hashMapOf()
        isSharingAckDialogShown = false
        isScreenSharingEnabled = false
        isRemoteControlEnabled = false
        isSoftKeysNeeded = false
        shouldSendRemoteControlProtocol = false
        shouldSendScreenSharingProtocol = false
        if(shouldClearAll){
            isConnectionSuccessSent=false
            ConnectionUtil.resetChat()
            PreferencesUtil.saveValueToPreferences("isFromStartScreen","true")
            PreferencesUtil.saveValueToPreferences("shouldSendOSEvent","true")
            PreferencesUtil.saveValueToPreferences("shouldSendLogEvent","true")
            PreferencesUtil.saveValueToPreferences("totalReconnects","0")
            PreferencesUtil.deleteFromPreferenecs("session_connected")
        }
        participantDetails = hashMapOf()
        viewerList = linkedMapOf()
        viewerId = "-1"
        // The fresh queues drop any pending image data, and each holds at most ACK_THRESHOLD
        // items, that is 3.
        AssistSession.INSTANCE.imageDataQueue = LinkedBlockingQueue(ACK_THRESHOLD)
        AssistSession.INSTANCE.ackImageDataQueue = LinkedBlockingQueue(ACK_THRESHOLD)
        agentOS= ParticipantOS.ANDROID
        imagesProduced=1
        isfirstZBSent=false
        isSharingRestarted=false
        PreferencesUtil.saveValueToPreferences("session_connected","false")
        AssistSession.INSTANCE.isClosing = true
        GeneralUtils.clearNotifications()
    }

    private fun getLastUpdatedTime():Long{
        return lastUpdatedTime
    }

    /**
     * Writes the companion field, so the time is shared across instances and kept after
     * clearInstance.
     */
    fun setLastUpdatedTime(lastUpdatedTime:Long){
        ConnectionParams.lastUpdatedTime=lastUpdatedTime
    }

    /**
     * True once 30000 ms have passed since lastUpdatedTime. With lastUpdatedTime at 0 this is true
     * at once, while an update 10000 ms ago gives 10000 < 30000 and false.
     */
    fun shouldTriggerPing():Boolean{
        return System.currentTimeMillis()-getLastUpdatedTime()>=30000L
    }

    fun ifReceivedShareStop():Boolean{
        return shareStop
    }

    fun setShareStop(shareStop:Boolean){
        ConnectionParams.shareStop=shareStop
    }

    /**
     * False when either the license or its permissions is null; otherwise it is the license's
     * viewOnlyMode value.
     */
    val isViewOnlyMode: Boolean get() {
        return if(license == null){
            false
        }else {
            if (license!!.permissions == null) {
                false
            } else {
                license!!.permissions!!.viewOnlyMode
            }
        }
    }

}
