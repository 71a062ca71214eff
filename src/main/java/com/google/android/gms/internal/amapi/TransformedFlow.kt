/*
 * Maps each upstream value through a suspending transform lazily; nothing runs until collect wraps
 * the collector.
 */
package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) =
        upstream.collect(TransformingCollector(collector, transform))
}
