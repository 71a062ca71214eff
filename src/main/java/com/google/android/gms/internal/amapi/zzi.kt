/*
 * Adapts a Kotlin function to Guava's AsyncFunction, passing each nullable input straight to zza.
 */
package com.google.android.gms.internal.amapi

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

class zzi<I, O>(
    @JvmField val zza: (I?) -> ListenableFuture<O?>
) : AsyncFunction<I?, O?> {
  override fun apply(input: I?): ListenableFuture<O?> {
    return zza(input)
  }
}
