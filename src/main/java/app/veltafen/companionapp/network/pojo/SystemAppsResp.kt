/*
 * Gson target holding only the nullable status of a system apps reply.
 */
package app.veltafen.companionapp.network.pojo

import com.google.gson.annotations.SerializedName

class SystemAppsResp {
    @SerializedName("status")
    var status: HttpStatus? = null
}
