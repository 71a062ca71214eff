/*
 * Message read by Gson, with the configuration nested under the "push-zebra-mx-config" key.
 */
package app.veltafen.companionapp.commands.zebraXml

import com.google.gson.annotations.SerializedName

data class ZebraMxMessage(
    val type: String,
    @SerializedName("push-zebra-mx-config") val zebraMxConfig: ZebraMxConfigInformation
)
