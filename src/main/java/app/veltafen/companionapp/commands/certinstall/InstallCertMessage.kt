/*
 * Gson message whose install-cert JSON field carries the certificate's file details.
 */
package app.veltafen.companionapp.commands.certinstall

import com.google.gson.annotations.SerializedName

data class InstallCertMessage(
    val type: String,
    @SerializedName("install-cert")
    val fileInformation: InstallCertInformation
)
