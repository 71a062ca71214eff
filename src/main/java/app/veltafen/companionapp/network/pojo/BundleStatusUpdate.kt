/*
 * Mutable status record for a bundle on a device; the ids default to empty strings and every other
 * field to null.
 */
package app.veltafen.companionapp.network.pojo

import java.util.Date

class BundleStatusUpdate {
    var updateId = ""
    var bundleId = ""
    var deviceId = ""
    var taskName: String? = null
    var updateTime: Date? = null
    var message: String? = null
    var status: ActionStatus? = null
}
