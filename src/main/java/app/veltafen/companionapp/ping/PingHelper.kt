/*
 * Schedules the next status ping as a wakeup alarm that broadcasts to PingAlarmReceiver, or
 * cancels that alarm when reporting is off. Both public methods go through schedulePing, which
 * reads the interval and the on/off flag from ConfigHandler at call time.
 */
package app.veltafen.companionapp.ping

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.receiver.PingAlarmReceiver
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class PingHelper(private val context: Context) {
    private val config = ConfigHandler.getInstance()

    companion object {
        private const val TAG = "PingHelper"
    }

    fun scheduleNextPingWithJitter() {
        val rnd = Random.Default
        val maxJitterInSeconds = TimeUnit.MINUTES.toSeconds(config.statusReportInterval)

        // The total delay becomes one interval plus this jitter. For example, with a 15-minute
        // interval the jitter is 0 to 899 seconds, so the alarm fires between 15 and just under 30
        // minutes from now.
        val jitterInSeconds: Long = rnd.nextLong(0, maxJitterInSeconds)
        schedulePing(TimeUnit.SECONDS.toMillis(jitterInSeconds))
    }

    fun scheduleNextPing() {
        schedulePing(0)
    }

    private fun schedulePing(jitterInMillis: Long) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val intent = Intent(context, PingAlarmReceiver::class.java)
        // The same component intent and request code 0 give a matching PendingIntent on every
        // call. A new alarm therefore replaces the pending one, and cancel removes it.
        val pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        if (!config.reportStatus) {
            alarmMgr?.cancel(pIntent)
            return
        }

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val checkIn: Long = elapsedRealtime + TimeUnit.MINUTES.toMillis(config.statusReportInterval) + jitterInMillis
        Log.d(TAG, "Next ping in ${TimeUnit.MILLISECONDS.toMinutes(checkIn - elapsedRealtime)} minutes")

        alarmMgr?.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, checkIn, pIntent)
    }
}
