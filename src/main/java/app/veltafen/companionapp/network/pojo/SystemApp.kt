/*
 * Describes one app on this device. The constructor reads the version name and code for the given
 * package through Utils and copies the device brand and model.
 */
package app.veltafen.companionapp.network.pojo

import android.content.Context
import app.veltafen.companionapp.legacy.utils.Utils
import java.util.UUID

class SystemApp(context: Context, displayName: String, packageName: String) {
    var displayName: String
    var packageName: String
    var versionName: String = ""
    var versionCode: Long
    var brand: String
    var model: String
    var installType: String
    var id: String

    init {
        this.displayName = displayName
        this.packageName = packageName
        versionName = Utils.getVersionName(context, packageName)
        versionCode = Utils.getVersionCode(context, this.packageName)
        brand = Utils.brand
        model = Utils.model
        // Every instance starts as AVAILABLE.
        installType = INSTALL_TYPE_AVAILABLE
        // A new random UUID on each construction, so two objects for the same package get
        // different ids.
        id = UUID.randomUUID().toString()
    }

    companion object {
        private const val INSTALL_TYPE_AVAILABLE = "AVAILABLE"
    }
}
