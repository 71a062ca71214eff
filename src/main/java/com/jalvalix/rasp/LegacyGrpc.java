/*
 * Describes the seven unary RPCs of the gRPC service named by SERVICE_NAME and provides both
 * client and server plumbing for them. Each RPC has a cached MethodDescriptor, built on first use,
 * that fixes its full method name and its protobuf-lite marshallers. The three client stubs
 * (callback, blocking and ListenableFuture), bindService and getServiceDescriptor all obtain
 * descriptors through these getters, so client and server agree on names and wire formats. On the
 * server, bindService pairs each descriptor with a MethodHandlers keyed by an integer id, whose
 * switch casts the request and forwards it to the matching AsyncService method, which by default
 * answers UNIMPLEMENTED.
 */
package com.jalvalix.rasp;

public final class LegacyGrpc {

  /**
   * The private constructor keeps this class a holder of static members only; it is never
   * instantiated.
   */
  private LegacyGrpc() {}

  /**
   * Prefix of every full method name. For example, generateFullMethodName(SERVICE_NAME, "Hello")
   * gives "rasp.Legacy/Hello". Client and server must use the same string, or the server finds no
   * handler for the call.
   */
  public static final java.lang.String SERVICE_NAME = "rasp.Legacy";

  // Lazily built method descriptors, one per RPC of the service.
  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.HelloResponse> getHelloMethod;

