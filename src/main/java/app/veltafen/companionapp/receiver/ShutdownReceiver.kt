package app.veltafen.companionapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.veltafen.companionapp.di.injectPostEnrollmentService

/**
 * On ACTION_SHUTDOWN, ends the post-enrolment tracking that the shutdown interrupts.
 */
class ShutdownReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SHUTDOWN) {
            injectPostEnrollmentService(context).cancelOnShutdown()
        }
    }
}
