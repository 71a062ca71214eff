package com.google.android.gms.internal.amapi

import kotlin.coroutines.EmptyCoroutineContext

class zzgt: zzgw(EmptyCoroutineContext) {

  /**
   * Ignores the request and answers every call with zzhb.zzb().
   */
  override suspend fun zza(request: zzgz): zzhb {
    return zzhb.zzb()
  }
}
