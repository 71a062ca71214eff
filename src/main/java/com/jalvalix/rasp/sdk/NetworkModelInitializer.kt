/*
 * Builds a new Watcher.Network.NetworkModel from the held RASP on every invocation.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.RASP

internal class NetworkModelInitializer(private val rasp: RASP) : () -> Watcher.Network.NetworkModel {
    override fun invoke() = Watcher.Network.NetworkModel(rasp)
}
