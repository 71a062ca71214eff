/*
 * Gson target holding only the nullable status of a location data reply.
 */
package app.veltafen.companionapp.network.pojo

import com.google.gson.annotations.SerializedName

class LocationDataResp {
    @JvmField
    @SerializedName("status")
    var status: HttpStatus? = null
}
