package com.google.android.gms.internal.amapi

import android.util.Log

class AmapiLogger internal constructor(private val className: String) {
  /**
   * Every method uses this tag, so Log.isLoggable on it gates all output.
   */
  private val tag: String = "amapi"
  fun debug(message: String) {
    if (!Log.isLoggable(tag, Log.DEBUG)) {
      return
    }

    // Messages are prefixed with the class name, for example "[Foo] started".
    Log.d(tag, "[$className] $message")
  }
  fun info(message: String) {
    if (!Log.isLoggable(tag, Log.INFO)) {
      return
    }

    Log.i(tag, "[$className] $message")
  }

  fun warn(message: String) {
    if (!Log.isLoggable(tag, Log.WARN)) {
      return
    }

    Log.w(tag, "[$className] $message")
  }

  /**
   * Logs at WARN level and includes the throwable's stack trace.
   */
  fun warn(message: String, cause: Throwable?) {
    if (!Log.isLoggable(tag, Log.WARN)) {
      return
    }

    Log.w(tag, "[$className] $message", cause)
  }

  // The message argument is ignored; a fixed text is logged.
  fun logSuppressedListenerException(message: String, cause: Throwable) {
    if (!Log.isLoggable(tag, Log.INFO)) {
      return
    }

    Log.i(tag, "[$className] Suppressing exception thrown by dpcMigrationListener", cause)
  }

  companion object {
    @JvmField
    val factory = AmapiLoggerFactory
  }
}
