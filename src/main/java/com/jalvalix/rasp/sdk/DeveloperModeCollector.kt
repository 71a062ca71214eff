/*
 * Writes each non-null value received from a flow to the database as a DEVELOPER_MODE event, keyed
 * by the threat's string form.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.flow.FlowCollector

internal class DeveloperModeCollector(private val misc: Toolkit.Misc) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Null values record nothing.
        if (value != null) {
            misc.rasp.database.recordEvent(Threat.DEVELOPER_MODE.toString(), value)
        }
    }
}
