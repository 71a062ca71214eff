/*
 * Holds three helpers: a connectivity check on the active network, a key lookup in an
 * ampersand-separated key=value string, and posting a task to the main looper.
 */
package com.zoho.assist.customer.deviceregistration.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

fun isDeviceOnline(context: Context): Boolean {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

fun getValueFromURL(referrerData : String, key: String): String? {
    var value: String? = null
    val referrerVal = referrerData.split("&")
    for (paramKeyVal in referrerVal){
        var keyAndValue = paramKeyVal.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only exact two-part pairs match: "b=" loses its empty tail and "b=x=y" splits into
        // three, so both are skipped; the first match wins, otherwise null.
        if (keyAndValue.size == 2 && keyAndValue[0] == key && keyAndValue[1].isNotEmpty()) {
            value = keyAndValue[1]
            break
        }
    }
    return value
}

fun runOnUiThread(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}
