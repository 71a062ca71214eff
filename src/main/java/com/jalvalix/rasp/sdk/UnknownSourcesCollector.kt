/*
 * Records each non-null unknown-sources state a flow emits as a threat event in the SDK database.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.flow.FlowCollector

class UnknownSourcesCollector internal constructor(private val misc: Toolkit.Misc): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null emissions are dropped.
        if (value != null) misc.rasp.database.recordEvent(Threat.UNKNOWN_SOURCES.toString(), value)
    }
}
