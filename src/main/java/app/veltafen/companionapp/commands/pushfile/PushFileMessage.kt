/*
 * Gson maps the "push-file" JSON key to the file details, next to a type string.
 */
package app.veltafen.companionapp.commands.pushfile

import com.google.gson.annotations.SerializedName

data class PushFileMessage(
    val type: String,
    @SerializedName("push-file")
    val fileInformation: PushFileInformation,
)
