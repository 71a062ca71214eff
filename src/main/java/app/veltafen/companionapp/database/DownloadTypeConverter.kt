/*
 * Translates DownloadType to and from its stored string so Room can persist the enum.
 */
package app.veltafen.companionapp.database

import androidx.room.TypeConverter

class DownloadTypeConverter {
    @TypeConverter
    fun toDownloadType(type: String): DownloadType {
        // Compares against each constant's string; an unrecognised stored value throws
        // IllegalStateException rather than falling back to a default.
        return if (type == DownloadType.PUSH_FILE.type) DownloadType.PUSH_FILE
            else if (type == DownloadType.INSTALL_CERT.type) DownloadType.INSTALL_CERT
            else if (type == DownloadType.ACTION_DOWNLOAD.type) DownloadType.ACTION_DOWNLOAD
            else throw IllegalStateException("Unknown type $type")
    }

    @TypeConverter
    fun toTypeString(type: DownloadType): String {
        return type.type
    }
}
