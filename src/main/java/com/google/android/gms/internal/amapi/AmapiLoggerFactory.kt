/*
 * Builds a new AmapiLogger from a class name on every call.
 */
package com.google.android.gms.internal.amapi

object AmapiLoggerFactory {
  @JvmStatic
  fun create(className: String): AmapiLogger {
    return AmapiLogger(className)
  }
}
