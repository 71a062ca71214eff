package com.google.android.gms.internal.amapi

// Thin wrapper around a request builder.
class VersionedValueDsl internal constructor(private val builder: zzgr) {
  fun setValue(value: String) {
    builder.zzb(value)
  }

  fun build(): zzgs {
    return builder.zzn()
  }

  fun setVersion(version: Int) {
    builder.zza(version)
  }

  companion object {
    @JvmField
    val factory = VersionedValueDslFactory
  }
}
