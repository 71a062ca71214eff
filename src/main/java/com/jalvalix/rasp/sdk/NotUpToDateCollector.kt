/*
 * Records each non-null value a flow emits as a not-up-to-date threat event.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.flow.FlowCollector

class NotUpToDateCollector internal constructor(
    private val misc: Toolkit.Misc
): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Both true and false are stored; only null is ignored.
        if (value != null) misc.rasp.database.recordEvent(Threat.NOT_UP_TO_DATE.toString(), value)
    }
}
