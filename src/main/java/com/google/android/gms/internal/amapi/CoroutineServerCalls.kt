package com.google.android.gms.internal.amapi

import io.grpc.BindableService
import io.grpc.MethodDescriptor
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerMethodDefinition
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A method of a service: the served gRPC [MethodDescriptor]. */
typealias zzzn = MethodDescriptor<*, *>

/** A service that can be bound to a server: the served gRPC [BindableService]. */
typealias zzuv = BindableService

/** Type of a method, as the served [MethodDescriptor.MethodType] names it. */
object zzzl {
  @JvmField val UNARY = MethodDescriptor.MethodType.UNARY
}

/** The type of this method. */
fun zzzn.zzb(): MethodDescriptor.MethodType = type

/** One method of a service with its handler: the served gRPC [ServerMethodDefinition]. */
class ServerMethod<Request, Response>(@JvmField val definition: ServerMethodDefinition<Request, Response>) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <Request, Response> create(
      descriptor: zzzn,
      handler: FlowServerCallHandler<Request, Response>
    ): ServerMethod<Request, Response> =
      ServerMethod(
        ServerMethodDefinition.create(descriptor as MethodDescriptor<Request, Response>, handler)
      )
  }
}

/** A service with its methods: the served gRPC [ServerServiceDefinition]. */
class ServiceDefinition(@JvmField val definition: ServerServiceDefinition) {
  /** Collects the methods of one service. */
  class Builder internal constructor(descriptor: ServiceDescriptor) {
    private val builder = ServerServiceDefinition.builder(descriptor)

    fun addMethod(method: ServerMethod<*, *>): Builder {
      builder.addMethod(method.definition)
      return this
    }

    fun build(): ServiceDefinition = ServiceDefinition(builder.build())
  }

  companion object {
    @JvmStatic fun builder(descriptor: ServiceDescriptor): Builder = Builder(descriptor)
  }
}

/**
 * Base of the SDK's coroutine services, on the served grpc-kotlin [AbstractCoroutineServerImpl];
 * serviceDefinition() gives the service definition, methodContext() the context its methods run in.
 */
abstract class CoroutineServiceBase(coroutineContext: CoroutineContext) :
  AbstractCoroutineServerImpl(coroutineContext) {

  abstract fun serviceDefinition(): ServiceDefinition

  fun methodContext(): CoroutineContext = context

  final override fun bindService(): ServerServiceDefinition = serviceDefinition().definition
}

/**
 * Handles each call of a method by collecting [block] over the call's requests and sending what
 * it emits, as the served grpc-kotlin server calls do.
 */
class FlowServerCallHandler<Request, Response>(
  private val context: CoroutineContext,
  private val block: (Flow<Request>) -> Flow<Response>
) : ServerCallHandler<Request, Response> {

  @Suppress("UNCHECKED_CAST")
  override fun startCall(
    call: ServerCall<Request, Response>,
    headers: zzzh
  ): ServerCall.Listener<Request> {
    val requests = Channel<Request>(Channel.UNLIMITED)
    val readiness = CallReadiness { call.isReady }
    val job =
      CoroutineScope(context).launch {
        collectWithMutex(
          block as (Flow<Any>) -> Flow<Any>,
          requests.receiveAsFlow() as Flow<Any>,
          readiness,
          ServerCallSender(call as ServerCall<Any, Any>)
        )
      }
    call.request(1)
    return object : ServerCall.Listener<Request>() {
      override fun onMessage(message: Request) {
        requests.trySend(message)
        call.request(1)
      }

      override fun onHalfClose() {
        requests.close()
      }

      override fun onCancel() {
        job.cancel()
      }

      override fun onReady() {
        readiness.signalReady()
      }
    }
  }
}

/** Flow helpers of the server calls. */
object ServerFlows {
  /** Emits the single element of [flow]; fails with INTERNAL for none or more than one. */
  @JvmStatic
  fun <T> expectSingle(flow: Flow<T>, expected: String, descriptor: zzzn): Flow<T> = flow {
    var found = false
    var single: T? = null
    flow.collect {
      if (found) {
        throw StatusException(
          Status.INTERNAL.withDescription("Expected one $expected for $descriptor but received two")
        )
      }
      found = true
      single = it
    }
    if (!found) {
      throw StatusException(
        Status.INTERNAL.withDescription("Expected one $expected for $descriptor but received none")
      )
    }
    @Suppress("UNCHECKED_CAST")
    emit(single as T)
  }
}
