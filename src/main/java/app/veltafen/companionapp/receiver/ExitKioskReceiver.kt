/*
 * Listens for an exit-kiosk broadcast and calls the server's exitKiosk endpoint. It acts only when
 * the intent carries a PendingIntent whose creator is one fixed kiosk package.
 */
package app.veltafen.companionapp.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.veltafen.companionapp.network.ApiManager
import kotlinx.coroutines.runBlocking

class ExitKioskReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val extras = intent.extras
            // If "data" holds a value that is not a PendingIntent, the cast throws, and the catch
            // below absorbs it.
            val pendingIntent = extras?.get("data") as PendingIntent?
            pendingIntent?.let {
                // When creatorPackage is null, equals returns false and the request is ignored.
                if (it.creatorPackage.equals("com.wizy.android.brandedkioskapp")) {
                    Toast.makeText(context, "Exit kiosk request received.", Toast.LENGTH_SHORT).show()
                    // runBlocking holds onReceive until the suspend API call returns.
                    runBlocking {
                        ApiManager.instance.apiService.exitKiosk()
                    }
                }
            }
        } catch (e: Exception) {
            // All failures are printed and swallowed: a bad cast, a network error, or the toast.
            e.printStackTrace()
        }
    }
}