  /**
   * Uses double-checked locking. The common path is one volatile read with no lock, and the lock
   * is taken only while the field is still null. The volatile field guarantees that a thread
   * seeing a non-null value also sees the fully built descriptor.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.HelloResponse> getHelloMethod() {
    // This local deliberately has the same name as the field. Bare getHelloMethod means the local,
    // and LegacyGrpc.getHelloMethod means the static field.
    io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty, com.jalvalix.rasp.HelloResponse> getHelloMethod;
    // Copies the field into the local once so the null test and the returned value come from the
    // same read, even if another thread writes the field in between.
    if ((getHelloMethod = LegacyGrpc.getHelloMethod) == null) {
      synchronized (LegacyGrpc.class) {
        // Re-reads under the lock because another thread may have built and stored the descriptor
        // while this one waited. Without this check two descriptors could be built, and callers
        // could get different instances.
        if ((getHelloMethod = LegacyGrpc.getHelloMethod) == null) {
          // Assigns the field and the local in one expression. Later callers take the fast path,
          // and this call returns the very object it stored. The request marshaller is derived
          // from Empty's default instance and the response marshaller from HelloResponse's. UNARY
          // means exactly one message each way.
          LegacyGrpc.getHelloMethod = getHelloMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.Empty, com.jalvalix.rasp.HelloResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Hello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.HelloResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getHelloMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.RetrieveServerInfoResponse> getRetrieveServerInfoMethod;

  /**
   * Same lazy, lock-guarded build as getHelloMethod. The request is again Empty and the response
   * is RetrieveServerInfoResponse, under the full name "rasp.Legacy/RetrieveServerInfo".
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.RetrieveServerInfoResponse> getRetrieveServerInfoMethod() {
    // The local shadows the static field. The first read below fills it, and a later read fills it
    // again under the lock if the field was still null.
    io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty, com.jalvalix.rasp.RetrieveServerInfoResponse> getRetrieveServerInfoMethod;
    if ((getRetrieveServerInfoMethod = LegacyGrpc.getRetrieveServerInfoMethod) == null) {
      synchronized (LegacyGrpc.class) {
        if ((getRetrieveServerInfoMethod = LegacyGrpc.getRetrieveServerInfoMethod) == null) {
          LegacyGrpc.getRetrieveServerInfoMethod = getRetrieveServerInfoMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.Empty, com.jalvalix.rasp.RetrieveServerInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RetrieveServerInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.RetrieveServerInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRetrieveServerInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.RetrieveSecurityPolicyResponse> getRetrieveSecurityPolicyMethod;

  /**
   * Third of the three RPCs whose request type is Empty. Because the marshaller follows the
   * request type, a caller sends no fields, and only the response type
   * RetrieveSecurityPolicyResponse differs from the other two.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty,
      com.jalvalix.rasp.RetrieveSecurityPolicyResponse> getRetrieveSecurityPolicyMethod() {
    io.grpc.MethodDescriptor<com.jalvalix.rasp.Empty, com.jalvalix.rasp.RetrieveSecurityPolicyResponse> getRetrieveSecurityPolicyMethod;
    if ((getRetrieveSecurityPolicyMethod = LegacyGrpc.getRetrieveSecurityPolicyMethod) == null) {
      synchronized (LegacyGrpc.class) {
        // The second null check under the class monitor is what keeps this descriptor built at
        // most once across threads.
        if ((getRetrieveSecurityPolicyMethod = LegacyGrpc.getRetrieveSecurityPolicyMethod) == null) {
          LegacyGrpc.getRetrieveSecurityPolicyMethod = getRetrieveSecurityPolicyMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.Empty, com.jalvalix.rasp.RetrieveSecurityPolicyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RetrieveSecurityPolicy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.RetrieveSecurityPolicyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRetrieveSecurityPolicyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateCharacteristicRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateCharacteristicMethod;

  /**
   * First of three RPCs answering with OperationStatus. Each descriptor builds its own
   * OperationStatus response marshaller instead of sharing one, so changing one RPC's response
   * type touches only its own getter.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateCharacteristicRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateCharacteristicMethod() {
    io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateCharacteristicRequest, com.jalvalix.rasp.OperationStatus> getUpdateCharacteristicMethod;
    if ((getUpdateCharacteristicMethod = LegacyGrpc.getUpdateCharacteristicMethod) == null) {
      synchronized (LegacyGrpc.class) {
        // As in the other getters, only the thread that still sees null under the lock builds and
        // publishes the descriptor.
        if ((getUpdateCharacteristicMethod = LegacyGrpc.getUpdateCharacteristicMethod) == null) {
          LegacyGrpc.getUpdateCharacteristicMethod = getUpdateCharacteristicMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.UpdateCharacteristicRequest, com.jalvalix.rasp.OperationStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateCharacteristic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.UpdateCharacteristicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.OperationStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateCharacteristicMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateStatusRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateStatusMethod;

  /**
   * Descriptor for UpdateStatus. It takes an UpdateStatusRequest and, like UpdateCharacteristic,
   * answers with an OperationStatus.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateStatusRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateStatusMethod() {
    io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateStatusRequest, com.jalvalix.rasp.OperationStatus> getUpdateStatusMethod;
    if ((getUpdateStatusMethod = LegacyGrpc.getUpdateStatusMethod) == null) {
      synchronized (LegacyGrpc.class) {
        // A thread that loses the race to the lock finds the field set here and returns the other
        // thread's descriptor.
        if ((getUpdateStatusMethod = LegacyGrpc.getUpdateStatusMethod) == null) {
          LegacyGrpc.getUpdateStatusMethod = getUpdateStatusMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.UpdateStatusRequest, com.jalvalix.rasp.OperationStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.UpdateStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.OperationStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateStatusMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateInstalledApplicationsRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateInstalledApplicationsMethod;

  /**
   * Descriptor for UpdateInstalledApplications. It has its own request type and is the last of the
   * three OperationStatus-returning RPCs.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateInstalledApplicationsRequest,
      com.jalvalix.rasp.OperationStatus> getUpdateInstalledApplicationsMethod() {
    io.grpc.MethodDescriptor<com.jalvalix.rasp.UpdateInstalledApplicationsRequest, com.jalvalix.rasp.OperationStatus> getUpdateInstalledApplicationsMethod;
    if ((getUpdateInstalledApplicationsMethod = LegacyGrpc.getUpdateInstalledApplicationsMethod) == null) {
      synchronized (LegacyGrpc.class) {
        if ((getUpdateInstalledApplicationsMethod = LegacyGrpc.getUpdateInstalledApplicationsMethod) == null) {
          LegacyGrpc.getUpdateInstalledApplicationsMethod = getUpdateInstalledApplicationsMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.UpdateInstalledApplicationsRequest, com.jalvalix.rasp.OperationStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateInstalledApplications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.UpdateInstalledApplicationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.OperationStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateInstalledApplicationsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.jalvalix.rasp.RetrieveApplicationReportRequest,
      com.jalvalix.rasp.RetrieveApplicationReportResponse> getRetrieveApplicationReportMethod;

  /**
   * Of the seven RPCs, only this one has both a request type other than Empty and a response type
   * other than OperationStatus. Its request and response marshallers are built from
   * RetrieveApplicationReportRequest and RetrieveApplicationReportResponse.
   */
  public static io.grpc.MethodDescriptor<com.jalvalix.rasp.RetrieveApplicationReportRequest,
      com.jalvalix.rasp.RetrieveApplicationReportResponse> getRetrieveApplicationReportMethod() {
    io.grpc.MethodDescriptor<com.jalvalix.rasp.RetrieveApplicationReportRequest, com.jalvalix.rasp.RetrieveApplicationReportResponse> getRetrieveApplicationReportMethod;
    if ((getRetrieveApplicationReportMethod = LegacyGrpc.getRetrieveApplicationReportMethod) == null) {
      synchronized (LegacyGrpc.class) {
        // Same re-check under the lock as the other getters, so this descriptor is also built at
        // most once.
        if ((getRetrieveApplicationReportMethod = LegacyGrpc.getRetrieveApplicationReportMethod) == null) {
          LegacyGrpc.getRetrieveApplicationReportMethod = getRetrieveApplicationReportMethod =
              io.grpc.MethodDescriptor.<com.jalvalix.rasp.RetrieveApplicationReportRequest, com.jalvalix.rasp.RetrieveApplicationReportResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RetrieveApplicationReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.RetrieveApplicationReportRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.jalvalix.rasp.RetrieveApplicationReportResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRetrieveApplicationReportMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LegacyStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub construct LegacyStub through its private
    // constructor. That keeps construction inside this class, and the stub starts with default
    // call options.
    io.grpc.stub.AbstractStub.StubFactory<LegacyStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LegacyStub>() {
        @java.lang.Override
        public LegacyStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LegacyStub(channel, callOptions);
        }
      };
    // Each call returns a new stub bound to the given channel. Stubs are light, and per-call
    // settings come from copies made through build.
    return LegacyStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LegacyBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub. Its calls hold the calling thread until the
    // single response arrives or the RPC fails.
    io.grpc.stub.AbstractStub.StubFactory<LegacyBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LegacyBlockingStub>() {
        @java.lang.Override
        public LegacyBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LegacyBlockingStub(channel, callOptions);
        }
      };
    // The returned stub shares the channel. Closing or shutting down the channel is left to the
    // caller.
    return LegacyBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LegacyFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub. Its calls return at once with a ListenableFuture
    // that completes with the response or the failure.
    io.grpc.stub.AbstractStub.StubFactory<LegacyFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LegacyFutureStub>() {
        @java.lang.Override
        public LegacyFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LegacyFutureStub(channel, callOptions);
        }
      };
    return LegacyFutureStub.newStub(factory, channel);
  }

