/*
 * Copies an APK-style zip into a new temporary zip in the app cache, keeping only the entries that
 * acceptEntry allows. shrink opens the source with ZipFile and walks its entries in order. For
 * each kept entry it writes an entry of the same name holding that entry's bytes, using
 * commons-compress. On an IOException the partial output file is deleted and the error rethrown.
 * On success the temporary file is returned, and nothing here deletes it.
 */
package com.jalvalix.rasp.impl.application

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream

class Shrinker(private val context: Context) {
    // Keeps only the manifest, resource table, dex files and XML files
    private fun acceptEntry(entry: ZipEntry): Boolean {
        fun isAndroidManifest(entry: ZipEntry): Boolean {
            return entry.name == "AndroidManifest.xml"
        }

        fun isResources(entry: ZipEntry): Boolean {
            return entry.name == "resources.arsc"
        }

        fun isSmali(entry: ZipEntry): Boolean {
            // Together with the exact classes.dex check, this accepts numbered dex files such as
            // classes2.dex.
            val smaliPattern = Regex("classes\\d+.dex")
            return entry.name == "classes.dex" || entry.name.matches(smaliPattern)
        }

        fun isXML(entry: ZipEntry): Boolean {
            // Any XML entry at any depth passes, for example res/layout/main.xml, so the manifest
            // also matches here.
            return entry.name.endsWith(".xml")
        }

        return isAndroidManifest(entry) || isResources(entry) || isSmali(entry) || isXML(entry)
    }

    @Throws(IOException::class)
    fun shrink(file: File): File {
        // The output file is created before the source is opened so the catch block can remove it
        // if any later step fails.
        val outFile = File.createTempFile("app", ".zip", context.cacheDir)

        try {
            ZipFile(file).use { zipFile ->
                val iter = zipFile.entries()
                ZipArchiveOutputStream(outFile).use { zos ->

                    while (iter.hasMoreElements()) {
                        val entry = iter.nextElement()
                        if (acceptEntry(entry)) {
                            zipFile.getInputStream(entry).use { inputStream ->

                                val newEntry = ZipArchiveEntry(entry.name)
                                newEntry.size = inputStream.available().toLong()

                                zos.putArchiveEntry(newEntry)

                                val bInputStream =
                                    if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(
                                        inputStream,
                                        8192
                                    )
                                // readBytes pulls the whole entry into memory before writing it,
                                // so memory use grows with the largest kept entry.
                                zos.write(bInputStream.readBytes())
                            }
                        }
                    }
                    zos.closeArchiveEntry()
                }
            }
        } catch (e: IOException) {
            // Deleting the half-written file keeps a broken archive out of the cache before the
            // original exception is rethrown unchanged.
            outFile.delete()
            throw e
        }
        return outFile
    }
}
