package com.google.android.gms.internal.amapi

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun collectWithMutex(
    block: (Flow<Any>) -> Flow<Any>,
    requests: Flow<Any>,
    readiness: CallReadiness,
    call: ServerCallSender
) {
    val mutex = Mutex()
    val started = AtomicBoolean(false)

    // Failures, including cancellation, are caught instead of rethrown, so close below still runs
    // for every outcome.
    val pipelineFailure: Throwable? = try {
        block(requests).collect(LockedFlowCollector(started, mutex, readiness, call))
        null
    } catch (throwable: Throwable) {
        throwable
    }

    // Headers still go out when the flow completed without emitting anything.
    if (pipelineFailure == null && started.compareAndSet(false, true)) {
        mutex.withLock { call.sendHeaders(zzzh()) }
    }
    // CancellationException is matched before the catch-all branch; reordering would send
    // cancellations through CallStatus.fromThrowable.
    val status = when (pipelineFailure) {
        null -> CallStatus.OK
        is CancellationException -> CallStatus.CANCELLED.withCause(pipelineFailure)
        else -> CallStatus.fromThrowable(pipelineFailure)
    }
    val trailers = pipelineFailure?.let { CallStatus.trailersFromThrowable(it) } ?: zzzh()
    mutex.withLock { call.close(status, trailers) }
}
