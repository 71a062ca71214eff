package com.google.android.gms.internal.amapi

object zzez {
  /**
   * Factory for zzfa; the builder is stored as given, not copied.
   */
  @JvmStatic
  fun zza(builder: zzgr): zzfa {
    return zzfa(builder)
  }
}
