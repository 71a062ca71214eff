/*
 * Builds a new Watcher.RuntimeCheck from the held RASP on every invocation.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.RASP

internal class RuntimeCheckInitializer(private val rasp: RASP) : () -> Watcher.RuntimeCheck {
    override fun invoke() = Watcher.RuntimeCheck(rasp)
}
