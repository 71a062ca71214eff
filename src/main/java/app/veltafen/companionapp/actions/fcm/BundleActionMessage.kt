package app.veltafen.companionapp.actions.fcm

import com.google.gson.annotations.SerializedName

/*
 * Example of bundle message received from FCM
 *
 * BundleActionMessage(
 *      type = "post-install"
 *      bundleActionInformation = BundleActionInformation(
 *          id = "123456"
 *          isPostEnrollment = true
 *          updateStatusId = ""
 *      )
 * )
 */
/**
 * Contains information related to bundle actions. This is mainly used to parse FCM messages.
 */
data class BundleActionMessage(
    val type: String,
    @SerializedName("post-install")
    val bundleActionInformation: BundleActionInformation
)
