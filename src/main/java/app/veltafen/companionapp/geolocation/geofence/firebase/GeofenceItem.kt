/*
 * A geofence entry from a message. Equality and hash use only id, so items with the same id but
 * different coordinates count as duplicates.
 */
package app.veltafen.companionapp.geolocation.geofence.firebase

data class GeofenceItem(
    val id: String,
    val lat: Double,
    val long: Double,
    val radius: Int,
    val disableApps: Boolean,
) {
    override fun hashCode() = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is GeofenceItem) return false

        // The coordinates, radius and disableApps flag are ignored when comparing.
        return id == other.id
    }
}
