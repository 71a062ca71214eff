package com.google.android.gms.internal.amapi

/**
 * No setters: build returns the wrapped builder's contents as a ManagementEvent.
 */
class DslBuilderD private constructor(
    private val builder: ManagementEventBuilder
) {
    companion object {
        fun wrap(builder: ManagementEventBuilder): DslBuilderD = DslBuilderD(builder)
    }

    fun build(): ManagementEvent = builder.zzn()

}
