package app.veltafen.companionapp.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference

/**
 * Tracks registrations per context so register and unregister calls are not duplicated.
 */
abstract class RegistrationAwareBroadcastReceiver : BroadcastReceiver() {

    /**
     * Weak references keep this list from holding contexts alive.
     */
    private val registrations = mutableListOf<WeakReference<Context>>()

    /**
     * Returns the sticky intent from registerReceiver. Returns null if this context is already
     * registered.
     */
    open fun register(context: Context, filter: IntentFilter) : Intent? {
        if(!isRegistered(context)) {
            val intent = context.registerReceiver(this, filter)
            registrations.add(WeakReference(context))
            return intent
        }
        return null
    }

    open fun unregister(context: Context): Boolean {
        return if (isRegistered(context)) {
            unregisterInternal(context)
        } else {
            false
        }
    }

    private fun isRegistered(context: Context): Boolean {
        // Cleared references are skipped. Contexts are compared with ==.
        val contextList = registrations.mapNotNull { it.get() }

        return if (contextList.isEmpty()) {
            false
        } else {
            for (target in contextList) {
                if (target == context) return true
            }
            false
        }
    }

    private fun unregisterInternal(context: Context): Boolean {
        // Unregisters before removing the entry. If unregisterReceiver throws, the entry stays in
        // the list.
        context.unregisterReceiver(this)
        registrations.removeAt(registrations.indexOfFirst { it.get() == context })
        return true
    }
}
