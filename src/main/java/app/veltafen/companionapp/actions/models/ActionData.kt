package app.veltafen.companionapp.actions.models

import java.util.UUID

/**
 * Model that represents the data of an action
 */
data class ActionData(
    val actionType: ActionType,
    val actionInfo: String,
    var id: UUID?,
    var actionStatus: ActionStatus
)
