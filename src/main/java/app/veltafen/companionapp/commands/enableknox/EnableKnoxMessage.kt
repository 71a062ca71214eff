/*
 * Pairs a command type with an EnableKnoxInformation, which Gson reads from the "enable-knox" JSON
 * key.
 */
package app.veltafen.companionapp.commands.enableknox

import com.google.gson.annotations.SerializedName

data class EnableKnoxMessage
constructor(
        val type: String,
        @SerializedName("enable-knox") val enableKnoxInformation: EnableKnoxInformation
)
