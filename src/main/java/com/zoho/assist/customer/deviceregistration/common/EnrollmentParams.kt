/*
 * Gathers the device identity values used for enrollment: the Android ID read through the settings
 * content resolver, the manufacturer and model from Build, and a serial number found by probing
 * system properties by reflection, with Build.SERIAL as the fallback.
 */
package com.zoho.assist.customer.deviceregistration.common

import android.content.Context
import android.os.Build
import android.provider.Settings

object EnrollmentParams {
    fun getAndroidID(context: Context) : String {
        return Settings.System.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Tries each property key in list order and keeps the first value that is neither empty nor
     * Build.UNKNOWN. An exception on one key is printed and the next key is tried. If every key
     * fails, Build.SERIAL is used, and null is returned when even that is empty or UNKNOWN.
     */
    fun getSerialNumber() : String? {
        var serial : String? = null
        val androidId = Build.SERIAL
        listOf(
            "gsm.sn1",
            "ril.serialnumber",
            "ro.serialno",
            "sys.serialnumber",
        ).forEach {
            try {
                serial = if (serial.isNullOrEmpty() || serial == Build.UNKNOWN) {
                    getSerialFor(it)
                } else {
                    return@forEach
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        if (serial == null || serial  == "") {
            serial = androidId
        }
        if (serial.isNullOrEmpty() || serial == Build.UNKNOWN) {
            return null
        }
        return serial
    }

    fun getManufacturer() : String {
        return Build.MANUFACTURER
    }

    fun getModel() : String {
        return Build.MODEL
    }

    // Reads a system property through the hidden SystemProperties class
    private fun getSerialFor(className : String) : String? {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        // get is a static method, so the receiver passed to invoke is not used; the argument is
        // used as the property key.
        val res = get.invoke(c, className)
        // A result that is not a String comes back as null instead of throwing a cast exception.
        return res as? String ?: null
    }
}
