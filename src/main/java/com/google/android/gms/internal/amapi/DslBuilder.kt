/*
 * Wraps a CommandEventBuilder behind setters that each pass their value to the builder method of
 * the same name, while build finishes the CommandEvent.
 */
package com.google.android.gms.internal.amapi

class DslBuilder private constructor(
    private val builder: CommandEventBuilder
) {
    companion object {
        fun wrap(builder: CommandEventBuilder): DslBuilder = DslBuilder(builder)
    }

    /**
     * Calls zzn() on the same wrapped builder that the setters write to.
     */
    fun build(): CommandEvent = builder.zzn()

    fun setLong(value: Long) { builder.setLong(value) }
    fun setString(value: String) { builder.setString(value) }
    fun setCommandDetails(value: CommandDetails) { builder.setCommandDetails(value) }
    fun setApiEvent(value: ApiEvent) { builder.setApiEvent(value) }
    fun setFlowEventKind(value: FlowEventKind) { builder.setFlowEventKind(value) }
    fun setFlowData(value: FlowData) { builder.setFlowData(value) }
}
