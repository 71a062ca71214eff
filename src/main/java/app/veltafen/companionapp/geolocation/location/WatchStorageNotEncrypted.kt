/*
 * Reads storageIsNotEncrypted from the system model rather than the network model and forwards it
 * to StorageNotEncryptedCollector.
 */
package app.veltafen.companionapp.geolocation.location

import com.jalvalix.rasp.sdk.Watcher

internal suspend fun watchStorageNotEncrypted(model: Watcher.System.SystemModel, service: ForegroundService){

    model.storageIsNotEncrypted.collect(StorageNotEncryptedCollector(service))
}
