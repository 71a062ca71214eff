package app.veltafen.companionapp.actions.fcm

/**
 * Contains information related to the actions that need to trigger when a bundle is installed
 * on the Companion app.
 */
data class BundleActionInformation(
    val id: String = "",
    val isPostEnrollment: Boolean,
    val updateStatusId: String = ""
)
