/*
 * Immutable holder for a device id, Firebase token and Android id.
 */
package app.veltafen.companionapp.network.pojo

data class DeviceIdentifiers(
    val deviceId: String,
    val firebaseToken: String,
    val androidId: String,
)
