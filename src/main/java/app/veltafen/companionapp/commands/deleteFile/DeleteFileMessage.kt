/*
 * Pairs a command type with its delete details, which Gson reads from the "delete-file" JSON key.
 */
package app.veltafen.companionapp.commands.deleteFile

import com.google.gson.annotations.SerializedName

data class DeleteFileMessage
constructor(
    val type: String,
    @SerializedName("delete-file") val deleteInformation: DeleteFileInformation
)
