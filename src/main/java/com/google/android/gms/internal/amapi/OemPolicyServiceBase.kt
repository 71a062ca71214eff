package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class OemPolicyServiceBase : zzary {

    constructor(): this(EmptyCoroutineContext)

  constructor(coroutineContext: CoroutineContext): super(coroutineContext)

  // Builds the service definition; the status query is always unimplemented.
  final override fun zzc(): zzaax {
    val builder = zzaax.zza(zzhm.zzc())
    // Only this method dispatches to applyOemConfigPolicy; overriding applyOemConfigPolicy does not
    // change the status query below.
    builder.zza(
      UnaryMethodFactory.unaryMethod(
        zzd(),
        zzhm.zzb(),

        this::applyOemConfigPolicy,
      )
    )
    builder.zza(
      UnaryMethodFactory.unaryMethod(
        zzd(),
        zzhm.zza(),
        {
          // Throws on every call, whatever the request and whatever any subclass overrides.
          request: zzid -> throw CallStatusException(
            CallStatus.UNIMPLEMENTED.withDescription(
              "Method com.google.android.managementapi.oemconfig.policy.proto.wire.AmapiInitiatedOemPolicyHandler.QueryOemConfigPolicyStatus is unimplemented"
            ),
            null
          )
        },
      )
    )
    return builder.zzb()
  }

  /**
   * The base handler throws NullPointerException; subclasses override it.
   */
  open suspend fun applyOemConfigPolicy(request: zzif): zzih  {
    throw NullPointerException()
  }

}
