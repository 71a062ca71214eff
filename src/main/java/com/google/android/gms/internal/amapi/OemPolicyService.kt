/*
 * Overrides only applyOemConfigPolicy, returning zzih.zzb() without reading the request.
 */
package com.google.android.gms.internal.amapi

import kotlin.coroutines.EmptyCoroutineContext

class OemPolicyService: OemPolicyServiceBase(EmptyCoroutineContext) {

  override suspend fun applyOemConfigPolicy(request: zzif): zzih {
    return zzih.zzb()
  }
}
