/*
 * Describes one installed application by package, names and version, and derives facts from its
 * binary file on demand: byte size, hex digests and a shrunk file. Nothing is cached, so each call
 * to size, sha1, sha256 or md5 goes back to the file, and each digest reads the whole file again.
 * Shrinking is handed to Shrinker with the caller's Context.
 */
package com.jalvalix.rasp.sdk.model

import android.content.Context
import com.jalvalix.rasp.impl.application.Shrinker
import java.io.File
import java.io.FileInputStream
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest

/**
 * binaryPath is private but is still a primary-constructor property, so it takes part in the
 * generated equals, hashCode, toString and copy.
 */
data class ApplicationMetadata(
    val `package`: String,
    val name: String,
    val system: String,
    val versionCode: Int,
    val version: String,
    private val binaryPath: Path
) {

    fun binary(): File {
        return binaryPath.toFile()
    }

    fun size(): Long {
        // Files.size throws an IOException when the path no longer exists.
        return Files.size(binaryPath)
    }

    fun sha1(): String {
        return createSha1(binary())
    }

    fun sha256(): String {
        return createSHA256(binary())
    }

    fun md5(): String {
        return createMD5(binary())
    }

    private fun createSha1(file: File): String {
        val digest = MessageDigest.getInstance("SHA-1")
        // The use block closes the stream even if a read throws.
        FileInputStream(file).use { istr ->
            val buffer = ByteArray(8192)
            // len starts at 0 so the loop runs at least once. It ends when read returns -1. For a
            // 20000-byte file the reads return 8192, 8192, 3616 and then -1.
            var len = 0
            while (len != -1) {
                len = istr.read(buffer)
                // The check keeps -1 and zero-length reads out of update.
                if (len > 0) {
                    digest.update(buffer, 0, len)
                }
            }
        }
        return toHex(digest.digest())
    }

    private fun createMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { istr ->
            val buffer = ByteArray(8192)
            var len = 0
            while (len != -1) {
                len = istr.read(buffer)
                if (len > 0) {
                    digest.update(buffer, 0, len)
                }
            }
        }
        return toHex(digest.digest())
    }

    private fun createSHA256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { istr ->
            val buffer = ByteArray(8192)
            var len = 0
            while (len != -1) {
                len = istr.read(buffer)
                if (len > 0) {
                    digest.update(buffer, 0, len)
                }
            }
        }
        return toHex(digest.digest())
    }

    private fun toHex(bytes: ByteArray): String {
        // Each byte becomes two lowercase hex digits, and a negative byte such as -1 becomes "ff".
        // The results are 40 characters for SHA-1, 64 for SHA-256 and 32 for MD5.
        return bytes.joinToString(separator = "") { String.format("%02x", it) }
    }

    fun shrink(context: Context): File {
        return Shrinker(context).shrink(binaryPath.toFile())
    }

}
