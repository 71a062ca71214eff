package app.veltafen.companionapp.oem.samsung

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import app.veltafen.companionapp.handlers.ConfigHandler

/**
 * The app's device-admin component, needed on Samsung devices for Knox. Records whether the
 * user granted device admin, which DeviceAdminWorker waits on.
 */
class AdminReceiver : DeviceAdminReceiver() {

    override fun onEnabled(context: Context, intent: Intent) {
        ConfigHandler.initialize(context)
        ConfigHandler.instance.isDeviceAdminDenied = false
        ConfigHandler.instance.isDeviceAdmin = true
    }

    override fun onDisabled(context: Context, intent: Intent) {
        ConfigHandler.initialize(context)
        ConfigHandler.instance.isDeviceAdmin = false
        ConfigHandler.instance.isDeviceAdminDenied = true
    }
}
