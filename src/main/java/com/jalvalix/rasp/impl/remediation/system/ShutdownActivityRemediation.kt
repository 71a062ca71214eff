package com.jalvalix.rasp.impl.remediation.system

import android.app.Activity
import android.content.Context

/**
 * Closes the current activity. The context must be that activity: any other context has no
 * activity to close, and nothing is done.
 */
internal class ShutdownActivityRemediation(val context: Context) {

    // Returns true when an activity was asked to finish.
    fun run(): Boolean {
        val activity = context as? Activity ?: return false
        activity.finish()
        return true
    }
}
