package com.google.android.gms.internal.amapi

/**
 * Only wrap creates instances; build returns the DeviceEvent the wrapped builder builds.
 */
class DslBuilderC private constructor(
    private val builder: DeviceEventBuilder
) {
    companion object {
        fun wrap(builder: DeviceEventBuilder): DslBuilderC = DslBuilderC(builder)
    }

    fun build(): DeviceEvent = builder.zzn()

    fun setFailureReason(value: MigrationFailureReason) { builder.setFailureReason(value) }
}
