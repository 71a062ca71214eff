/*
 * Registers an emulator check on the activity and, whenever the check's callback fires, records an
 * EMULATOR event with the value true.
 */
package com.jalvalix.rasp.sdk

import androidx.appcompat.app.AppCompatActivity
import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CollectEmulator(private val runtimeCheck: Watcher.RuntimeCheck,
                               private val activity: AppCompatActivity,
                               private val misc: Toolkit.Misc) {
    /**
     * Collect emulator
     */
    suspend fun collect() {
        runtimeCheck.runOnEmulator(activity) {
            // Each callback starts its own coroutine on the IO dispatcher, so the callback returns
            // without waiting for the database write.
            CoroutineScope(Dispatchers.IO).launch {
                misc.rasp.database.recordEvent(Threat.EMULATOR.toString(), true)
            }
        }
    }
}
