package app.veltafen.companionapp.network.pojo

/**
 * A command's outcome as posted to the backend's events endpoint.
 */
class EventEntry {
    var deviceId: String = ""
    var type: String = ""
    var commandName: String = ""
    var extra: String? = null
    var eventType: EventType = EventType.COMPANION_RESPONSE
}
