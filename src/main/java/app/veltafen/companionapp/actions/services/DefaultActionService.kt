/*
 * Turns a server action payload into unbuilt WorkManager one-time request builders.
 * payloadToWorker chooses the steps by action type. getWorkRequest packs selected args plus an
 * order label into each request's input data, and setupBuilder gives all of them one retry policy
 * and tag. Certificate and APK installs expand to a download request followed by an install
 * request, and types not listed yield an empty list. Nothing here chains or enqueues the builders,
 * so running the download before the install is left to the caller.
 */
package app.veltafen.companionapp.actions.services

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import app.veltafen.companionapp.actions.models.ActionType
import app.veltafen.companionapp.actions.workers.DownloadWorker
import app.veltafen.companionapp.commands.certinstall.InstallCertWorker
import app.veltafen.companionapp.network.pojo.ActionPayload
import app.veltafen.companionapp.oem.samsung.KnoxInstallApkWorker
import java.util.concurrent.TimeUnit

class DefaultActionService : ActionService {

    companion object {
        /**
         * setupBuilder adds this tag to every request, so all work built here can be looked up
         * under one tag.
         */
        const val LIVEDATA_TAG = "LIVEDATA"


        // Constants
        const val FILE_TYPE = "type"
        const val ORDER_KEY = "order"

        /**
         * Keys looked up in the payload args map; a missing key gives a null lookup that is still
         * handed to put.
         */
        const val PAYLOAD_FILE_NAME_KEY = "fileName"
        const val PAYLOAD_FILE_PATH_KEY = "path"
        const val PAYLOAD_FILE_URI_KEY = "fileUri"

    }

    /**
     * Order labels come from the payload order: an order of 3 for a certificate install gives
     * "3.1" for the download and "3.2" for the install, while a plain download keeps "3".
     */
    override fun payloadToWorker(
        isPostEnrollment: Boolean,
        actionPayload: ActionPayload
    ): List<OneTimeWorkRequest.Builder> {
        val type = ActionType.fromValue(actionPayload.type);
        return when (type) {
            // Only the download step gets FILE_TYPE added to args, so the install step's input
            // never carries the type.
            ActionType.INSTALL_CERT -> listOf(//Install CERT needs 2 steps: Download / Install
                getWorkRequest(ActionType.DOWNLOAD_FILE, "${actionPayload.order}.1", actionPayload.args + (FILE_TYPE to "CERT")),
                getWorkRequest(ActionType.INSTALL_CERT, "${actionPayload.order}.2", actionPayload.args)
            )

            ActionType.INSTALL_APK -> listOf(//Install APK needs 2 steps: Download / Install
                getWorkRequest(ActionType.DOWNLOAD_FILE, "${actionPayload.order}.1", actionPayload.args + (FILE_TYPE to "APK")),
                getWorkRequest(type, "${actionPayload.order}.2", actionPayload.args)
            )

            ActionType.DOWNLOAD_FILE -> listOf(getWorkRequest(type, "${actionPayload.order}", actionPayload.args))

            else -> listOf()
        }
    }

    /**
     * Builds the request for one concrete step, copying only selected args keys under fixed
     * input-data key names.
     */
    private fun getWorkRequest(
        type: ActionType,
        order: String,
        args: Map<String, String>
    ): OneTimeWorkRequest.Builder {
        return when(type) {
            ActionType.INSTALL_CERT -> {

                // The certificate step gets only the file name and order, not the path or URI
                // given to the download step.
                val workData = Data.Builder().apply {
                    listOf(
                        "CERT_NAME_KEY" to args[PAYLOAD_FILE_NAME_KEY],
                        ORDER_KEY to order,
                    ).forEach { put(it.first, it.second) }
                }.build()
                OneTimeWorkRequestBuilder<InstallCertWorker>()
                    .setInputData(workData)
                    .setupBuilder()
            }
            ActionType.INSTALL_APK -> {
                val workData = Data.Builder().apply {
                    listOf(
                        "APK_NAME_KEY" to args[PAYLOAD_FILE_NAME_KEY],
                        ORDER_KEY to order,
                    ).forEach { put(it.first, it.second) }
                }.build()

                OneTimeWorkRequestBuilder<KnoxInstallApkWorker>()
                    .setInputData(workData)
                    .setupBuilder()
            }
            // Only the download request has a constraint: WorkManager holds it until a connected
            // network is available.
            ActionType.DOWNLOAD_FILE -> {
                val workData = Data.Builder().apply {
                    listOf(
                        "FILE_NAME_KEY" to args[PAYLOAD_FILE_NAME_KEY],
                        "FILE_URI_KEY" to args[PAYLOAD_FILE_URI_KEY],
                        "FILE_PATH_KEY" to args[PAYLOAD_FILE_PATH_KEY],
                        "FILE_TYPE_KEY" to args[FILE_TYPE],
                        ORDER_KEY to order,
                    ).forEach { put(it.first, it.second) }
                }.build()

                OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(workData)
                    .setupBuilder()
            }
        }
    }

    /**
     * Linear backoff from WorkRequest.MIN_BACKOFF_MILLIS (10 seconds) makes a retried request wait
     * about 10 s, then 20 s, then 30 s. apply returns the same builder, so this can end each chain
     * in getWorkRequest.
     */
    private fun OneTimeWorkRequest.Builder.setupBuilder() = apply {
        setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
        addTag(LIVEDATA_TAG)
    }
}
