package com.zoho.assist.customer.socket

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager
import com.neovisionaries.ws.client.WebSocket
import com.zoho.assist.customer.util.Constants

/**
 * Splits a socket frame into its protocol lines; each line keeps its trailing newline.
 */
fun String.splitToLines(): List<String> = split(Regex(Constants.AFTER_NEW_LINE_REGEX)).filter { it.isNotEmpty() }

/**
 * Splits one protocol line into its space-separated words: "CMD CHAT MSG 1 hi\n" gives
 * [CMD, CHAT, MSG, 1, hi].
 */
fun String.splitToWords(): List<String> = trim().split(Constants.WHITE_SPACE)

/** Sends a text frame; a missing socket sends nothing. */
fun WebSocket?.sendMessage(message: String) {
    this?.sendText(message)
}

/** Sends a binary frame; a missing socket sends nothing. */
fun WebSocket?.sendBytes(bytes: ByteArray) {
    this?.sendBinary(bytes)
}

/** True when the active network has internet access. */
fun isNetAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Converts density-independent pixels to pixels on the context's display. */
fun convertDpToPixel(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

/** Hides the soft keyboard from the focused view of this activity. */
fun Activity.hideKeyboardExplicit() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
