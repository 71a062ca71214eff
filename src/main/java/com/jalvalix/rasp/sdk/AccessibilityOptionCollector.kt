/*
 * Stores each accessibility-option state a flow emits as a threat event in the SDK database.
 */
package com.jalvalix.rasp.sdk

import com.jalvalix.rasp.sdk.enumeration.Threat
import kotlinx.coroutines.flow.FlowCollector

class AccessibilityOptionCollector internal constructor(
    private val misc: Toolkit.Misc
): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null emissions are skipped, but both true and false are recorded.
        if (value != null) misc.rasp.database.recordEvent(Threat.ACCESSIBILITY_OPTION.toString(), value)
    }
}
