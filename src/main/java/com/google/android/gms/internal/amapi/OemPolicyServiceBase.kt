/*
 * Defines a coroutine service with two unary methods under the zzhm descriptors: one routed to the
 * overridable applyOemConfigPolicy, and one that rejects every call. serviceDefinition is final,
 * so subclasses can change only the apply handler.
 */
package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class OemPolicyServiceBase : CoroutineServiceBase {

    constructor(): this(EmptyCoroutineContext)

  constructor(coroutineContext: CoroutineContext): super(coroutineContext)

  // Builds the service definition; the status query is always unimplemented.
  final override fun serviceDefinition(): ServiceDefinition {
    val builder = ServiceDefinition.builder(zzhm.zzc())
    // Only this method dispatches to applyOemConfigPolicy; overriding applyOemConfigPolicy does not
    // change the status query below.
    builder.addMethod(
      UnaryMethodFactory.unaryMethod(
        methodContext(),
        zzhm.zzb(),

        this::applyOemConfigPolicy,
      )
    )
    builder.addMethod(
      UnaryMethodFactory.unaryMethod(
        methodContext(),
        zzhm.zza(),
        {
          // Ignores the request and throws a CallStatusException that carries UNIMPLEMENTED, with
          // the full method name as its description and null as the second argument.
          request: zzid -> throw CallStatusException(
            CallStatus.UNIMPLEMENTED.withDescription(
              "Method com.google.android.managementapi.oemconfig.policy.proto.wire.AmapiInitiatedOemPolicyHandler.QueryOemConfigPolicyStatus is unimplemented"
            ),
            null
          )
        },
      )
    )
    return builder.build()
  }

  /**
   * Without an override, every apply call ends in this NullPointerException.
   */
  open suspend fun applyOemConfigPolicy(request: zzif): zzih  {
    throw NullPointerException()
  }

}
