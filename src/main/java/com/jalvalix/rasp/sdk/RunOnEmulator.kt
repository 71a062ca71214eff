package com.jalvalix.rasp.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.jalvalix.rasp.impl.runtime.EmulatorDetection

/**
 * This method checks if the device is an emulator.<br>
 * If yes it will run the callBack function defined by the customer for the action he must
 * execute when the app is run in an emulator.
 *
 * @param callback callback to define depending on customers' needs.
 */
internal suspend fun AppCompatActivity.runOnEmulator(callback: () -> Unit) {
    val emulatorDetection = EmulatorDetection(callback)
    // The same detector is started again each time the activity returns to STARTED; the block is
    // cancelled when it drops below.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        emulatorDetection.start()
    }
}
