package app.veltafen.companionapp.grpc.ping

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Holder for [PingApiServiceGrpc].
 */
public object PingApiServiceGrpcKt {
  /**
   * Clients and servers address the service by this package-qualified name. Changing it on only
   * one side makes every call fail as an unknown service.
   */
  public const val SERVICE_NAME: String = "grpc.PingApiService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = PingApiServiceGrpc.getServiceDescriptor()

  /**
   * The unary method that takes a PingStatus and answers with PingApiServiceResponse. Both the
   * stub and bindService use this descriptor, so the two sides stay on the same method name and
   * marshallers.
   */
  @JvmStatic
  public val postPingStatusMethod: MethodDescriptor<PingStatus, PingApiServiceResponse>
    get() = PingApiServiceGrpc.getPostPingStatusMethod()

  /**
   * The unary method that takes a ConnectivityStatus and answers with the shared
   * PingApiServiceResponse type.
   */
  @JvmStatic
  public val postConnectivityStatusMethod:
      MethodDescriptor<ConnectivityStatus, PingApiServiceResponse>
    get() = PingApiServiceGrpc.getPostConnectivityStatusMethod()

  /**
   * The unary method that takes a SecurityEvent and answers with PingApiServiceResponse.
   */
  @JvmStatic
  public val postSecurityEventMethod: MethodDescriptor<SecurityEvent, PingApiServiceResponse>
    get() = PingApiServiceGrpc.getPostSecurityEventMethod()

  /**
   * The unary method that takes a BatteryInfo and answers with PingApiServiceResponse. The request
   * type here is BatteryInfo, not a status message.
   */
  @JvmStatic
  public val postBatteryStatusMethod: MethodDescriptor<BatteryInfo, PingApiServiceResponse>
    get() = PingApiServiceGrpc.getPostBatteryStatusMethod()

  /**
   * A stub for issuing RPCs to a(n) grpc.PingApiService service as suspending coroutines.
   */
  @StubFor(PingApiServiceGrpc::class)
  public class PingApiServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<PingApiServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever call options change, for example through
    // withDeadlineAfter. The new stub shares the channel but carries the new options, so the
    // original stub keeps its own options.
    override fun build(channel: Channel, callOptions: CallOptions): PingApiServiceCoroutineStub =
        PingApiServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC is also
     * cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun postPingStatus(request: PingStatus, headers: Metadata = Metadata()):
        PingApiServiceResponse = unaryRpc(
      channel,
      PingApiServiceGrpc.getPostPingStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC is also
     * cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun postConnectivityStatus(request: ConnectivityStatus, headers: Metadata =
        Metadata()): PingApiServiceResponse = unaryRpc(
      channel,
      PingApiServiceGrpc.getPostConnectivityStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC is also
     * cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun postSecurityEvent(request: SecurityEvent, headers: Metadata = Metadata()):
        PingApiServiceResponse = unaryRpc(
      channel,
      PingApiServiceGrpc.getPostSecurityEventMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC is also
     * cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun postBatteryStatus(request: BatteryInfo, headers: Metadata = Metadata()):
        PingApiServiceResponse = unaryRpc(
      channel,
      PingApiServiceGrpc.getPostBatteryStatusMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the grpc.PingApiService service based on Kotlin coroutines.
   */
  public abstract class PingApiServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for grpc.PingApiService.PostPingStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun postPingStatus(request: PingStatus): PingApiServiceResponse = throw
        /**
         * Unless a subclass overrides this, clients get UNIMPLEMENTED with this description.
         * Because a StatusException is thrown, the status passes through as it is rather than
         * being turned into UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method grpc.PingApiService.PostPingStatus is unimplemented"))

    /**
     * Returns the response to an RPC for grpc.PingApiService.PostConnectivityStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun postConnectivityStatus(request: ConnectivityStatus):
        PingApiServiceResponse = throw
        /**
         * Same default as postPingStatus: without an override, the call fails with UNIMPLEMENTED
         * for PostConnectivityStatus.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method grpc.PingApiService.PostConnectivityStatus is unimplemented"))

    /**
     * Returns the response to an RPC for grpc.PingApiService.PostSecurityEvent.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun postSecurityEvent(request: SecurityEvent): PingApiServiceResponse =
        throw
        /**
         * Without an override, PostSecurityEvent fails with UNIMPLEMENTED, so a server can bind
         * this base and still answer clients with a clear status.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method grpc.PingApiService.PostSecurityEvent is unimplemented"))

    /**
     * Returns the response to an RPC for grpc.PingApiService.PostBatteryStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun postBatteryStatus(request: BatteryInfo): PingApiServiceResponse = throw
        /**
         * Without an override, PostBatteryStatus fails with UNIMPLEMENTED, which a client sees as
         * a StatusException from its stub call.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method grpc.PingApiService.PostBatteryStatus is unimplemented"))

    /**
     * Final so a subclass cannot drop or rebind a method; only the four handlers are overridden.
     * builder() rejects a method added twice, and build() throws if any method of the service
     * descriptor is left without a handler. Every handler runs in this.context, the coroutine
     * context given to the constructor, which defaults to EmptyCoroutineContext.
     */
    final override fun bindService(): ServerServiceDefinition = builder(PingApiServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PingApiServiceGrpc.getPostPingStatusMethod(),
      implementation = ::postPingStatus
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PingApiServiceGrpc.getPostConnectivityStatusMethod(),
      implementation = ::postConnectivityStatus
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PingApiServiceGrpc.getPostSecurityEventMethod(),
      implementation = ::postSecurityEvent
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PingApiServiceGrpc.getPostBatteryStatusMethod(),
      implementation = ::postBatteryStatus
    )).build()
  }
}
