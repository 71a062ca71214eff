/*
 * Builds a new Watcher.System.SystemModel from the held RASP on every invocation.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.RASP

internal class SystemModelInitializer(private val rasp: RASP) : () -> Watcher.System.SystemModel {
    override fun invoke() = Watcher.System.SystemModel(rasp)
}
