package com.google.android.gms.internal.amapi

/**
 * Only wrap creates instances; build throws ClassCastException on a non-DeviceEvent result.
 */
class DslBuilderC private constructor(
    private val builder: DeviceEventBuilder
) {
    companion object {
        fun wrap(builder: DeviceEventBuilder): DslBuilderC = DslBuilderC(builder)
    }

    fun build(): DeviceEvent = builder.zzn() as DeviceEvent

    fun setFailureReason(value: MigrationFailureReason) { builder.setFailureReason(value) }
}
