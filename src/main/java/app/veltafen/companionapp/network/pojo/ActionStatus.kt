/*
 * Lists the five states an action status can report.
 */
package app.veltafen.companionapp.network.pojo

enum class ActionStatus {
    SENT,
    RECEIVED,
    RUNNING,
    COMPLETED,
    FAILED
}
