/*
 * Builds a new Watcher.Application.ApplicationModel from the held RASP on every invocation.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.RASP

internal class ApplicationModelInitializer(private val rasp: RASP) : () -> Watcher.Application.ApplicationModel {
    override fun invoke() = Watcher.Application.ApplicationModel(rasp)
}
