package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * Linux hosts file allow to associate hosts to specific IP addresses.<BR></BR>
 * Usually, this file should be empty, except few lines reserved for localhost IPv4/IPv6.<BR></BR>
 * If there are one or more lines of at least 3 characters that do not start with "127.0.0.1"
 * or "::1", the hosts file is considered customized.
 */
class CustomHostDiagnosis(val context: Context, private val hostsFile: File = File("/etc/hosts")) {
    fun run(): Boolean {
        return try {
            val hosts = BufferedReader(FileReader(hostsFile))
            hosts.useLines { lines ->
                lines.any { line ->
                    if (line.length < 3) {
                        // Lines shorter than 3 characters, such as blank lines, are ignored.
                        false
                    } else {
                        // A single line that does not start with a loopback address is enough to
                        // report customization.
                        !(line.startsWith("127.0.0.1") || line.startsWith("::1"))
                    }
                }
            }
        } catch (e: Exception) {
            // An unreadable hosts file is reported as not customized.
            Log.i("CustomHostDiagnosis", "Unable to access hosts file.")
            false
        }
    }
}
