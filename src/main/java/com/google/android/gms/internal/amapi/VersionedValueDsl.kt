package com.google.android.gms.internal.amapi

// Thin wrapper around a request builder.
class VersionedValueDsl internal constructor(private val builder: zzgr) {
  fun setValue(value: String) {
    builder.zzb(value)
  }

  /**
   * The cast throws ClassCastException if the builder produces anything other than zzgs.
   */
  fun build(): zzgs {
    return builder.zzn() as zzgs
  }

  fun setVersion(version: Int) {
    builder.zza(version)
  }

  companion object {
    @JvmField
    val factory = VersionedValueDslFactory
  }
}
