/*
 * One location fix: a string timestamp, coordinates, altitude and Float accuracy.
 */
package app.veltafen.companionapp.network.pojo

data class Location(
    val timestamp: String,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val accuracy: Float
)
