/*
 * Holds the state of one remote-support session on the device and carries it from configuration to
 * teardown. Host code configures the instance through chained setters and setContext, then calls
 * start, which checks context, enrollment and token, runs the enrollment workflow and, on success,
 * records the session key, the token kind and a ServerConfig. joinSession later passes the gateway
 * host from apiDetails to WebSocketClient and prepares image projection. Screen sharing, overlay
 * permission and the add-on are driven from onActivityResult, onStartShare, onStopShare and
 * tryGettingOverlayPermission, while onStop, onResume and onNetworkReceive start or stop the
 * keep-alive and floating-head services. Much of the session state lives in ConnectionParams,
 * PreferencesUtil and Constants, which closeSession and stop reset.
 */
package com.zoho.assist.customer

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import com.zoho.assist.customer.analytics.JAnalyticsEventDetails
import com.zoho.assist.customer.api.ServerConfig
import com.zoho.assist.customer.api.model.Representation
import com.zoho.assist.customer.common.ConnectionUtil
import com.zoho.assist.customer.decorator.AddonAvailabilityCallbackDecorator
import com.zoho.assist.customer.decorator.SessionCallbacksDecorator
import com.zoho.assist.customer.deviceregistration.common.EnrollmentPersistence
import com.zoho.assist.customer.deviceregistration.common.EnrollmentState
import com.zoho.assist.customer.deviceregistration.enrollment.BaseUrl
import com.zoho.assist.customer.deviceregistration.enrollment.EnrollmentCallback
import com.zoho.assist.customer.deviceregistration.enrollment.EnrollmentWorkflow
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentCallback
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentWorkflow
import com.zoho.assist.customer.dialog.ShowDialog
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.listener.AddonAvailabilityCallback
import com.zoho.assist.customer.listener.CustomProjectionCallback
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.ImageData
import com.zoho.assist.customer.model.Meeting
import com.zoho.assist.customer.protocol.EventHandler
import com.zoho.assist.customer.protocol.GeneralProtocolHandler
import com.zoho.assist.customer.protocol.GenerateProtocols
import com.zoho.assist.customer.protocol.ImageProtocolHandler
import com.zoho.assist.customer.service.DirectReplyBroadcastReceiver
import com.zoho.assist.customer.service.FloatingHeadService
import com.zoho.assist.customer.service.KeepAliveService
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.Log
import com.zoho.assist.customer.util.PreferencesUtil
import com.zoho.assist.customer.util.SDKLogger
import com.zoho.imageprojection.factory.FactoryConstants
import com.zoho.imageprojection.factory.ProjectionFactory
import com.zoho.imageprojection.factory.image.ProjectImage
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.util.Date
import java.util.HashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level

class AssistSession {

    /**
     * Read elsewhere in the package; set through downloadAddonOnStart and defaults to true.
     */
    internal var isRedirectPlayStore: Boolean = true

    /**
     * Application context only: setContext stores applicationContext, never the Activity itself.
     * getContext throws while this is null, and most methods dereference it with !!, so setContext
     * must run before them.
     */
    private var context: Context? = null
    /**
     * Local chat history: onSendMessage, onStartShare, onStopShare append to it and getChatList
     * hands out this same list, not a copy.
     */
    internal var chatList: ArrayList<ChatModel> = ArrayList()
    /**
     * Together with isZoho, set in startSession from the SDK token. Both stay false until that
     * runs.
     */
    private var isMDM: Boolean = false
    private var isZoho: Boolean = false
    internal var isUA = false
        private set
    /**
     * Set by onNetworkReconnected and consumed once by the no-argument startSession, which then
     * clears it.
     */
    private var isNetworkReconnected: Boolean = false

    internal var sdkToken: String? = null
    private var userName: String? = null
    private var userEmail: String? = null
    private var closeDialog: Dialog? = null
    private var isOverlay: Boolean = false
    internal var quality: String = Constants.QUALITY_75
    /**
     * Assigned by startSession and setSessionId. closeSession does not clear it, so it keeps the
     * last key after a session ends.
     */
    internal var sessionKey: String? = null
    /**
     * Expected to hold a Meeting or a Representation; startSession takes the gateway host from it,
     * and joinSession, isSessionAlive and startForegroundService treat null as no usable session.
     */
    internal var apiDetails: Any? = null
    /**
     * True after a disconnect has been seen, so that onNetworkReceive skips the extra teardown on
     * the following reconnect.
     */
    private var didNetworkDisconnectEarlier = false
    private var activity: Activity? = null
    internal var factory: ProjectImage? = null
    internal var autoStartRemoteControl=true
    private var appChangeDialog: Dialog? = null
    internal var floatingHeadIcon: Int = R.drawable.assist_flat
    /**
     * Toggle shared by tryGettingOverlayPermission and startSession. It is locked and unlocked
     * only from tasks posted to the main looper, so the main thread always owns it and unlock
     * never runs on a foreign thread.
     */
    private var overlayCallbackLock: ReentrantLock
    internal var floatingHeadRadius: Int=-1
    internal var shouldFloatingHeadRotate: Boolean=true
    internal var activityClass: Class<*>? = null
    /**
     * Set to true by stop and never cleared in this class; once set, onStop finishes the running
     * activity instead of starting the keep-alive service.
     */
    internal var isClosing: Boolean = false
    /**
     * True between onStop and onResume; startForegroundService starts the floating head only while
     * this is set.
     */
    internal var isAppBackground: Boolean = false
    internal var isFromNotification: Boolean = false
    internal var sessionGroup: String = ""
    internal var authToken: String? = null
    /**
     * Stored as text: onTokenApiSuccess converts the Int, so a null type becomes the string
     * "null".
     */
    internal var authType: String? = null
    internal var gatewayPath: String? = null
    internal var clientId: String? = null
    private var serverConfig: ServerConfig ?= null

    private var sessionCallbacks: SessionCallbacks? = null

    private var keepAliveNotification: Notification? = null
    /**
     * Both queues are bounded by Constants.ackThreshold as read when this instance is built; a
     * later setAckQueueSize changes the constant but not the capacity of these queues.
     */
    internal var imageDataQueue: BlockingQueue<ImageData> =
        LinkedBlockingQueue(Constants.ackThreshold)
    internal var ackImageDataQueue: BlockingQueue<ImageData> =
        LinkedBlockingQueue(Constants.ackThreshold)
    private var startauto: Boolean = false
    private var remoteControlEnabled: Boolean = false
    private var logsFileLocation: String? = null
    private var writeLogsToFile = false
    internal var isShowToast=false
    private var keepServiceAlive = false

