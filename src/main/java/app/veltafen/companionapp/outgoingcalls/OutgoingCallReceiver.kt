/*
 * Screens outgoing call numbers against the configured prefixes. A number that starts with any
 * prefix gets a long toast and has its result data cleared, which cancels the call in the ordered
 * outgoing-call broadcast. Other numbers pass untouched.
 */
package app.veltafen.companionapp.outgoingcalls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.veltafen.companionapp.handlers.ConfigHandler

class OutgoingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Result data set by an earlier receiver wins over the number extra, so a rewritten number
        // is the one checked.
        val phoneNumber = resultData ?: intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) ?: ""

        val outgoingCallPrefixes = ConfigHandler.getInstance().outgoingCallPrefixes

        if (phoneNumber.isBlank() || outgoingCallPrefixes.isEmpty() ||
             !outgoingCallPrefixes.any {phoneNumber.startsWith(it)}) {
            return
        }

        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, "Call to number $phoneNumber is not allowed", Toast.LENGTH_LONG).show()
        }

        resultData = null
    }
}
