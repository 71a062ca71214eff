package com.jalvalix.rasp

import io.grpc.ServerServiceDefinition
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Holder for the Kotlin coroutine-based client and server APIs of the rasp.Legacy service.
 */
public object LegacyGrpcKt {
  /**
   * This must equal the full service name carried by LegacyGrpc's descriptor. Method full names
   * are formed from it, for example "rasp.Legacy/Hello".
   */
  public const val SERVICE_NAME: String = "rasp.Legacy"

  /**
   * The getter delegates on every read, so this always matches the descriptor that bindService
   * registers against.
   */
  @JvmStatic
  public val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = LegacyGrpc.getServiceDescriptor()

  /**
   * The request type is Empty, so the call carries no input. Hello, RetrieveServerInfo and
   * RetrieveSecurityPolicy all share this request shape.
   */
  @JvmStatic
  public val helloMethod: io.grpc.MethodDescriptor<Empty, HelloResponse>
    get() = LegacyGrpc.getHelloMethod()

  /**
   * The response type here must match the return type of retrieveServerInfo in both the stub and
   * the server base. Otherwise the unaryRpc and unaryServerMethodDefinition calls would not
   * type-check.
   */
  @JvmStatic
  public val retrieveServerInfoMethod: io.grpc.MethodDescriptor<Empty, RetrieveServerInfoResponse>
    get() = LegacyGrpc.getRetrieveServerInfoMethod()

  /**
   * This takes an Empty request and returns a RetrieveSecurityPolicyResponse. The same descriptor
   * is used by the client stub and by bindService.
   */
  @JvmStatic
  public val retrieveSecurityPolicyMethod:
      io.grpc.MethodDescriptor<Empty, RetrieveSecurityPolicyResponse>
    get() = LegacyGrpc.getRetrieveSecurityPolicyMethod()

  /**
   * This returns OperationStatus, the shared result type of the three update calls.
   */
  @JvmStatic
  public val updateCharacteristicMethod:
      io.grpc.MethodDescriptor<UpdateCharacteristicRequest, OperationStatus>
    get() = LegacyGrpc.getUpdateCharacteristicMethod()

  /**
   * This pairs an UpdateStatusRequest with an OperationStatus response.
   */
  @JvmStatic
  public val updateStatusMethod: io.grpc.MethodDescriptor<UpdateStatusRequest, OperationStatus>
    get() = LegacyGrpc.getUpdateStatusMethod()

  /**
   * This pairs an UpdateInstalledApplicationsRequest with an OperationStatus response.
   */
  @JvmStatic
  public val updateInstalledApplicationsMethod:
      io.grpc.MethodDescriptor<UpdateInstalledApplicationsRequest, OperationStatus>
    get() = LegacyGrpc.getUpdateInstalledApplicationsMethod()

  /**
   * This is the only call whose request and response types are both specific to it.
   */
  @JvmStatic
  public val retrieveApplicationReportMethod:
      io.grpc.MethodDescriptor<RetrieveApplicationReportRequest, RetrieveApplicationReportResponse>
    get() = LegacyGrpc.getRetrieveApplicationReportMethod()

