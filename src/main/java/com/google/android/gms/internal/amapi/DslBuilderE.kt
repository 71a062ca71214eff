package com.google.android.gms.internal.amapi

/**
 * Exposes no setters; build only casts zzn() to ConfigEvent.
 */
class DslBuilderE private constructor(
    private val builder: ConfigEventBuilder
) {
    companion object {
        fun wrap(builder: ConfigEventBuilder): DslBuilderE = DslBuilderE(builder)
    }

    fun build(): ConfigEvent = builder.zzn() as ConfigEvent

}
