package com.google.android.gms.internal.amapi

import kotlin.coroutines.EmptyCoroutineContext

class zzhl: zzhp(EmptyCoroutineContext) {

  /**
   * Ignores the request and returns zzih.zzb() for every call.
   */
  override suspend fun zza(request: zzif): zzih {
    return zzih.zzb()
  }
}
