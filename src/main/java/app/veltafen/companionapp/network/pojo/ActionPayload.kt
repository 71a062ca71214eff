/*
 * Gson-mapped action entry: a numeric order, a type string and string-to-string args.
 */
package app.veltafen.companionapp.network.pojo

import com.google.gson.annotations.SerializedName

data class ActionPayload(
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: String,
    @SerializedName("args") val args: Map<String, String>
)