    /**
     * Creates the lock already held: the lock() is posted to the main looper, so the first
     * tryGettingOverlayPermission after construction sees it locked and only unlocks it.
     */
    init {
        val lock = ReentrantLock()
        Handler(Looper.getMainLooper()).post { lock.lock() }
        overlayCallbackLock = lock
    }

    fun enableFloatingHead(overlay: Boolean): AssistSession {
        Log.i(TAG, "enableFloatingHead")
        isOverlay = overlay
        return this
    }

    fun startRemoteControlOnStart(startRemoteControl: Boolean): AssistSession {
        Log.i(TAG, "startRemoteControlOnStart")
        this.autoStartRemoteControl=startRemoteControl
        return this
    }

    fun setFloatingHeadRadius(radiusInPixel: Int): AssistSession {
        Log.i(TAG, "setFloatingHeadRadius")
        this.floatingHeadRadius=radiusInPixel
        return this
    }

    fun setFloatingHeadRotation(shouldRotate: Boolean): AssistSession {
        Log.i(TAG, "setFloatingHeadRotation")
        this.shouldFloatingHeadRotate=shouldRotate
        return this
    }

    /**
     * Both flags start false, so before the first startSession this is true and start() insists on
     * a non-empty sdkToken.
     */
    internal val isServerToken get() = !isMDM && !isZoho
    internal val isAssistServerToken get() = isMDM && isZoho

    private fun getSessionKey(): String? {
        return sessionKey
    }

    private fun getClientId(): String? {
        return PreferencesUtil.getClientId()
    }

    internal fun isStartauto(): Boolean {
        return startauto
    }

    internal fun isRemoteControlEnabled(): Boolean {
        return remoteControlEnabled
    }

    /**
     * Throws instead of returning null, so callers fail fast when setContext was never called.
     */
    internal fun getContext(): Context {
        return context ?: throw UninitializedPropertyAccessException("context should not be null")
    }

    internal fun getKeepAliveNotification(): Notification? {
        return keepAliveNotification
    }

    fun setKeepAliveNotification(keepAliveNotification: Notification?): AssistSession {
        Log.i(TAG, "setKeepAliveNotification")
        this.keepAliveNotification = keepAliveNotification
        return this
    }

    /**
     * Only an Application or an Activity replaces the stored context, and both store the
     * application context. Any other Context, such as a Service, leaves the field as it was but is
     * still handed to PreferencesUtil.
     */
    fun setContext(context: Context) {
        Log.i(TAG, "setContext")
        context.apply {
            if (this is Application) {
                this@AssistSession.context = this.applicationContext

            } else if (this is Activity) {
                this@AssistSession.context = this.applicationContext
            }
            PreferencesUtil.setContext(this)
        }
    }

    /**
     * The host callbacks are always wrapped in SessionCallbacksDecorator, so callbacks returns the
     * wrapper, never the object passed in.
     */
    fun setCallbacks(callbacks: SessionCallbacks): AssistSession {
        Log.i(TAG, "setCallbacks")
        this.sessionCallbacks = SessionCallbacksDecorator(callbacks)
        return this
    }

    val callbacks: SessionCallbacks? get() {
        return this.sessionCallbacks
    }

    fun shareScreenOnStart(startAuto: Boolean): AssistSession {
        Log.i(TAG, "shareScreenOnStart")
        this.startauto = startAuto
        return this
    }

    internal fun enableRemoteControl(enableControl: Boolean): AssistSession {
        this.remoteControlEnabled = enableControl
        return this
    }

    fun setCustomerDetails(userName: String, userEmail: String): AssistSession {
        Log.i(TAG, "setCustomerDetails")
        this.userName = userName
        this.userEmail = userEmail
        return this
    }

    internal fun getUserName(): String? {
        return userName
    }

