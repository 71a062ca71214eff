/*
 * Contract for turning one server action payload into WorkManager request builders, given the
 * enrollment phase.
 */
package app.veltafen.companionapp.actions.services

import androidx.work.OneTimeWorkRequest
import app.veltafen.companionapp.network.pojo.ActionPayload

interface ActionService {
    fun payloadToWorker(isPostEnrollment: Boolean, actionPayload: ActionPayload) : List<OneTimeWorkRequest.Builder>
}
