/*
 * Feeds the model's bluetoothIsEnabled flow into a BluetoothEnabledCollector and suspends until
 * that flow completes.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchBluetoothEnabled(model: Watcher.Network.NetworkModel, service: ForegroundService){

    model.bluetoothIsEnabled.collect(BluetoothEnabledCollector(service))
}
