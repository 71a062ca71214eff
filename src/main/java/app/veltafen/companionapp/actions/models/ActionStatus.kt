/*
 * Lists the states an action can hold, kept in ActionData's mutable actionStatus.
 */
package app.veltafen.companionapp.actions.models

enum class ActionStatus {
    ENQUEUED,
    RUNNING,
    RETRY,
    FAILED,
    DONE
}
