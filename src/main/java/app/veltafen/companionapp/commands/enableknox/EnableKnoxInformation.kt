package app.veltafen.companionapp.commands.enableknox

/**
 * The payload of an enable-knox command. Knox is activated with the licence of the managed
 * configuration, so the payload carries no value the app reads.
 */
class EnableKnoxInformation
