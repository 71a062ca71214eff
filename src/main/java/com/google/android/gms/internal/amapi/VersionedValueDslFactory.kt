package com.google.android.gms.internal.amapi

object VersionedValueDslFactory {
  /**
   * Factory for VersionedValueDsl; the builder is stored as given, not copied.
   */
  @JvmStatic
  fun wrap(builder: zzgr): VersionedValueDsl {
    return VersionedValueDsl(builder)
  }
}
