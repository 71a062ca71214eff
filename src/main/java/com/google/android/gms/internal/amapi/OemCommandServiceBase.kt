package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class OemCommandServiceBase : CoroutineServiceBase {

    constructor(): this(EmptyCoroutineContext)

  constructor(coroutineContext: CoroutineContext): super(coroutineContext)

  // Builds the service definition with the OEM command method.
  final override fun serviceDefinition(): ServiceDefinition {
    val builder = ServiceDefinition.builder(zzgu.zzb())
    // Registers executeOemCommand as the handler, so a subclass override is what the service
    // definition calls.
    builder.addMethod(
      UnaryMethodFactory.unaryMethod(
        methodContext(),
        zzgu.zza(),

        this::executeOemCommand,
      )
    )
    return builder.build()
  }

  /**
   * Subclasses override this; the base version throws NullPointerException for every request.
   */
  open suspend fun executeOemCommand(request: zzgz): zzhb  {
    throw NullPointerException()
  }
}
