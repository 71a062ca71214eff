/*
 * Room entity storing a notification's title, message and timestamp text under a string id.
 */
package app.veltafen.companionapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Notification (
        @PrimaryKey
        val id:String,
        val title:String,
        val message:String,
        val timestamp:String
)
