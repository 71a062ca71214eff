package com.google.android.managementapi.commands

import android.content.Context
import com.google.android.gms.internal.amapi.LocalCommandClientImpl

/** Factory for creating [LocalCommandClient]. */
object LocalCommandClientFactory {

  /** Returns an instance of [LocalCommandClient]. */
  @JvmStatic
  fun create(context: Context): LocalCommandClient = LocalCommandClientImpl(context)

}
