package app.veltafen.companionapp.firebase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.veltafen.companionapp.R
import app.veltafen.companionapp.actions.fcm.BundleActionMessage
import app.veltafen.companionapp.actions.workers.BundleActionsWorker
import app.veltafen.companionapp.commands.RemoteRingingWorker
import app.veltafen.companionapp.commands.apkinstall.InstallApkMessage
import app.veltafen.companionapp.commands.apkinstall.ui.InstallApkActivity
import app.veltafen.companionapp.commands.certinstall.InstallCertMessage
import app.veltafen.companionapp.commands.clearappdata.ClearAppDataMessage
import app.veltafen.companionapp.commands.clearappdata.ClearAppDataWorker
import app.veltafen.companionapp.commands.deleteFile.DeleteFileMessage
import app.veltafen.companionapp.commands.deleteFile.DeleteFileWorker
import app.veltafen.companionapp.commands.enableknox.EnableKnoxMessage
import app.veltafen.companionapp.commands.pushfile.PushFileMessage
import app.veltafen.companionapp.commands.remotecontrol.RemoteControlMessage
import app.veltafen.companionapp.commands.zebraXml.ZebraDownloadXMLWorker
import app.veltafen.companionapp.commands.zebraXml.ZebraMxMessage
import app.veltafen.companionapp.commands.zebraXml.ZebraSendXMLWorker
import app.veltafen.companionapp.database.AppDatabase
import app.veltafen.companionapp.database.Notification
import app.veltafen.companionapp.di.injectInstallCertService
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.di.injectPushFileService
import app.veltafen.companionapp.di.injectRemoteControlService
import app.veltafen.companionapp.geolocation.geofence.workers.GeofenceWorker
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.notification.NotificationHelper
import app.veltafen.companionapp.notification.NotificationMessage
import app.veltafen.companionapp.ui.EnableKnoxActivity
import app.veltafen.companionapp.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Receives the backend's commands as Firebase data messages. The data's `type` names the command
 * and the value under that same key is its JSON payload; each command is handed to the worker,
 * service or activity of its job. A message of unknown type or with a malformed payload is
 * dropped.
 */
class CompanionMessagingService : FirebaseMessagingService() {

