/*
 * Records each non-null hosts-file state a flow emits as a custom-hosts threat event.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.flow.FlowCollector

class CustomHostsCollector internal constructor(private val misc: Toolkit.Misc): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null values are dropped without any record.
        if (value != null) misc.rasp.database.recordEvent(Threat.CUSTOM_HOSTS.toString(), value)
    }
}
