/*
 * Names two event kinds: remote ringing stopped and companion response.
 */
package app.veltafen.companionapp.network.pojo

enum class EventType {
    REMOTE_RINGING_STOPPED,
    COMPANION_RESPONSE
}
