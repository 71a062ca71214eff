package app.veltafen.companionapp.common

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Copies the file, then deletes the source. If the copy throws, the source is kept.
 */
fun File.cutTo(file: File) {
    FileInputStream(this).use { input -> FileOutputStream(file).use { output -> input.copyTo(output)} }
    this.delete()
}
