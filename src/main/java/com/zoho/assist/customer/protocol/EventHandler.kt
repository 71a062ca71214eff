package com.zoho.assist.customer.protocol

import android.os.Bundle
import android.provider.Settings
import android.view.Surface
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.KeyCodeMap
import com.zoho.assist.customer.helper.AgentPluginHelper
import com.zoho.assist.customer.socket.splitToWords
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Log

/**
 * Turns the technician's input lines from the socket (mouse "M", key "K", scroll "MS"/"MH",
 * Android actions) into events for the remote-control add-on, and applies orientation requests.
 */
object EventHandler {
    private const val TAG = "EventHandler"

    fun onMouseEvent(line: String) = forward("MOUSE", line.splitToWords())

    fun onVerticalScrollEvent(line: String) = forward("SCROLL_V", line.splitToWords())

    fun onHorizontalScrollEvent(line: String) = forward("SCROLL_H", line.splitToWords())

    /** The last word is the key: a hex code in [KeyCodeMap], or else the character typed. */
    fun onKeyEvent(line: String) {
        val words = line.splitToWords()
        val key = words.last()
        val event = Bundle().apply {
            putString("type", "KEY")
            putStringArray("args", words.drop(1).toTypedArray())
            KeyCodeMap.INSTANCE.getKeyCode(key)?.let { putInt("keyCode", it) }
        }
        AgentPluginHelper.sendEvent(event)
    }

    /** An Android action such as BACK, HOME or RECENTS. */
    fun onAndroidAction(action: String) {
        AgentPluginHelper.sendEvent(Bundle().apply {
            putString("type", "ACTION")
            putString("action", action.trim().uppercase())
        })
    }

    /**
     * Locks the screen to the rotation asked for (PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT,
     * REVERSE_LANDSCAPE); the settings in force first are kept once, for restoring at the end.
     */
    fun changeOrientation(orientation: String) {
        val rotation = when (orientation.trim().uppercase()) {
            "PORTRAIT" -> Surface.ROTATION_0
            "LANDSCAPE" -> Surface.ROTATION_90
            "REVERSE_PORTRAIT" -> Surface.ROTATION_180
            "REVERSE_LANDSCAPE" -> Surface.ROTATION_270
            else -> return
        }
        val resolver = AssistSession.INSTANCE.getContext().contentResolver
        try {
            val params = ConnectionParams.INSTANCE
            if (!params.isOrientationChanged) {
                params.prevOrientationState = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1)
                params.prevSurfaceRotation = Settings.System.getInt(resolver, Settings.System.USER_ROTATION, Surface.ROTATION_0)
                params.isOrientationChanged = true
            }
            Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0)
            Settings.System.putInt(resolver, Settings.System.USER_ROTATION, rotation)
        } catch (e: Exception) {
            Log.e(TAG, "Exception changing orientation", e)
        }
    }

    /** No event is held between lines, so a session's teardown has nothing to clear here. */
    fun reset() {
        Log.v(TAG, "reset")
    }

    private fun forward(type: String, words: List<String>) {
        AgentPluginHelper.sendEvent(Bundle().apply {
            putString("type", type)
            putStringArray("args", words.drop(1).toTypedArray())
        })
    }
}
