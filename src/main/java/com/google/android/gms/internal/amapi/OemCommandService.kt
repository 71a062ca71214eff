/*
 * Handles OEM command requests by returning zzhb.zzb() without reading the request.
 */
package com.google.android.gms.internal.amapi

import kotlin.coroutines.EmptyCoroutineContext

class OemCommandService: OemCommandServiceBase(EmptyCoroutineContext) {

  override suspend fun executeOemCommand(request: zzgz): zzhb {
    return zzhb.zzb()
  }
}
