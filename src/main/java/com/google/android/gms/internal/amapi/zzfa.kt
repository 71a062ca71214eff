package com.google.android.gms.internal.amapi

// Thin wrapper around a request builder.
class zzfa internal constructor(private val zzb: zzgr) {
  fun zzc(value: String) {
    zzb.zzb(value)
  }

  /**
   * The cast throws ClassCastException if the builder produces anything other than zzgs.
   */
  fun zza(): zzgs {
    return zzb.zzn() as zzgs
  }

  fun zzb(version: Int) {
    zzb.zza(version)
  }

  companion object {
    @JvmField
    val zza = zzez
  }
}
