package com.google.android.gms.internal.amapi

/**
 * Exposes no setters; build only returns the ConfigEvent zzn() builds.
 */
class DslBuilderE private constructor(
    private val builder: ConfigEventBuilder
) {
    companion object {
        fun wrap(builder: ConfigEventBuilder): DslBuilderE = DslBuilderE(builder)
    }

    fun build(): ConfigEvent = builder.zzn()

}
