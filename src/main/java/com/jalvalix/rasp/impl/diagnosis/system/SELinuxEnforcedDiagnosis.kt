/*
 * Runs the getenforce command and returns true only when its whole output reads Permissive;
 * Enforcing, any other output, or any exception yields false.
 */
package com.jalvalix.rasp.impl.diagnosis.system

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Detects SELinux running mode.
 * @param context app's context
 */
class SELinuxEnforcedDiagnosis(val context: Context) {

    /**
     * Returns SELinux mode status.
     * @return SELinux mode status
     */
    fun run(): Boolean {
        val enforcingMode = "Enforcing"
        val permissiveMode = "Permissive"
        val builder = StringBuilder()

        try {
            val exec = Runtime.getRuntime().exec("getenforce")
            try {
                // The output is read only after the process exits, and the process is destroyed in
                // finally even if reading throws.
                exec.waitFor()

                val buffer = BufferedReader(InputStreamReader(exec.inputStream))
                buffer.use {
                    var read: String?
                    while (buffer.readLine().also { read = it } != null) builder.append(read)
                }
            } finally {
                exec.destroy()
            }

            // Lines are joined without separators, so the match is against the exact concatenated
            // text.
            return when (builder.toString()) {
                permissiveMode -> true
                enforcingMode -> false
                else -> false
            }
        } catch (e: SecurityException) {
            Log.i("SELinuxEnforcedDiagnosis", "Cannot check SELinux mode.")
        } catch (_: Exception) {
        }

        return false
    }
}
