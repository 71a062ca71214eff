/*
 * Reports how a command was handled: it reads the command type, name and optional extra from the
 * work input, builds an EventEntry with this device's id and sends it through the API service. A
 * failed send asks WorkManager to retry instead of failing.
 */
package app.veltafen.companionapp.commands

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.companionapp.network.pojo.EventEntry
import app.veltafen.companionapp.network.pojo.EventType
import kotlinx.coroutines.coroutineScope

class ReportWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    private val config = ConfigHandler.getInstance()

    /**
     * Input data keys that callers must set; type and name are required, and extra is optional.
     */
    companion object {
        const val COMMAND_TYPE_KEY = "command-type-key"
        const val COMMAND_EXTRA_KEY = "command-extra-key"
        const val COMMAND_NAME_KEY = "command-name-key"
    }

    override suspend fun doWork(): Result = coroutineScope {
        // Missing keys throw before the try block, so they are never turned into a retry.
        val type = inputData.getString(COMMAND_TYPE_KEY) ?: throw IllegalArgumentException(
            "No type provided!"
        )
        val commandName = inputData.getString(COMMAND_NAME_KEY) ?: throw IllegalArgumentException(
            "No commandName provided!"
        )
        val extra = inputData.getString(COMMAND_EXTRA_KEY) ?: ""

        try {
            val apiService =
                ApiManager.getInstance().apiService
            val eventEntry = EventEntry()
            eventEntry.deviceId = config.deviceId
            eventEntry.type = type
            eventEntry.commandName = commandName
            if (extra.isNotBlank())
                eventEntry.extra = extra

            // Example: type "remote-ringing" with extra "x" marks the event
            // REMOTE_RINGING_STOPPED; with a blank extra the event type stays as EventEntry()
            // leaves it.
            if (type == "remote-ringing" && extra.isNotBlank()) {
                eventEntry.eventType = EventType.REMOTE_RINGING_STOPPED
                eventEntry.extra = extra
            }

            apiService.reportCommandTreatment(eventEntry)
            return@coroutineScope Result.success()
        } catch (exception: Exception) {
            return@coroutineScope Result.retry()
        }
    }
}
