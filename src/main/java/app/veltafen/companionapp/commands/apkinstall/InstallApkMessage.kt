/*
 * Gson maps the JSON "install-apk" object onto fileInformation, alongside type.
 */
package app.veltafen.companionapp.commands.apkinstall

import com.google.gson.annotations.SerializedName

data class InstallApkMessage(val type: String, @SerializedName("install-apk") val fileInformation: InstallApkInformation)