  /**
   * The server-side contract, with one method per RPC. Every method is a default that replies
   * UNIMPLEMENTED, so an implementation overrides only the RPCs it supports and the rest still
   * answer with a status instead of hanging.
   */
  public interface AsyncService {

    default void hello(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.HelloResponse> responseObserver) {
      // Closes the observer with an UNIMPLEMENTED status for this method's full name and ignores
      // the request. An override must itself call onNext once and then onCompleted, or call
      // onError, or the client never gets an answer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHelloMethod(), responseObserver);
    }

    default void retrieveServerInfo(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveServerInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRetrieveServerInfoMethod(), responseObserver);
    }

    default void retrieveSecurityPolicy(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveSecurityPolicyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRetrieveSecurityPolicyMethod(), responseObserver);
    }

    default void updateCharacteristic(com.jalvalix.rasp.UpdateCharacteristicRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateCharacteristicMethod(), responseObserver);
    }

    default void updateStatus(com.jalvalix.rasp.UpdateStatusRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateStatusMethod(), responseObserver);
    }

    default void updateInstalledApplications(com.jalvalix.rasp.UpdateInstalledApplicationsRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      // Like every default here, this passes the descriptor getter's result, so the error names
      // the same full method name the client used.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateInstalledApplicationsMethod(), responseObserver);
    }

    default void retrieveApplicationReport(com.jalvalix.rasp.RetrieveApplicationReportRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveApplicationReportResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRetrieveApplicationReportMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Legacy.
   */
  public static abstract class LegacyImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Marked final so a subclass cannot change how its methods are registered. Registration
     * delegates to the static bindService with this instance as the target of every handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return LegacyGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Legacy.
   */
  public static final class LegacyStub
      extends io.grpc.stub.AbstractAsyncStub<LegacyStub> {
    /**
     * Private, so instances come only from newStub or from build when options change.
     */
    private LegacyStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build from its with... methods, such as a deadline or executor change, to
     * make a copy carrying the new CallOptions. Returning LegacyStub keeps the typed RPC methods
     * on the copy.
     */
    @java.lang.Override
    protected LegacyStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LegacyStub(channel, callOptions);
    }

    public void hello(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.HelloResponse> responseObserver) {
      // Creates a new ClientCall for every invocation because a ClientCall serves a single RPC.
      // asyncUnaryCall sends the request and returns immediately. The observer later gets one
      // onNext and then onCompleted, or onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same single-use call pattern, with the options this stub copy carries.
     */
    public void retrieveServerInfo(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveServerInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRetrieveServerInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void retrieveSecurityPolicy(com.jalvalix.rasp.Empty request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveSecurityPolicyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRetrieveSecurityPolicyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Updates follow the same path. The OperationStatus reply, or a failure status, reaches the
     * observer on the channel's callback executor or on the executor set through the call options.
     */
    public void updateCharacteristic(com.jalvalix.rasp.UpdateCharacteristicRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateCharacteristicMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateStatus(com.jalvalix.rasp.UpdateStatusRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateInstalledApplications(com.jalvalix.rasp.UpdateInstalledApplicationsRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateInstalledApplicationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Last of the callback-style methods, using the same per-call ClientCall creation.
     */
    public void retrieveApplicationReport(com.jalvalix.rasp.RetrieveApplicationReportRequest request,
        io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveApplicationReportResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRetrieveApplicationReportMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Legacy.
   */
  public static final class LegacyBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<LegacyBlockingStub> {
    /**
     * Private for the same reason as LegacyStub's constructor.
     */
    private LegacyBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions, so deadlines or other options apply to later calls
     * made through the returned copy.
     */
    @java.lang.Override
    protected LegacyBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LegacyBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates and drives the call on the given channel and waits for the result.
     * A non-OK status is thrown as a StatusRuntimeException rather than returned.
     */
    public com.jalvalix.rasp.HelloResponse hello(com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHelloMethod(), getCallOptions(), request);
    }

    /**
     * Request is Empty here, so the server learns nothing from the request body and only the
     * response carries data.
     */
    public com.jalvalix.rasp.RetrieveServerInfoResponse retrieveServerInfo(com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRetrieveServerInfoMethod(), getCallOptions(), request);
    }

    public com.jalvalix.rasp.RetrieveSecurityPolicyResponse retrieveSecurityPolicy(com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRetrieveSecurityPolicyMethod(), getCallOptions(), request);
    }

    /**
     * The OperationStatus result comes back directly. Failures at the transport or status level
     * arrive as an exception, not inside OperationStatus.
     */
    public com.jalvalix.rasp.OperationStatus updateCharacteristic(com.jalvalix.rasp.UpdateCharacteristicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateCharacteristicMethod(), getCallOptions(), request);
    }

    public com.jalvalix.rasp.OperationStatus updateStatus(com.jalvalix.rasp.UpdateStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateStatusMethod(), getCallOptions(), request);
    }

    public com.jalvalix.rasp.OperationStatus updateInstalledApplications(com.jalvalix.rasp.UpdateInstalledApplicationsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateInstalledApplicationsMethod(), getCallOptions(), request);
    }

    /**
     * Like the other blocking calls, this holds the thread until the response arrives, the
     * deadline passes or the call fails.
     */
    public com.jalvalix.rasp.RetrieveApplicationReportResponse retrieveApplicationReport(com.jalvalix.rasp.RetrieveApplicationReportRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRetrieveApplicationReportMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Legacy.
   */
  public static final class LegacyFutureStub
      extends io.grpc.stub.AbstractFutureStub<LegacyFutureStub> {
    /**
     * Private so stubs come only from newFutureStub or from build.
     */
    private LegacyFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy-on-option-change pattern as the other two stubs.
     */
    @java.lang.Override
    protected LegacyFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LegacyFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the RPC and returns a future that completes with the response or
     * fails with the call's status. Cancelling the future cancels the RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.HelloResponse> hello(
        com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.RetrieveServerInfoResponse> retrieveServerInfo(
        com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRetrieveServerInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.RetrieveSecurityPolicyResponse> retrieveSecurityPolicy(
        com.jalvalix.rasp.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRetrieveSecurityPolicyMethod(), getCallOptions()), request);
    }

    /**
     * The returned future holds OperationStatus on success. A non-OK gRPC status fails the future
     * instead.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.OperationStatus> updateCharacteristic(
        com.jalvalix.rasp.UpdateCharacteristicRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateCharacteristicMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.OperationStatus> updateStatus(
        com.jalvalix.rasp.UpdateStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.OperationStatus> updateInstalledApplications(
        com.jalvalix.rasp.UpdateInstalledApplicationsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateInstalledApplicationsMethod(), getCallOptions()), request);
    }

    /**
     * Last of the future-style methods. It shares the same single-use ClientCall per invocation.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalvalix.rasp.RetrieveApplicationReportResponse> retrieveApplicationReport(
        com.jalvalix.rasp.RetrieveApplicationReportRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRetrieveApplicationReportMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link each descriptor registered in bindService to a branch of MethodHandlers'
   * switch. The values 0 to 6 are only switch labels, so each must be unique and must select the
   * case whose casts match that descriptor's message types.
   */
  private static final int METHODID_HELLO = 0;
  private static final int METHODID_RETRIEVE_SERVER_INFO = 1;
  private static final int METHODID_RETRIEVE_SECURITY_POLICY = 2;
  private static final int METHODID_UPDATE_CHARACTERISTIC = 3;
  private static final int METHODID_UPDATE_STATUS = 4;
  private static final int METHODID_UPDATE_INSTALLED_APPLICATIONS = 5;
  private static final int METHODID_RETRIEVE_APPLICATION_REPORT = 6;

  /**
   * One handler class serves every RPC. It implements all four gRPC handler shapes, but
   * bindService wraps each instance with asyncUnaryCall, so only the unary invoke is reached. The
   * service reference and the method id are fixed at construction.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This service instance is shared by all seven handlers built in one bindService call.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts below rely on bindService creating each handler with type arguments that
     * match the descriptor for its id. If an id and its types did not match, the cast would fail
     * with a ClassCastException when a request arrives.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the fixed method id. For example, a handler built with
      // METHODID_UPDATE_STATUS (4) casts the request to UpdateStatusRequest and calls
      // serviceImpl.updateStatus.
      switch (methodId) {
        case METHODID_HELLO:
          serviceImpl.hello((com.jalvalix.rasp.Empty) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.HelloResponse>) responseObserver);
          break;
        case METHODID_RETRIEVE_SERVER_INFO:
          serviceImpl.retrieveServerInfo((com.jalvalix.rasp.Empty) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveServerInfoResponse>) responseObserver);
          break;
        case METHODID_RETRIEVE_SECURITY_POLICY:
          serviceImpl.retrieveSecurityPolicy((com.jalvalix.rasp.Empty) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveSecurityPolicyResponse>) responseObserver);
          break;
        case METHODID_UPDATE_CHARACTERISTIC:
          serviceImpl.updateCharacteristic((com.jalvalix.rasp.UpdateCharacteristicRequest) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus>) responseObserver);
          break;
        case METHODID_UPDATE_STATUS:
          serviceImpl.updateStatus((com.jalvalix.rasp.UpdateStatusRequest) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus>) responseObserver);
          break;
        case METHODID_UPDATE_INSTALLED_APPLICATIONS:
          serviceImpl.updateInstalledApplications((com.jalvalix.rasp.UpdateInstalledApplicationsRequest) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.OperationStatus>) responseObserver);
          break;
        case METHODID_RETRIEVE_APPLICATION_REPORT:
          serviceImpl.retrieveApplicationReport((com.jalvalix.rasp.RetrieveApplicationReportRequest) request,
              (io.grpc.stub.StreamObserver<com.jalvalix.rasp.RetrieveApplicationReportResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was constructed with an id that no case handles, such as a
          // new constant added without its branch.
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point has no cases because the service declares no streaming RPCs, so
     * every id falls to the default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from getServiceDescriptor. ServerServiceDefinition's builder
   * requires the set of added methods to match that descriptor, so adding an RPC means updating
   * both lists, or build throws. Each method gets its own MethodHandlers around the same service.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getHelloMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.Empty,
              com.jalvalix.rasp.HelloResponse>(
                service, METHODID_HELLO)))
        .addMethod(
          getRetrieveServerInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.Empty,
              com.jalvalix.rasp.RetrieveServerInfoResponse>(
                service, METHODID_RETRIEVE_SERVER_INFO)))
        .addMethod(
          getRetrieveSecurityPolicyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.Empty,
              com.jalvalix.rasp.RetrieveSecurityPolicyResponse>(
                service, METHODID_RETRIEVE_SECURITY_POLICY)))
        .addMethod(
          getUpdateCharacteristicMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.UpdateCharacteristicRequest,
              com.jalvalix.rasp.OperationStatus>(
                service, METHODID_UPDATE_CHARACTERISTIC)))
        .addMethod(
          getUpdateStatusMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.UpdateStatusRequest,
              com.jalvalix.rasp.OperationStatus>(
                service, METHODID_UPDATE_STATUS)))
        .addMethod(
          getUpdateInstalledApplicationsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.UpdateInstalledApplicationsRequest,
              com.jalvalix.rasp.OperationStatus>(
                service, METHODID_UPDATE_INSTALLED_APPLICATIONS)))
        .addMethod(
          getRetrieveApplicationReportMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalvalix.rasp.RetrieveApplicationReportRequest,
              com.jalvalix.rasp.RetrieveApplicationReportResponse>(
                service, METHODID_RETRIEVE_APPLICATION_REPORT)))
        .build();
  }

  /**
   * Cached on first use, like the method descriptors. Volatile gives the same publication
   * guarantee as those fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern, but with a local named result. The first read skips
   * locking once the descriptor exists.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called below take the same class monitor. Java monitors are reentrant,
      // so nesting them inside this block cannot deadlock the thread that holds it.
      synchronized (LegacyGrpc.class) {
        result = serviceDescriptor;
        // The re-check under the lock ensures only one ServiceDescriptor is built, even when
        // several threads arrive before it exists.
        if (result == null) {
          // Lists all seven method descriptors under SERVICE_NAME. The order has no effect on
          // dispatch, but the set must equal the one bindService registers.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getHelloMethod())
              .addMethod(getRetrieveServerInfoMethod())
              .addMethod(getRetrieveSecurityPolicyMethod())
              .addMethod(getUpdateCharacteristicMethod())
              .addMethod(getUpdateStatusMethod())
              .addMethod(getUpdateInstalledApplicationsMethod())
              .addMethod(getRetrieveApplicationReportMethod())
              .build();
        }
      }
    }
    // Returns the value read under the lock or on the fast path, so it is never null.
    return result;
  }
}
