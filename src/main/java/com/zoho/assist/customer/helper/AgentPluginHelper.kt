package com.zoho.assist.customer.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Log
import java.security.MessageDigest

/**
 * Talks to the maker-specific remote-control add-on: an app signed with the system image's key
 * that injects the technician's input. The SDK binds to its service and sends it the session's
 * remote-control state and the input events over a Messenger.
 */
object AgentPluginHelper {
    private const val TAG = "AgentPluginHelper"
    const val SYSTEM_PACKAGE_NAME = "android"
    /** Add-on package = this prefix + the maker's name in lower case. */
    private const val ADDON_PACKAGE_PREFIX = "com.zoho.assist.addon."
    private const val ADDON_SERVICE_ACTION = "com.zoho.assist.addon.REMOTE_CONTROL"
    internal const val MSG_REMOTE_CONTROL_STATUS = 1
    internal const val MSG_INPUT_EVENT = 2

    private var isMDM = false
    private var messenger: Messenger? = null

    /** True while the add-on's service is bound. */
    var mBound: Boolean = false
        private set

    private val context: Context get() = AssistSession.INSTANCE.getContext()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            messenger = service?.let { Messenger(it) }
            mBound = true
            sendRemoteControlStatus()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            messenger = null
            mBound = false
        }
    }

    fun init(isMDM: Boolean) {
        this.isMDM = isMDM
    }

    fun setMDM(isMDM: Boolean) {
        this.isMDM = isMDM
    }

    /** The system image carries one of the signatures an add-on exists for. */
    fun isAddonSupportDevice(): Boolean = HoneywellSignatureCheck() || OnePlusAndroid10PlusCheck()

    /** The add-on's package for this device, or "" when there is none. */
    fun getManufacturePackageName(): String =
        if (isAddonSupportDevice()) ADDON_PACKAGE_PREFIX + Build.MANUFACTURER.lowercase() else ""

    fun getAddonPlaystoreUrl(): String =
        "https://play.google.com/store/apps/details?id=" + getManufacturePackageName()

    fun appInstalledOrNot(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @Suppress("DEPRECATION")
    fun getSystemSignature(packageName: String): Array<Signature>? = try {
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    } catch (e: Exception) {
        Log.e(TAG, "Exception reading the signature of $packageName", e)
        null
    }

    /** True when one of the signatures' SHA-256 digest (hex, upper case) is [sign]. */
    fun isSystemApp(signatures: Array<Signature>, sign: String): Boolean = signatures.any {
        MessageDigest.getInstance("SHA-256").digest(it.toByteArray())
            .joinToString("") { b -> "%02X".format(b) }.equals(sign, true)
    }

    fun redirectToPlaystore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getManufacturePackageName()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getAddonPlaystoreUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Binds to the add-on's service; its connection then sends the remote-control state. */
    fun startAddOn() {
        val packageName = getManufacturePackageName()
        if (mBound || packageName.isEmpty()) return
        val intent = Intent(ADDON_SERVICE_ACTION).setPackage(packageName)
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.i(TAG, "Add-on service of $packageName not found")
        }
    }

    /** Tells the bound add-on whether the technician may control the device now. */
    fun sendRemoteControlStatus() {
        send(MSG_REMOTE_CONTROL_STATUS, Bundle().apply {
            putBoolean("enabled", ConnectionParams.INSTANCE.isRemoteControlEnabled)
            putBoolean("mdm", isMDM)
        })
    }

    /** Hands an input event to the bound add-on; without one the event is dropped. */
    internal fun sendEvent(event: Bundle) = send(MSG_INPUT_EVENT, event)

    fun stopService() {
        if (mBound) {
            context.unbindService(connection)
            mBound = false
            messenger = null
        }
    }

    private fun send(what: Int, data: Bundle) {
        val target = messenger ?: return
        try {
            target.send(Message.obtain(null, what).apply { this.data = data })
        } catch (e: Exception) {
            Log.e(TAG, "Exception sending to the add-on", e)
        }
    }
}