    private val gson = Gson()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data["type"] ?: return
        try {
            handle(type, data, message.sentTime)
        } catch (e: RuntimeException) {
            injectMonitoringService().capture("Dropped Firebase message of type $type: ${e.message}")
        }
    }

    /** Stores the new token and takes it to the backend as UpdateFirebaseTokenWorker does. */
    override fun onNewToken(token: String) {
        ConfigHandler.initialize(this)
        ConfigHandler.instance.firebaseToken = token
        ConfigHandler.instance.isFirebasePosted = false
        enqueue(this, OneTimeWorkRequest.Builder(UpdateFirebaseTokenWorker::class.java))
    }

    private fun handle(type: String, data: Map<String, String>, sentTime: Long) {
        // The message as JSON: its type and, under the type's key, the parsed payload.
        val json = JsonObject().apply {
            addProperty("type", type)
            data[type]?.let { add(type, JsonParser.parseString(it)) }
        }.toString()
        val commandId = data[COMMAND_ID_KEY] ?: ""
        when (type) {
            "post-install" -> {
                val info = gson.fromJson(json, BundleActionMessage::class.java).bundleActionInformation
                enqueue(this, OneTimeWorkRequest.Builder(BundleActionsWorker::class.java).setInputData(workDataOf(
                    BundleActionsWorker.BUNDLE_ID_KEY to info.id,
                    BundleActionsWorker.IS_POST_ENROLLMENT_KEY to info.isPostEnrollment,
                    BundleActionsWorker.UPDATE_STATUS_KEY to info.updateStatusId
                )))
            }
            "install-apk" -> {
                val info = gson.fromJson(json, InstallApkMessage::class.java).fileInformation
                startActivity(Intent(this, InstallApkActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(InstallApkActivity.EXTRA_SOURCE, info.fileUri).putExtra(InstallApkActivity.EXTRA_FILENAME, info.fileName))
            }
            "install-cert" -> {
                val info = gson.fromJson(json, InstallCertMessage::class.java).fileInformation
                injectInstallCertService(this).downloadAndInstallCert(info.fileUri, info.fileName)
            }
            "push-file" -> {
                val info = gson.fromJson(json, PushFileMessage::class.java).fileInformation
                injectPushFileService(this).saveRemoteFileToExternalStorage(info.fileUri, "${info.path}/${info.fileName}", info.showNotification)
            }
            "delete-file" -> {
                val info = gson.fromJson(json, DeleteFileMessage::class.java).deleteInformation
                enqueue(this, OneTimeWorkRequest.Builder(DeleteFileWorker::class.java)
                    .setInputData(workDataOf(DeleteFileWorker.DELETE_PATH_KEY to info.path)))
            }
            "clear-app-data" -> {
                val info = gson.fromJson(json, ClearAppDataMessage::class.java).clearAppDataInformation
                enqueue(this, OneTimeWorkRequest.Builder(ClearAppDataWorker::class.java)
                    .setInputData(workDataOf(ClearAppDataWorker.PACKAGE_NAME_KEY to info.packageName)))
            }
            "push-zebra-mx-config" -> {
                val url = gson.fromJson(json, ZebraMxMessage::class.java).zebraMxConfig.xmlUrl
                val download = OneTimeWorkRequest.Builder(ZebraDownloadXMLWorker::class.java).setInputData(workDataOf(
                    ZebraDownloadXMLWorker.FILE_URI_KEY to url,
                    ZebraDownloadXMLWorker.FILE_NAME_KEY to url.substringAfterLast("/"),
                    COMMAND_ID_KEY to commandId
                )).setConstraints(CONNECTED).build()
                val send = OneTimeWorkRequest.Builder(ZebraSendXMLWorker::class.java)
                    .setInputData(workDataOf(COMMAND_ID_KEY to commandId)).build()
                WorkManager.getInstance(this).beginWith(download).then(send).enqueue()
            }
            "geofence" -> enqueue(this, OneTimeWorkRequest.Builder(GeofenceWorker::class.java)
                .setInputData(workDataOf("data" to json)))
            "send-notification" -> {
                val notification = gson.fromJson(json, NotificationMessage::class.java).notification
                showNotification(notification.title, notification.message, data, sentTime)
            }
            "enable-knox" -> {
                gson.fromJson(json, EnableKnoxMessage::class.java)
                startActivity(Intent(this, EnableKnoxActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            "remote-ringing" -> WorkManager.getInstance(this).enqueueUniqueWork(
                RemoteRingingWorker.NAME,
                androidx.work.ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(RemoteRingingWorker::class.java)
                    .setInputData(workDataOf(COMMAND_ID_KEY to commandId)).build()
            )
            "remote-control" -> {
                val info = gson.fromJson(json, RemoteControlMessage::class.java).remoteControlInformation
                injectRemoteControlService().startSession(this, info.sessionType, info.sessionKey)
            }
            else -> Log.w(TAG, "Unknown message type: $type")
        }
    }

    /**
     * Shows a pushed notification and keeps it in the notifications table. Opening it starts
     * MainActivity with the message's data, which shows it in NotificationFragment.
     */
    private fun showNotification(title: String, text: String, data: Map<String, String>, sentTime: Long) {
        // Kept in the form NotificationAdapter parses, as NotificationListFragment writes it.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(sentTime))
        runBlocking {
            AppDatabase.getInstance(this@CompanionMessagingService).notificationDao()
                .insert(Notification(UUID.randomUUID().toString(), title, text, timestamp))
        }
        val open = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        data.forEach { (key, value) -> open.putExtra(key, value) }
        open.putExtra("google.sent_time", sentTime)
        val pending = PendingIntent.getActivity(this, sentTime.toInt(), open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = NotificationHelper.createNotificationChannel(
            this, getString(R.string.app_name), getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_DEFAULT
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            NotificationManagerCompat.from(this).notify(sentTime.toInt(), notification)
        }
    }

    companion object {
        private const val TAG = "CompanionMessaging"
        private const val COMMAND_ID_KEY = "command-id"
        private val CONNECTED = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        private fun enqueue(context: Context, request: OneTimeWorkRequest.Builder) {
            WorkManager.getInstance(context).enqueue(request.setConstraints(CONNECTED).build())
        }
    }
}
