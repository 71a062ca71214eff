/*
 * Sends each emitted value over a server call, sharing the started flag and mutex with
 * collectWithMutex so headers go out once and sends never overlap.
 */
package com.google.android.gms.internal.amapi

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LockedFlowCollector(
    private val started: AtomicBoolean,
    private val mutex: Mutex,
    private val readiness: CallReadiness,
    private val call: ServerCallSender
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Headers are sent once, before the first message.
        if (started.compareAndSet(false, true)) {
            mutex.withLock { call.sendHeaders(zzzh()) }
        }
        // Waits for readiness before taking the lock, so the mutex is not held while suspended
        // here.
        readiness.awaitReady()
        mutex.withLock { call.sendMessage(value) }
    }
}
