/*
 * Rings the default alarm sound as foreground work until a configured timeout elapses, the work is
 * cancelled, or the shared ConfigHandler remoteRingingEnabled flag reads false. It posts a
 * high-priority call notification with a full-screen intent and a Stop action, then pushes music
 * volume up every 500 ms while ringing. Afterwards it stops the player, restores the saved volume,
 * removes the notification and enqueues a ReportWorker that records how ringing ended. Any other
 * error is rethrown only after that cleanup and report.
 */
package app.veltafen.companionapp.commands

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.veltafen.companionapp.R
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.notification.NotificationHelper
import app.veltafen.companionapp.ui.RemoteRingingActivity
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class RemoteRingingWorker(val appContext: Context, params: WorkerParameters): CoroutineWorker(appContext, params) {
    companion object {
        const val NAME = "RemoteRingingWorker"
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            // A missing id becomes an empty string, which is still sent to the report as the
            // command name.
            val commandId = inputData.getString("command-id") ?: ""
            val channelId = NotificationHelper.createNotificationChannel(applicationContext,
                "Remote Finding Channel",
                "This channel is used to display notifications when a remote ringing is requested",
                NotificationManager.IMPORTANCE_HIGH)


            val notificationIntent = Intent(appContext, RemoteRingingActivity::class.java)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT refreshes an existing intent with request code 0.
            val pendingNotificationIntent = PendingIntent.getActivity(appContext, 0, notificationIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)

            // Cancels this worker by its id; tapping Stop makes the running delay throw
            // CancellationException.
            val cancelIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(this@RemoteRingingWorker.id)

            val builder = NotificationCompat.Builder(appContext,channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(appContext.getString(R.string.remote_ringing_notification_title))
                .setContentText(appContext.getString(R.string.remote_ringing_notification_content))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .addAction(android.R.drawable.ic_delete, "Stop",cancelIntent)
                .setFullScreenIntent(pendingNotificationIntent, true)

            // Android Q and later take a foreground service type, here media playback to match the
            // alarm audio.
            val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(
                    782,
                    builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
                )
            } else {
                ForegroundInfo(782, builder.build())
            }

            setForegroundAsync(foregroundInfo)

            val audioService = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Saved so the user's volume can be restored once ringing ends.
            val volume = audioService.getStreamVolume(AudioManager.STREAM_MUSIC)
            audioService.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
            val player : MediaPlayer?

            player = MediaPlayer.create(appContext,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            // If create returns null, playback is skipped while the volume loop, cleanup and
            // report still run.
            player?.isLooping = true
            player?.start()
            ConfigHandler.getInstance().remoteRingingEnabled = true


            var exception : Throwable? = null
            var timedout = false
            var cancelled = false
            try {

                // The loop runs until the flag clears or the timeout throws; with a 30000 ms
                // timeout that is about 60 half-second passes.
                withTimeout(ConfigHandler.getInstance().remoteRingingTimeout) {

                    // Keep forcing the volume up while ringing is still enabled
                    while (true) {
                        if(!ConfigHandler.getInstance().remoteRingingEnabled) break

                        audioService.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
                        delay(500)
                    }
                }
                timedout = false

            } catch (timeout : TimeoutCancellationException){
                // TimeoutCancellationException is a CancellationException, so this catch must stay
                // before the next one, or timeouts would be reported as cancellations.
                timedout = true
            } catch (_: CancellationException) {
                // Reached when the work itself is cancelled, for example from the Stop action.
                cancelled = true
            } catch (e: Throwable) {
                exception = e
            }





            player?.stop()
            player?.release()
            // Cleared so that readers of the shared flag see ringing as over.
            ConfigHandler.getInstance().remoteRingingEnabled = false
            audioService.setStreamVolume(AudioManager.STREAM_MUSIC,volume,0)


            // Uses the same id, 782, as the foreground notification, so that notification is the
            // one removed.
            NotificationManagerCompat.from(applicationContext).cancel(782)
            // Report ended

            val report = OneTimeWorkRequest.Builder(ReportWorker::class.java)
                .setInputData(workDataOf(
                    "command-type-key" to "remote-ringing",
                    "command-name-key" to commandId,
                    "command-extra-key" to Gson().toJson(mapOf("timedout" to timedout, "cancelled" to cancelled))
                ))
                .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
                .build()

            // The extra JSON is {"timedout":false,"cancelled":false} when the flag ended the loop;
            // the network constraint holds the report until a connection exists.
            WorkManager.getInstance(appContext).enqueue(report)

            // Rethrown only after cleanup and the report, so the error still ends this run.
            if (exception != null) throw exception

            Result.success()
        }
    }
}
