/*
 * Batch of locations for one device; liveTracking defaults to false.
 */
package app.veltafen.companionapp.network.pojo

data class LocationData(
    val deviceId: String,
    val locations: List<Location>,
    val liveTracking: Boolean = false
)