    /**
     * A non-empty token is stored. For a null or empty token the stored token is kept, and the
     * failure goes to onSessionStartFailed only when both the singleton and this instance have
     * callbacks; otherwise a short toast is shown if a context is set. Either way the builder
     * returns this.
     */
    fun setAuthToken(authToken: String?): AssistSession {
        Log.i(TAG, "setAuthToken")
        if (!authToken.isNullOrEmpty()) {
            sdkToken = authToken
        } else if (authToken.isNullOrEmpty()) {

            val callback = INSTANCE.callbacks
            if (callback != null && sessionCallbacks != null) {
                sessionCallbacks?.onSessionStartFailed(SessionStartFailure.INVALID_SDK_TOKEN)
            } else {
                context?.let {
                    Toast.makeText(it, "SDK token is missing. Kindly check it", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            Log.i(TAG, "SDK token is missing. Please add to proceed")
            return this
        }
        return this

    }

    fun setLogLevel(level: Level) {
        Log.i(TAG, "setLogLevel")
        SDKLogger.setLogLevel(level)
    }

    /**
     * Checks run in order and the first failure ends the call: missing context gives
     * CONTEXT_NOT_AVAILABLE, an unenrolled device gives DEVICE_NOT_ENROLLED, and an empty token
     * while isServerToken holds gives INVALID_SDK_TOKEN. Only then does the enrollment workflow
     * run, and session setup continues inside its success callback.
     */
    fun start(sessionKey: String, baseClass: Class<*>, assistFlat: Int) {
        Log.i(TAG, "Start -->")
        // Derives Constants.DOMAIN from the current API base URL before any other step, including
        // the checks that may return early.
        getDomain(Constants.API_BASE_URL)



        if (context == null) {
            sessionCallbacks?.onSessionStartFailed(SessionStartFailure.CONTEXT_NOT_AVAILABLE)
            return
        } else if (!EnrollmentState.getInstance(context!!).isDeviceEnrolled) {

            sessionCallbacks?.onSessionStartFailed(SessionStartFailure.DEVICE_NOT_ENROLLED)
            return
        } else if ((sdkToken.isNullOrEmpty()) && isServerToken) {

            sessionCallbacks?.onSessionStartFailed(SessionStartFailure.INVALID_SDK_TOKEN)
            return
        }

        // A null token is passed as an empty string. Setup happens asynchronously in the callback,
        // so start returns before the session is configured.
        EnrollmentWorkflow.enroll(context!!, EnrollmentPersistence.getDeviceName(context!!), sdkToken ?: "",
            object : EnrollmentCallback {
                override fun onEnrollmentSuccess(ursKey: String) {
                    // Continue with the session start process
                    startSession(sessionKey, baseClass, assistFlat)
                }

                override fun onEnrollmentFailure(exception: Exception) {
                    // Handle enrollment failure
                    sessionCallbacks?.onSessionStartFailed(SessionStartFailure.DEVICE_NOT_ENROLLED)
                    return
                }
            })

    }

    /**
     * Prepares the session without connecting: it tears down any earlier session, stores the key,
     * the base class, the icon and the user details in fields and preferences, classifies the
     * token and builds a ServerConfig. The connection itself is made later by joinSession.
     */
    private fun startSession(sessionKey: String, baseClass: Class<*>, assistFlat: Int) {
        Log.i(TAG, "startSession")
        // Must come before the preference writes below, because closeSession(true) leads to
        // stop(true), which deletes all preferences; running it afterwards would wipe the new
        // session key.
        closeSession(true)
        // A new, pre-locked lock is installed only when the old one is currently free, so the
        // toggle in tryGettingOverlayPermission starts again from its initial state.
        if (!overlayCallbackLock.isLocked) {
            resetOverlayCallbackLock()
        }
        this.sessionKey = sessionKey
        PreferencesUtil.context = context!!
        activityClass = baseClass
        floatingHeadIcon = assistFlat
        PreferencesUtil.setSessionKey(sessionKey)
        userName?.apply { PreferencesUtil.setUsername(this) }
        userEmail?.apply { PreferencesUtil.setGuestEmailId(this) }

        val sdkToken = this.sdkToken
        if (sdkToken != null) {
            // The two literal marker tokens set the flags and are not stored as a guest token; any
            // other non-null token is saved as the guest token. For example "abc123" leaves both
            // flags false and is saved.
            isZoho = sdkToken == "ZOHO"
            isMDM = sdkToken == "MDM"
            if (sdkToken == "ZOHO") {
                AgentPluginHelper.setMDM(false)
                Log.v(TAG, "isZOHO set to true")
            } else if (sdkToken == "MDM") {
                Log.v(TAG, "isMDM set to true")
            } else {
                PreferencesUtil.setGuestToken(sdkToken)
            }
        }
        AgentPluginHelper.init(isMDM)

        // The third argument is false here and true in onNetworkReconnected.
        serverConfig = ServerConfig(sessionKey, getClientId(), false)
        Log.i(TAG,"serverConfig")

    }

    /**
     * Connects the prepared session: resets ConnectionParams, picks the gateway host from
     * apiDetails and, when both host and session key exist, hands them to WebSocketClient on port
     * 443 with the token details from onTokenApiSuccess.
     */
    private fun startSession() {
        Log.i(TAG, "startSession")
        // reset(true) for a fresh start, reset(false) right after a reconnect; the flag is cleared
        // at once so only one start counts as a reconnect.
        ConnectionParams.INSTANCE.reset(!isNetworkReconnected)
        isNetworkReconnected = false
        ConnectionParams.handler = Handler(Looper.getMainLooper())
        ConnectionParams.INSTANCE.isSoftKeysNeeded = !GeneralUtils.hasSoftKeys()

        // Only Meeting and Representation carry a gateway host; any other apiDetails, or null,
        // gives null and the method does nothing more.
        val baseUrl = when (apiDetails) {
            is Meeting -> {
                (apiDetails as Meeting).gatewayServer.toString()
            }

            is Representation -> {
                (apiDetails as Representation).gatewayServer.toString()
            }

            else -> null
        }

        val sessKey = getSessionKey()
        if (baseUrl != null && sessKey != null) {
            WebSocketClient.onStartSession(
                baseUrl,
                443,
                sessKey,
                sessionGroup,
                authToken,
                authType,
                gatewayPath
            )
            // The projection factory is always created on connect, but projection only starts here
            // when shareScreenOnStart(true) was set.
            initProjection()
            if (startauto) {
                ConnectionParams.INSTANCE.isSharingAckDialogShown = true
                startProjection()
            }
        }

    }

    private fun initProjection() {
        Log.i(TAG, "initProjection")
        factory = ProjectionFactory.init(ProjectionFactory.ProjectionMode.IMAGE) as ProjectImage
    }

    /**
     * Creates the factory if needed and starts capture on the current foreground activity with the
     * main-looper handler from ConnectionParams. Without a running activity the capture is
     * skipped, but the keep-alive service is still started whenever a session key exists.
     */
    private fun startProjection() {
        if (factory == null) {
            initProjection()
        }
        Log.i(TAG, "Start media projection ")
        val activity = getRunningActivity()
        val imageFactory = factory
        if (activity != null && imageFactory != null) {
            imageFactory.start(activity, ConnectionParams.handler, CustomProjectionCallback())
        } else {
            Log.i(TAG, "Start media projection  activity null")
        }
        sessionKey?.let {
            startForegroundService(it, false)
        }
    }

    private fun stopProjection() {
        Log.i(TAG, "Stopped media projection")
        factory?.stop() ?: return
    }

    /**
     * Shared teardown. When isForSessionStart is true, the auth fields are kept and onSessionEnded
     * is not fired, since a new session is about to start; otherwise the gateway details are
     * cleared, clientId becomes "-1" and the host is told the session ended.
     */
    internal fun closeSession(isForSessionStart: Boolean = false) {
        Log.i(TAG, " close session")
        stop(true)
        ImageProtocolHandler.reset()
        EventHandler.reset()
        GeneralUtils.clearNotifications()
        FactoryConstants.sMediaProjectionData = null
        if (!isForSessionStart) {
            authToken = null
            authType = null
            gatewayPath = null
            clientId = "-1"
            INSTANCE.callbacks?.onSessionEnded()
        }
    }

    /**
     * Each teardown step has its own try block, so a failure in one step is logged and the
     * remaining steps still run.
     */
    private fun stop(prefs: Boolean) {
        var prefs = prefs
        // If the activity the app last recorded has already been destroyed, the full cleanup path
        // is forced even when the caller passed false.
        val isNative = getRunningActivity()?.isDestroyed == true
        if (isNative) {
            prefs = true
        }
        isClosing = true
        // Only the full path stops projection and, at the end, deletes every stored preference;
        // the services, sockets and ConnectionParams are reset in both cases.
        if (prefs) {
            try {
                Log.i(TAG, "Stop Projection")
                stopProjection()
            } catch (e: Exception) {
                Log.d(TAG, e.message ?: e.javaClass.name, e)
            }

        }
        try {
            stopForegroundService()
        } catch (e: Exception) {
            Log.d(TAG, e.message ?: e.javaClass.name, e)
        }

        try {
            ConnectionUtil.closeSockets()
        } catch (e: Exception) {
            Log.d(TAG, e.message ?: e.javaClass.name, e)
        }

        try {
            ConnectionParams.INSTANCE.reset(prefs)
            ConnectionParams.clearInstance()
        } catch (e: Exception) {
            Log.d(TAG, e.message ?: e.javaClass.name, e)
        }

        if (prefs) {
            try {
                PreferencesUtil.deleteAllPrefs()
            } catch (e: Exception) {
                Log.d(TAG, e.message ?: e.javaClass.name, e)
            }

        }
    }

    /**
     * Result router for three request kinds: overlay permission, add-on download, and request code
     * 100 for the projection permission. The codes differ, so at most one branch runs. Returns
     * true only when the projection permission was handled and granted.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var isImagePermissionCallback = false
        if (requestCode == DEVICE_OVERLAY_PERMISSION) {
            //check if user has permission for draw over apps available.
            if (!canDrawOverlayViews(context!!)) {
                Toast.makeText(context!!, ConstantStrings.PERMISSION_DENIED, Toast.LENGTH_SHORT).show()
            }
        }


        // After the user returns from the store, the add-on is started only if the manufacturer
        // package is now installed; a failure to send the remote-control status is logged and does
        // not stop the start.
        if (requestCode == ADDON_PLAYSTORE_DOWNLOAD) {
            val manufactureApplicationId: String = AgentPluginHelper.getManufacturePackageName()
            if (AgentPluginHelper.appInstalledOrNot(manufactureApplicationId)) {
                try {
                    AgentPluginHelper.sendRemoteControlStatus()
                } catch (ex: java.lang.Exception) {
                    Log.e(TAG, "Exception when trying to send Remote Control Status", ex)
                }
                Log.i("START_ADDON", "Addon Downloaded onActivtyResult")
                AgentPluginHelper.startAddOn()
            }
        }


        // media projection permission result
        if (requestCode == 100 && factory != null) {
            // The grant or denial is stored in ConnectionParams before anything is sent, and the
            // acknowledgement goes out only when at least one viewer is listed; with no viewers it
            // is left for later through shouldSendScreenSharingProtocol.
            ConnectionParams.INSTANCE.isSharingAckDialogShown = true
            val isProjPermissionGranted: Boolean =
                factory!!.onActivityResult(
                    getRunningActivity(),
                    requestCode,
                    resultCode,
                    data
                )
            isImagePermissionCallback = isProjPermissionGranted
            Log.i(
                "ScreenSharingEnable",
                isProjPermissionGranted.toString()
            )

            logProjectionResult(isProjPermissionGranted)
            ConnectionParams.INSTANCE.isScreenSharingEnabled = isProjPermissionGranted
            ConnectionParams.INSTANCE.shouldSendScreenSharingProtocol = true
            if (!ConnectionParams.INSTANCE.viewerList.isEmpty()) {
                WebSocketClient.writeToSocket(
                    GenerateProtocols.getSharingAckProtocol(
                        ConnectionParams.INSTANCE.isScreenSharingEnabled
                    )
                )
            }

            // A granted projection leads to the overlay step, which is posted to the main looper
            // and runs its remote-control work only on alternate calls; see
            // tryGettingOverlayPermission.
            if (isProjPermissionGranted) {
                tryGettingOverlayPermission()
            }


        }
        return isImagePermissionCallback
    }

    /**
     * The protocol message is always written to the socket. A local ChatModel is built, added to
     * chatList and returned only when a user name was set; without one the method returns null and
     * the history stays unchanged.
     */
    fun onSendMessage(message: String): ChatModel? {
        try {
            WebSocketClient.writeToSocket(GenerateProtocols.getChatSendMessage(message))
        } catch (e: UnsupportedEncodingException) {
            Log.d(TAG, e.message ?: e.javaClass.name, e)
        }


        val chatModel: ChatModel? =
            userName?.let { ChatModel(it, message, Date(System.currentTimeMillis()), ChatModel.ChatMode.SENT) }
        chatModel?.apply {
            chatList.add(this)
        }
        return chatModel
    }


    fun onStopShare() {
        // setup message for status change
        val statusChat =
            ChatModel(getContext().getString(R.string.stop_sharing), Date(), ChatModel.ChatMode.INFO)
        // Sends the stop protocol, marks sharing off and removes the floating head, then records
        // and reports an INFO entry.
        WebSocketClient.writeToSocket(GenerateProtocols.stopShareProtocol)
        ConnectionParams.sharing = false
        stopChatHeadService()
        chatList.add(statusChat)
        sessionCallbacks?.onMessageReceived(
            statusChat
        )
    }

    /**
     * If sharing was never enabled, this defers to startScreenSharing(true), which resets the same
     * state and starts projection. Otherwise it sends the start protocol, resets the first-frame
     * flags and empties both image queues, dropping frames queued before the pause.
     */
    fun onStartShare() {
        if (!ConnectionParams.INSTANCE.isScreenSharingEnabled) {
            startScreenSharing(true)
            return
        } else {
            WebSocketClient.writeToSocket(GenerateProtocols.startShareProtocol)
        }


        ConnectionParams.isfirstZBSent = false
        ConnectionParams.isSharingRestarted = true
        imageDataQueue.clear()
        ackImageDataQueue.clear()
        ConnectionParams.sharing = true
        // Null when no context is set; in that case no status entry is added or reported, though
        // sharing has already been switched on.
        val statusChat =
            context?.let {
                ChatModel(
                    it.getString(R.string.start_sharing),
                    Date(),
                    ChatModel.ChatMode.INFO
                )
            }
        if (statusChat != null) {
            chatList.add(statusChat)
        }
        if (statusChat != null) {
            sessionCallbacks?.onMessageReceived(
                statusChat
            )
        }
    }


    /**
     * Turns sharing off and shows a long toast; it needs a context and throws if none is set.
     */
    internal fun onNetworkDisconnected() {
        Log.i(TAG, "onNetworkDisconnected")
        didNetworkDisconnectEarlier = true
        ConnectionParams.sharing = false
        showToast(context!!.getString(R.string.connection_lost))
    }

    /**
     * Called when connection of network is restored
     */
    internal fun onNetworkReconnected() {
        Log.i(TAG, "onNetworkReconnected")
        showToast(context!!.getString(R.string.connection_reconnect))
        // Marks the next startSession as a reconnect, so it resets ConnectionParams without
        // preference cleanup.
        isNetworkReconnected = true
        PreferencesUtil.setSessionStartTime(System.currentTimeMillis())
        ConnectionParams.INSTANCE.reset(false)
        initProjection()
        val sessKey = getSessionKey()
        val clientId = getClientId()

        // A fresh ServerConfig with the reconnect flag is built only when both the session key and
        // a stored client id are known; otherwise the whole session is closed and onSessionEnded
        // fires.
        if (sessKey != null && clientId != null) {
            Log.v(TAG, "onNetworkReconnected serverConfig start")
            serverConfig = ServerConfig(sessKey, clientId, true)
        } else {
            Log.e(
                TAG,
                "onNetworkReconnected sessKey/clientId unknown $sessKey $clientId"
            )
            closeSession()
        }
    }

    /**
     * Compares class names against the running-service list from ActivityManager; it returns false
     * without a context.
     */
    internal fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = (context ?: return false).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Each service is stopped only if it is found running, and each stop is wrapped separately so
     * a failure in the first does not skip the second.
     */
    private fun stopForegroundService() {
        Log.i(TAG, "Stop foreground service")
        try {
            if (isMyServiceRunning(KeepAliveService::class.java))
                ConnectionUtil.stopForegroundService()
        } catch (ex: Exception) {

        }

        try {
            if (isMyServiceRunning(FloatingHeadService::class.java))
                ConnectionUtil.stopChatHeadService()
        } catch (ex: Exception) {
            Log.e(TAG, ex.message ?: ex.javaClass.name, ex)
        }


    }

    /**
     * Starts the keep-alive service only when it is not already running. The floating head is
     * added only while the app is in the background with a non-empty key and apiDetails present.
     * Any exception is logged and not rethrown.
     */
    internal fun startForegroundService(sessionKey: String, fromUA: Boolean) {
        Log.i(TAG, "Start foreground service")
        try {
            if (!isMyServiceRunning(KeepAliveService::class.java))
                ConnectionUtil.startKeepAliveService(sessionKey, getClientId(), fromUA)
            if (isAppBackground) {
                if (sessionKey.isNotEmpty() && apiDetails != null) {
                    startChatHeadService()
                }
            }

        } catch (ex: Exception) {

            Log.e(TAG, "Exception starting foreground service", ex)
        }

    }

    /**
     * Does nothing unless enableFloatingHead(true) was set. The heads-up counter is increased only
     * while PreferencesUtil allows more heads-up prompts under MAX_HEADSUP_COUNT.
     */
    private fun startChatHeadService() {
        Log.i(TAG, "Start chat head service")
        if (isOverlay) {
            val chatHeadIntent = Intent(context!!, FloatingHeadService::class.java)
            chatHeadIntent.putExtra(Constants.IntentExtras.SESSION_KEY, sessionKey)
            chatHeadIntent.putExtra(Constants.FLOTING_ICON, floatingHeadIcon)
            context!!.startService(chatHeadIntent)
            if (PreferencesUtil.shouldShowHeadsUp(Constants.MAX_HEADSUP_COUNT)) {
                PreferencesUtil.incHeadsUpCounter()
            }
        }
    }

    /**
     * Uses the label resource when one exists, otherwise the non-localized label; on any
     * exception, including a missing context, it returns an empty string.
     */
    internal val applicationName: String
        get() {
            try {
                val applicationInfo = context!!.applicationInfo
                val stringId = applicationInfo.labelRes
                return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context!!.getString(stringId)
            } catch (ex: Exception) {

                Log.e(TAG, "Exception getting app name", ex)
            }

            return ""
        }

    fun onRoleChangeInitiated() {
        // Sends a plain-text role-change notice that ends with the current viewer id from
        // ConnectionParams.
        WebSocketClient.writeToSocket("ACT ROLE_CHANGE INITIATED " + ConnectionParams.INSTANCE.getViewerId())
    }

    fun onRoleChangeRequestAccepted(isAccepted: Boolean) {
        GeneralProtocolHandler.onSwitchRole(isAccepted)
    }

    fun onSwitchRoleRequest() {
        sessionCallbacks?.onRoleChangeRequest() ?:return
    }

    /**
     * Host lifecycle hook. In the background, a live session with network access keeps running
     * through the keep-alive service, started with the isUA flag. Once stop has marked the session
     * closing, the current activity is finished instead.
     */
    fun onStop() {
        if (context != null) {
            isAppBackground = true
            if (!isClosing && GeneralUtils.isNetAvailable()) {
                val sessKey = getSessionKey()
                if (!sessKey.isNullOrEmpty() && isSessionAlive()) {
                    startForegroundService(sessKey, isUA)
                }
            }
        }
        if (isClosing) {
            val activity = getRunningActivity()
            activity?.finish()
        }
    }

    /**
     * Host lifecycle hook: marks the app foreground, clears the chat notification and removes the
     * floating head, which is only needed while the app is hidden.
     */
    fun onResume() {
        isAppBackground = false
        context?.let {
            DirectReplyBroadcastReceiver.clearChatNotification()
        }
        if (isOverlay) {
            stopChatHeadService()
        }
    }

    internal fun stopChatHeadService() {
        if (isOverlay) {
            val chatHeadIntent = Intent(context!!, FloatingHeadService::class.java)
            context!!.stopService(chatHeadIntent)
        }

    }

    /**
     * Records the host activity and installs its callbacks, which replaces any set earlier through
     * setCallbacks.
     */
    fun onCreate(activity: Activity, callbacks: SessionCallbacks) {
        this.activity = activity
        setCallbacks(callbacks)
        if (context != null) {
            DirectReplyBroadcastReceiver.clearChatNotification()
        }
    }

    /**
     * Network change handler. A lost connection tears down the floating head, the socket and the
     * capture, then calls onNetworkDisconnected. A restored connection first runs the same
     * teardown if no disconnect was recorded, so the reconnect always starts from a closed socket,
     * then calls onNetworkReconnected.
     */
    internal fun onNetworkReceive(intent: Intent) {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isNetworkConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        Log.d("onReceive() ", "called with: isNetworkConnected = [$isNetworkConnected]")

        if (!isNetworkConnected) {
            didNetworkDisconnectEarlier = true
            stopChatHeadService()
            WebSocketClient.closeSocket()
            factory?.stop()
            onNetworkDisconnected()
        } else {
            if (!didNetworkDisconnectEarlier) {
                try {
                    ConnectionParams.sharing = false
                    stopChatHeadService()
                    WebSocketClient.closeSocket()
                    factory?.stop()
                } catch (e: Exception) {

                    e.printStackTrace()
                } finally {
                    didNetworkDisconnectEarlier = false
                }
            }
            // The flag is cleared on every connected event, so the next disconnect is detected
            // afresh.
            didNetworkDisconnectEarlier = false
            onNetworkReconnected()
        }
    }

    /**
     * Only uses the event to start the add-on again when it is not bound; the new configuration
     * itself is not read.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        if(!AgentPluginHelper.mBound) {
            startAddon()
        }
    }



    /**
     * Posted to the main looper so all lock calls happen there. Each call flips the lock: when
     * locked it only unlocks; when free it starts remote control, asks for overlay permission if
     * the floating head is enabled and not yet allowed, then locks. From the initial locked state,
     * the first call only unlocks and the second does the work.
     */
    internal fun tryGettingOverlayPermission() {
        Handler(Looper.getMainLooper()).post {
            if (!overlayCallbackLock.isLocked) {
                startRemoteControl()
                if (isOverlay) {
                    if (!canDrawOverlayViews(context!!)) {
                        getOverLayPermission(context!!.packageName)
                    }
                }
                overlayCallbackLock.lock()
            } else {
                overlayCallbackLock.unlock()
            }
        }

    }

    /**
     * Reports screen sharing as started to the host, then starts the add-on when auto-start is on
     * and the add-on is not already bound.
     */
    private fun startRemoteControl() {
        Log.i(TAG, "startRemoteControl")
        sessionCallbacks?.onScreenShareStarted()
        if (autoStartRemoteControl && !AgentPluginHelper.mBound) {
            Log.i("START_ADDON", "Assist Session: startRemoteControl")
            startAddon()
        }

    }

    /**
     * Opens the system overlay-permission screen for this package; its result arrives in
     * onActivityResult under DEVICE_OVERLAY_PERMISSION. Without a running activity nothing is
     * opened.
     */
    private fun getOverLayPermission(packageName: String) {
        Log.i(TAG, "getOverlayPermission $packageName")
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        val activity= getRunningActivity() ?: return

        activity.startActivityForResult(
            intent,
            DEVICE_OVERLAY_PERMISSION
        )
    }

    /**
     * Falls back to the reflective check only when Settings.canDrawOverlays does not exist on the
     * device, which surfaces as NoSuchMethodError.
     */
    private fun canDrawOverlayViews(con: Context): Boolean {

        try {
            return Settings.canDrawOverlays(con)
        } catch (e: NoSuchMethodError) {
            return canDrawOverlaysUsingReflection(con)
        }

    }

    /**
     * Calls the hidden AppOpsManager.checkOp for the calling uid and this package; only
     * MODE_ALLOWED counts as permitted, and any failure in the reflection returns false.
     */
    private fun canDrawOverlaysUsingReflection(context: Context): Boolean {

        try {

            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val clazz = AppOpsManager::class.java
            val method = clazz.getMethod(
                "checkOp",
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val result = method.invoke(
                manager,
                24, // AppOpsManager.OP_SYSTEM_ALERT_WINDOW
                Binder.getCallingUid(),
                context.applicationContext.packageName
            ) as Int
            return result == AppOpsManager.MODE_ALLOWED

        } catch (e: Exception) {
            Log.v(
                TAG,
                e.message ?: e.javaClass.name, e
            )
            return false
        }

    }

    /**
     * Sends an analytics event first, then closes the remote session; the floating head is removed
     * only when a session key exists. A null key appears in the event as the text "null", because
     * the key is joined onto an empty string.
     */
    fun onCustomerEndSession() {
        var groupAnalyticsData: MutableMap<String, Any> = HashMap()
        groupAnalyticsData["timestamp"] = "" + System.currentTimeMillis()
        groupAnalyticsData["meetingKey"] = "" + sessionKey
        JAnalyticsEventDetails.sendEvent(
            JAnalyticsEventDetails.GROUP_SESSION_DETAILS,
            JAnalyticsEventDetails.CUSTOMER_ENDED_SESSION,
            groupAnalyticsData,
            true
        )
        ConnectionUtil.closeRemoteSession()
        if (sessionKey.isNullOrEmpty())
            return
        try {
            stopChatHeadService()
        } catch (e: Exception) {
            Log.d(TAG, e.message ?: e.javaClass.name, e)
        }
    }


    /**
     * Shows a dialog with a single OK button, and that button calls
     * GeneralProtocolHandler.killTheApp. A failure to show the dialog is only logged.
     */
    internal fun turnIntoViewer() {
        appChangeDialog = ShowDialog.getAlertDialog(
            INSTANCE.getContext(),
            ConstantStrings.CUSTOMER_ACCEPTED_ROLE_CHANGE_TITLE,
            ConstantStrings.CUSTOMER_ACCEPTED_ROLE_CHANGE_MESSAGE,
            arrayOf<String>(ConstantStrings.GENERAL_OK),
            arrayOf<View.OnClickListener>(View.OnClickListener { GeneralProtocolHandler.killTheApp() }),
            false,
            false,
            null
        )
        if (appChangeDialog != null) {
            try {
                appChangeDialog!!.show()
                Log.v("came", "App Change Dialog for Tech swap screen")

            } catch (e: Exception) {
                Log.e(TAG, e.message ?: e.javaClass.name, e)
            }

        }
    }


    /**
     * Keeps at most one close dialog: a dialog already showing is dismissed before a new one is
     * built. OK ends the session and then calls onDone; Cancel calls onCancel. Both dismiss the
     * dialog, and errors in those steps are logged.
     */
    internal fun onEndSessionDialog(closeCallback: ISessionEndCallback) {
        if (closeDialog != null && closeDialog!!.isShowing) {
            try {
                ShowDialog.dismiss(closeDialog)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        closeDialog = ShowDialog.getAlertDialog(
            context!!,
            ConstantStrings.CLOSE_DIALOG_TITLE,
            ConstantStrings.CLOSE_DIALOG_MESSAGE,
            arrayOf(ConstantStrings.GENERAL_OK, ConstantStrings.GENERAL_CANCEL),
            arrayOf(
                View.OnClickListener {
                    onCustomerEndSession()
                    try {
                        closeCallback.onDone()
                        ShowDialog.dismiss(closeDialog)
                    } catch (e: Exception) {
                        Log.d(TAG, e.message ?: e.javaClass.name, e)
                    }
                },
                View.OnClickListener {
                    try {
                        closeCallback.onCancel()
                        ShowDialog.dismiss(closeDialog)
                    } catch (e: Exception) {
                        Log.d(TAG, e.message ?: e.javaClass.name, e)
                    }
                }), false, null
        )



        if (closeDialog != null) {
            try {
                closeDialog!!.show()
            } catch (e: Exception) {
                Log.d(
                    TAG,
                    e.message ?: e.javaClass.name, e
                )
            }

        }

    }


    private fun logProjectionResult(isProjPermissionGranted: Boolean) {
        if (isProjPermissionGranted) {
            Log.i(TAG, "Started Media Projection")
        } else {
            Log.i(TAG, "Problem to start Media Projection")
        }
    }


    /**
     * Returns the live list, so changes by the caller show up in the session's own history.
     */
    fun getChatList(): ArrayList<ChatModel> {
        return chatList
    }

    /**
     * Stores the gateway details that the no-argument startSession later passes to
     * WebSocketClient. The client id reaches preferences only when it is non-null.
     */
    fun onTokenApiSuccess(
        httpsSupport: Boolean,
        group: String,
        authToken: String?,
        authType: Int?,
        gatewayPath: String?,
        clientId: String?
    ) {
        this.sessionGroup=group
        this.authToken=authToken
        this.authType= authType.toString()
        this.gatewayPath=gatewayPath
        this.clientId=clientId
        clientId?.apply{
            PreferencesUtil.setClientId(this)
        }

        // isFromStartScreen becomes "true" only for the client id "-1" in any case. A null id
        // compares as unequal, so it stores "false".
        if (!this.clientId.equals("-1", true)) {
            PreferencesUtil.saveValueToPreferences("isFromStartScreen", "false")
        } else {
            PreferencesUtil.saveValueToPreferences("isFromStartScreen", "true")
        }


    }

    /**
     * Connects only when apiDetails has been set; otherwise it shows a toast and needs a context
     * for it.
     */
    internal fun joinSession() {
        Log.i(TAG, "joinSession")
        if (apiDetails != null) {
            startSession()

        } else {
            Toast.makeText(context!!, "Please restart the session", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Alive means a socket exists, is open and apiDetails is set; any one missing gives false.
     */
    fun isSessionAlive(): Boolean {
        Log.i(TAG, "isSessionAlive")
        val socket = WebSocketClient.socket
        return null != socket && socket.isOpen && apiDetails != null

    }

    /**
     * Null when no ServerConfig exists yet or it has no data-center server.
     */
    internal fun getBaseURL(): String? {
        Log.i(TAG, "getBaseURL ")
        val idc = serverConfig?.dcServer
        return if (idc != null) {
            Log.i(TAG, "getBaseURL: DC server ")
            serverConfig?.getBaseUrl(idc)
        } else null

    }


    /**
     * Refreshes the activity field from the weak reference kept by AssistSDKApplication. If that
     * lookup throws, the previously stored activity is returned unchanged.
     */
    internal fun getRunningActivity(): Activity? {
        try {
            activity = AssistSDKApplication.currentActivityReference?.get()
            Log.i(
                "Activity: ",
                "Running Activity " + activity?.localClassName
            )

            Log.i(
                "Activity: ",
                "Running Activity " + activity?.javaClass?.name
            )
        } catch (e: Exception) {
            Log.i("Activity: ", "Running Activity Null")
        }

        return activity
    }

    /**
     * Uses the non-short-circuit and, so isSessionAlive always runs even when sharing is off.
     */
    fun isScreenSharing(): Boolean {
        return isSessionAlive() and ConnectionParams.sharing and ConnectionParams.INSTANCE.isScreenSharingEnabled
    }

    /**
     * Resets the frame state and empties both image queues before either branch. True turns
     * sharing on and starts projection. False records the denial in ConnectionParams, sends an
     * analytics event, acknowledges to any viewers and reports an INFO message.
     */
    fun startScreenSharing(isShare: Boolean) {

            ConnectionParams.isfirstZBSent = false
            ConnectionParams.isSharingRestarted = true
            imageDataQueue.clear()
            ackImageDataQueue.clear()
            ConnectionParams.sharing = true
        var mMap: MutableMap<String, Any> = HashMap()
        mMap["timestamp"] = System.currentTimeMillis().toString() + ""
        mMap["sessionid"] = sessionKey.toString()
        mMap["atNativeDialog"] = false.toString() + ""
        Log.v("Verbose AssistSession", "Start screen sharing $isShare")

        if (isShare) {
            ConnectionParams.INSTANCE.isSharingAckDialogShown = true
            ConnectionParams.INSTANCE.isScreenSharingEnabled = true
            startProjection()
            Log.i("MessageAdded", ConnectionParams.INSTANCE.isMessageAddedForScreenSharing.toString())

        } else {

            ConnectionParams.INSTANCE.isSharingAckDialogShown = true
            ConnectionParams.INSTANCE.isScreenSharingEnabled = false
            ConnectionParams.INSTANCE.shouldSendScreenSharingProtocol = true
           JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_MOBILE_AGENT, JAnalyticsEventDetails.SCREEN_SHARING_DENIED, mMap, true)

            if (!ConnectionParams.INSTANCE.viewerList.isEmpty()) {
                WebSocketClient.writeToSocket(
                    GenerateProtocols.getSharingAckProtocol(
                        ConnectionParams.INSTANCE.isScreenSharingEnabled
                    )
                )

            }

                val model =
                    ChatModel(ConstantStrings.USER_REJECTED_SCREEN_SHARE, Date(), ChatModel.ChatMode.INFO)
                // The info entry goes only to the host callbacks and is not added to chatList.
                callbacks?.onMessageReceived(model) ?: return

        }

    }

    fun downloadAddonOnStart(redirectPlayStore: Boolean):AssistSession {
        Log.i(TAG, "downloadAddonOnStart:: $redirectPlayStore")
        this.isRedirectPlayStore=redirectPlayStore
        return this
    }

    @Deprecated("Use startAddon() instead", ReplaceWith("startAddon()"))
    fun onAddOnDownload(){
        startAddon()
    }
    /**
     * Does nothing on devices that AgentPluginHelper does not report as add-on capable. Otherwise
     * it sends the remote-control status, where a failure only prints a trace, and then starts the
     * add-on.
     */
    fun startAddon() {
        Log.i(TAG, "Start addon")
        if (AgentPluginHelper.isAddonSupportDevice()) {
            try {
                AgentPluginHelper.sendRemoteControlStatus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.i("START_ADDON", "Assist Session->startAddon")
            AgentPluginHelper.startAddOn()
        }

    }
    fun getAddonApplicationId(): String {

        return AgentPluginHelper.getManufacturePackageName()

    }

    /**
     * Exactly one of three callbacks fires, through a decorator: unavailable when no manufacturer
     * package is known, installed when that package is present, otherwise available with the
     * package name.
     */
    fun checkAddonAvailability(callback: AddonAvailabilityCallback) {
        val callback=AddonAvailabilityCallbackDecorator(callback)
        var manufacturePackageName: String = AgentPluginHelper.getManufacturePackageName()

        if (manufacturePackageName.isEmpty()) {
            callback.onAddonUnavailable()
        } else if (AgentPluginHelper.appInstalledOrNot(manufacturePackageName)) {
            callback.onAddonInstalled()
        }else {
            callback.onAddonAvailable(manufacturePackageName)
        }
        AgentPluginHelper.getAddonPlaystoreUrl()
    }

    internal fun showToast(message: String) {
        Toast.makeText(context!!, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Configuration rules: the acknowledgement queue size may not exceed 3, and keepServiceAlive
     * requires a keep-alive notification.
     */
    private fun validateOrThrow() {
        if (Constants.ackThreshold > 3) {
            throw RuntimeException("ACK QueueSize cannot be more than 3 due to server limitations now")
        }
        if (quality == null) {
            throw RuntimeException("Please set a default color quality")
        }
        if (keepServiceAlive && keepAliveNotification == null) {
            throw RuntimeException("You have set keepServiceAlive as true but have not provided a notification instance")
        }
    }

    /**
     * Like the init block, it installs a new lock that the main looper will lock, restoring the
     * starting state of the toggle.
     */
    private fun resetOverlayCallbackLock() {
        val lock = ReentrantLock()
        Handler(Looper.getMainLooper()).post { lock.lock() }
        overlayCallbackLock = lock
    }

    internal fun isWriteLogsToFile(): Boolean {
        return writeLogsToFile
    }

    internal fun getLogsFileLocation(): String? {
        return logsFileLocation
    }

    internal fun getAckQueueSize(): Int {
        return Constants.ackThreshold
    }



    private fun isKeepServiceAlive(): Boolean {
        return keepServiceAlive
    }

    internal fun isAppRunningBackground(): Boolean {
        return isAppBackground
    }


    internal fun onOverlayFloating(baseClass: Class<*>): AssistSession {
        this.activityClass=baseClass
        this.floatingHeadIcon=floatingHeadIcon
        return this
    }

    /**
     * Stores the base URL in Constants.API_BASE_URL and derives Constants.DOMAIN from it through
     * getDomain.
     */
    internal fun setBaseDomain(baseDomain: String): AssistSession {
        Constants.API_BASE_URL = baseDomain
        if (baseDomain.contains("local")) {
            Constants.DOMAIN = "dev.local.example"
        }
        getDomain(baseDomain)
        return this
    }

    private fun getDomain(url: String) {
        try {
            val domainUrl =
                url.replace("https://", "").replace("https://", "")
                    .replace("http://", "")
                    .replace("pre", "").replace(".com.au", "")
                    .replace(".com.cn", "")
                    .replace(".com", "").replace(".eu", "")
                    .replace(".au", "")
                    .replace(".cn", "").replace(".in", "").replace(
                        ".jp",
                        ""
                    )
                    .replace("one.ca", "").replace(".uk", "")
            Constants.DOMAIN = domainUrl.trim()
        } catch (ignore: Exception) {

        }

    }

    fun setQuality(quality: Constants.ColorQualityFactors): AssistSession {
        this.quality= quality.colorQualityString
        return this
    }


    /**
     * Changes the global threshold only; queues that already exist keep their capacity, and
     * validateOrThrow rejects values above 3.
     */
    internal fun setAckQueueSize(ackThreshold: Int):AssistSession {
        Constants.ackThreshold = ackThreshold
        return this
    }

    internal fun setKeepServiceAlive(keepServiceAlive: Boolean):AssistSession {
        this.keepServiceAlive=keepServiceAlive
        return this
    }

    /**
     * Sets the key directly without the checks and preference writes done in startSession.
     */
    fun setSessionId(sessionId: String) {
        this.sessionKey=sessionId
    }


    internal fun setWriteLogsToFile(writeLogsToFile: Boolean): AssistSession{
        this.writeLogsToFile=writeLogsToFile
        return this
    }

    internal fun setLogsFileLocation(logsFileLocation: String) {
        this.logsFileLocation = logsFileLocation
    }

    /**
     * Reads framework internals by reflection: it walks ActivityThread's mActivities records and
     * returns the activity of the first record whose paused field is false. If none is unpaused,
     * or any reflective step fails, it returns null.
     */
    fun getActivity(): Activity? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val method = activityThreadClass.getMethod("currentActivityThread")
            val activityThread = method.invoke(null as Any?)
            val activitiesField =
                activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true

            val activities = activitiesField.get(activityThread) as ArrayMap<Any, Any>
            for (activityRecord in activities.values) {
                val activityRecordClass = activityRecord.javaClass
                val pausedField = activityRecordClass.getDeclaredField("paused")
                pausedField.isAccessible = true
                if (!pausedField.getBoolean(activityRecord)) {
                    val activityField = activityRecordClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    return activityField.get(activityRecord) as Activity
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        return null
    }

    fun isAllowedManufacturer(): Boolean {
        Log.i("NEW_FLOW", "isAllowedManufacturer " + AgentPluginHelper.isAddonSupportDevice())
        return AgentPluginHelper.isAddonSupportDevice()
    }

    /**
     * Needs a context and throws if setContext was never called; enroll and unenroll below need it
     * as well.
     */
    fun isEnrolled(): Boolean {
        return EnrollmentState.getInstance(context!!).isDeviceEnrolled
    }

    fun enroll(baseUrl: BaseUrl, deviceName: String, sdkToken: String, callback: EnrollmentCallback) {
        EnrollmentWorkflow.enroll(context!!, baseUrl, deviceName, sdkToken, callback)
    }

    fun unenroll(callback: UnenrollmentCallback) {
        UnenrollmentWorkflow.unenroll(context!!, callback)
    }

    /**
     * Also shows a short toast with the new value whenever AssistSDKApplication has a context.
     */
    fun setPluginToast(isShow: Boolean):AssistSession {
        Log.i(TAG, "setPluginToast")
        this.isShowToast=isShow

        AssistSDKApplication.context?.let { it ->
            Toast.makeText(
                it,
                "Toast:$isShow",
                Toast.LENGTH_SHORT
            ).show()
        }
        return this
    }

    internal fun showPluginToast(): Boolean {
        return isShowToast
    }

    /**
     * Passed to onEndSessionDialog: onDone runs after OK has ended the session, onCancel after
     * Cancel.
     */
    interface ISessionEndCallback {
        fun onDone()
        fun onCancel()
    }


    companion object {
        const val TAG = "AssistSession"
        const val DEVICE_OVERLAY_PERMISSION = 661
        const val DEVICE_WRITE_SETTINGS_PERMISSION = 2222
        const val ADDON_PLAYSTORE_DOWNLOAD =23
        private var customer: AssistSession? = null

        /**
         * Creates the shared instance on first access. A missing instance throws inside the try,
         * the catch builds a new AssistSession and stores it, and later reads return that same
         * object.
         */
        @JvmStatic
        val INSTANCE: AssistSession
            get() = try {
                customer ?: throw NullPointerException("null cannot be cast to non-null type com.zoho.assist.customer.AssistSession")
            } catch (e: Exception) {
                customer = AssistSession()
                customer ?: throw NullPointerException("null cannot be cast to non-null type com.zoho.assist.customer.AssistSession")

            }
    }

    enum class ApiResponse {
        SUCCESS,
        ERROR
    }
}
