package com.google.android.gms.internal.amapi

object zzil {
  @JvmStatic
  fun zza(className: String): AmapiLogger {
    return AmapiLogger(className)
  }
}
