/*
 * Room entity for one download: where it is saved, the system download id, its start and end
 * times, and its kind.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * endedAt is the only mutable field, and it may be null.
 */
@Entity
data class Download(
        @PrimaryKey
        val id: String,
        val path: String,
        val fileName: String,
        val downloadId: Long,
        val startedAt: Date,
        var endedAt: Date?,
        val type: DownloadType
)
