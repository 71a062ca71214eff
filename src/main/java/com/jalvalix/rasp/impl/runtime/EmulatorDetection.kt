/*
 * Decides whether the app is running on an emulator and, if so, calls the callback from start().
 * isEmulator joins the checks with ||, so Build fields are tested first, and the file, /proc and
 * device-node probes run only while every earlier check has found nothing. Each probe handles its
 * own missing files or read errors and returns false, so they don't make start() fail.
 */
package com.jalvalix.rasp.impl.runtime

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader

internal class EmulatorDetection(val callback: () -> Unit) {

    fun start() {
        // The checks, including the file reads, run on the caller's thread, and the callback fires
        // at most once per start() call.
        if (isEmulator()) {
            callback()
        }
    }

    private fun isEmulator(): Boolean =
        hasEmulatorBuildProperty() ||
                hasQEmuCpuInfo() ||
                hasQEmuFile(
                    arrayOf("/init.goldfish.rc", "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props")
                ) ||
                hasQEmuPipe(
                    arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
                ) ||
                hasQEmuDriver(arrayOf("goldfish")) ||
                hasGenymotionFile(
                    arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
                )

    /**
     * Because && binds tighter than ||, BRAND and DEVICE must both start with "generic" for the
     * first term. Every other term matches on its own, so a MODEL such as "my_sdk_phone" is enough
     * through contains("sdk").
     */
    private fun hasEmulatorBuildProperty(): Boolean =
        Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
        Build.FINGERPRINT.startsWith("generic") ||
        Build.FINGERPRINT.startsWith("unknown") ||
        Build.MODEL.contains("google_sdk") ||
        Build.MODEL.contains("sdk") ||
        Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for x86") ||
        Build.MANUFACTURER.contains("Genymotion") ||
        Build.PRODUCT.contains("google_sdk") ||
        Build.PRODUCT.contains("sdk") ||
        Build.HARDWARE.contains("goldfish") ||
        Build.HARDWARE.contains("ranchu") ||
        Build.BOARD.contains("unknown") ||
        Build.ID.contains("FRF91") ||
        Build.MANUFACTURER.contains("unknown") ||
        Build.TAGS.contains("test-keys")

    private fun hasQEmuCpuInfo(): Boolean {
        // Any exception, such as /proc/cpuinfo being absent or unreadable, is swallowed and the
        // method returns false.
        try {
            BufferedReader(FileReader("/proc/cpuinfo")).use { input ->
                var line = ""
                // readLine returns null at end of file, which ends the loop, and also stores each
                // non-null line before the test.
                while (input.readLine()?.also { line = it } != null) {
                    if (line.contains("goldfish")) {
                        return true
                    }
                }
            }
        }catch (ignore: Exception){
        }
        return false
    }

    /**
     * Returns true at the first path that exists and false for an empty array.
     */
    private fun hasQEmuFile(paths: Array<String>): Boolean {
        for (path in paths){
            val file = File(path)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

    private fun hasQEmuPipe(paths: Array<String>): Boolean {
        for (path in paths){
            val file = File(path)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

    // Only the first 1024 bytes of each driver file are searched.
    private fun hasQEmuDriver(driverNames: Array<String>): Boolean {
        val driverFiles = listOf(
            File("/proc/tty/drivers"),
            File("/proc/cpuinfo")
        )
        for (driverFile in driverFiles){
            if (driverFile.exists() && driverFile.canRead()) {
                // Each file gets a new zero-filled buffer, and read fills at most 1024 bytes of
                // it. If opening or reading throws, the buffer stays zeroed, so the search below
                // finds no driver name.
                val data = ByteArray(1024)
                try {
                    val inputStream = FileInputStream(driverFile)
                    inputStream.read(data)
                    inputStream.close()
                } catch (ignore: Exception) {
                }
                val driverData = String(data)
                for (driverName in driverNames){
                    if (driverData.indexOf(driverName) != -1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun hasGenymotionFile(paths: Array<String>): Boolean {
        for (path in paths){
            val file = File(path)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

}
