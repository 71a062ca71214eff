/*
 * Gson target for a device identifier reply; each member is a public nullable field, so absent
 * keys stay null.
 */
package app.veltafen.companionapp.network.pojo

import com.google.gson.annotations.SerializedName

class DeviceIdentifiersResp {
    @JvmField
    @SerializedName("deviceId")
    var deviceId: String? = null

    /**
     * Filled from the JSON key token, not deviceToken.
     */
    @JvmField
    @SerializedName("token")
    var deviceToken: String? = null

    @JvmField
    @SerializedName("status")
    var status: HttpStatus? = null
}
