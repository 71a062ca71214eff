package app.veltafen.companionapp.actions.models

import androidx.work.OneTimeWorkRequest

/**
 * Model representing an action of a bundle queue
 */
data class Action(
    val order: String,
    val type: ActionType,
    val actionData: ActionData,
    val workRequest: OneTimeWorkRequest.Builder
)
