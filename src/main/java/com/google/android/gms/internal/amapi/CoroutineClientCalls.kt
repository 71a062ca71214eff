package com.google.android.gms.internal.amapi

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.kotlin.ClientCalls

/** A channel to a server: the served gRPC [Channel]. */
typealias zzvb = Channel

/** Options of a call, handing on to the served gRPC [CallOptions]. */
class ClientCallOptions(@JvmField val options: CallOptions) {
  companion object {
    @JvmField val DEFAULT = ClientCallOptions(CallOptions.DEFAULT)
  }
}

/** Base of the SDK's coroutine client stubs: a channel and the options of its calls. */
open class CoroutineStubBase(private val channel: zzvb, private val callOptions: ClientCallOptions) {
  fun channel(): zzvb = channel

  fun callOptions(): ClientCallOptions = callOptions
}

/** Client calls, handing on to the served grpc-kotlin [ClientCalls]. */
object CoroutineClientCalls {
  /** Makes a unary call; a status other than OK is thrown as [CallStatusException]. */
  @JvmStatic
  suspend fun <Request, Response> unaryCall(
    channel: zzvb,
    method: MethodDescriptor<Request, Response>,
    request: Request,
    callOptions: ClientCallOptions,
    headers: zzzh
  ): Response =
    try {
      ClientCalls.unaryRpc(channel, method, request, callOptions.options, headers)
    } catch (e: StatusException) {
      throw CallStatusException(CallStatus(e.status), e.trailers)
    } catch (e: StatusRuntimeException) {
      throw CallStatusException(CallStatus(e.status), e.trailers)
    }
}