  /**
   * A stub for issuing RPCs to a(n) rasp.Legacy service as suspending coroutines.
   */
  @StubFor(LegacyGrpc::class)
  public class LegacyCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<LegacyCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever a derived stub is needed, for example with a new
    // deadline or call option. It must return the same stub type, built on the given channel and
    // options, so that chained with... calls keep the coroutine methods. The original stub is left
    // unchanged.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        LegacyCoroutineStub = LegacyCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun hello(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()):
        HelloResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getHelloMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun retrieveServerInfo(request: Empty, headers: io.grpc.Metadata =
        io.grpc.Metadata()): RetrieveServerInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getRetrieveServerInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun retrieveSecurityPolicy(request: Empty, headers: io.grpc.Metadata =
        io.grpc.Metadata()): RetrieveSecurityPolicyResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getRetrieveSecurityPolicyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun updateCharacteristic(request: UpdateCharacteristicRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): OperationStatus =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getUpdateCharacteristicMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun updateStatus(request: UpdateStatusRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): OperationStatus = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getUpdateStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun updateInstalledApplications(request: UpdateInstalledApplicationsRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): OperationStatus =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getUpdateInstalledApplicationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun retrieveApplicationReport(request: RetrieveApplicationReportRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): RetrieveApplicationReportResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LegacyGrpc.getRetrieveApplicationReportMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the rasp.Legacy service based on Kotlin coroutines.
   */
  public abstract class LegacyCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for rasp.Legacy.Hello.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun hello(request: Empty): HelloResponse = throw
        /**
         * This default sends UNIMPLEMENTED back to the client, with this description, for any
         * subclass that does not override hello. The server keeps running and only this call
         * fails.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.Hello is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.RetrieveServerInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun retrieveServerInfo(request: Empty): RetrieveServerInfoResponse =
        throw
        /**
         * This default fails the call with UNIMPLEMENTED unless a subclass overrides
         * retrieveServerInfo. The descriptor stays registered, so clients get that status rather
         * than an unknown-method error.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.RetrieveServerInfo is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.RetrieveSecurityPolicy.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun retrieveSecurityPolicy(request: Empty): RetrieveSecurityPolicyResponse
        = throw
        /**
         * This default returns UNIMPLEMENTED until overridden. The description text is what the
         * caller sees as the status message.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.RetrieveSecurityPolicy is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.UpdateCharacteristic.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateCharacteristic(request: UpdateCharacteristicRequest):
        OperationStatus = throw
        /**
         * This default fails with UNIMPLEMENTED. An override returns an OperationStatus message.
         * Any exception thrown that is not a StatusException reaches the client as UNKNOWN.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.UpdateCharacteristic is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.UpdateStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateStatus(request: UpdateStatusRequest): OperationStatus = throw
        /**
         * This default fails with UNIMPLEMENTED. It has the same contract as updateCharacteristic:
         * it takes an UpdateStatusRequest and returns an OperationStatus.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.UpdateStatus is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.UpdateInstalledApplications.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateInstalledApplications(request: UpdateInstalledApplicationsRequest):
        OperationStatus = throw
        /**
         * This default fails with UNIMPLEMENTED. UpdateInstalledApplications is one of three
         * update calls that all return OperationStatus.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.UpdateInstalledApplications is unimplemented"))

    /**
     * Returns the response to an RPC for rasp.Legacy.RetrieveApplicationReport.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        fun retrieveApplicationReport(request: RetrieveApplicationReportRequest):
        RetrieveApplicationReportResponse = throw
        /**
         * This default fails with UNIMPLEMENTED until a subclass supplies the report.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method rasp.Legacy.RetrieveApplicationReport is unimplemented"))

    /**
     * The builder is seeded with the service descriptor, so build() rejects a definition set that
     * adds a method the descriptor lacks or leaves out one it declares. The seven addMethod calls
     * must therefore stay in step with LegacyGrpc's method list. The function is final so a
     * subclass cannot drop or rebind a method. To serve an RPC, a subclass overrides the matching
     * suspend function; the ::name references dispatch to those overrides. Every handler runs in
     * this.context, the context given to the constructor, which defaults to EmptyCoroutineContext.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition = ServerServiceDefinition.builder(LegacyGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getHelloMethod(),
      implementation = ::hello
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getRetrieveServerInfoMethod(),
      implementation = ::retrieveServerInfo
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getRetrieveSecurityPolicyMethod(),
      implementation = ::retrieveSecurityPolicy
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getUpdateCharacteristicMethod(),
      implementation = ::updateCharacteristic
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getUpdateStatusMethod(),
      implementation = ::updateStatus
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getUpdateInstalledApplicationsMethod(),
      implementation = ::updateInstalledApplications
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LegacyGrpc.getRetrieveApplicationReportMethod(),
      implementation = ::retrieveApplicationReport
    )).build()
  }
}
