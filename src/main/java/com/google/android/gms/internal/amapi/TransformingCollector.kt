/*
 * Passes transform's result downstream for each value; a transform exception reaches the upstream
 * emitter.
 */
package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(transform(value))
}
