package com.google.android.gms.internal.amapi

import android.util.Log

class zzim internal constructor(private val zzb: String) {
  /**
   * Every method uses this tag, so Log.isLoggable on it gates all output.
   */
  private val zzc: String = "amapi"
  fun zza(message: String) {
    if (!Log.isLoggable(zzc, Log.DEBUG)) {
      return
    }

    // Messages are prefixed with the class name, for example "[Foo] started".
    Log.d(zzc, "[$zzb] $message")
  }
  fun zzb(message: String) {
    if (!Log.isLoggable(zzc, Log.INFO)) {
      return
    }

    Log.i(zzc, "[$zzb] $message")
  }

  fun zzd(message: String) {
    if (!Log.isLoggable(zzc, Log.WARN)) {
      return
    }

    Log.w(zzc, "[$zzb] $message")
  }

  /**
   * Logs at WARN level and includes the throwable's stack trace.
   */
  fun zze(message: String, cause: Throwable?) {
    if (!Log.isLoggable(zzc, Log.WARN)) {
      return
    }

    Log.w(zzc, "[$zzb] $message", cause)
  }

  // The message argument is ignored; a fixed text is logged.
  fun zzc(message: String, cause: Throwable) {
    if (!Log.isLoggable(zzc, Log.INFO)) {
      return
    }

    Log.i(zzc, "[$zzb] Suppressing exception thrown by dpcMigrationListener", cause)
  }

  companion object {
    @JvmField
    val zza = zzil
  }
}
