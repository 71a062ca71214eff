/*
 * Defines the client and server wiring for a gRPC service named "grpc.PingApiService" with four
 * unary calls: ping, connectivity, security-event and battery messages, each answered with a
 * PingApiServiceResponse. Each call's MethodDescriptor is built on first use and cached in a
 * volatile static field. The async, blocking and future stubs and the server binding all read
 * those same cached descriptors, so client and server share one full method name and one
 * protobuf-lite marshaller pair per call. On the server side, bindService wraps an AsyncService in
 * one MethodHandlers per call, keyed by an integer id that the handler's switch maps back to the
 * matching service method.
 */
package app.veltafen.companionapp.grpc.ping;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holder for static descriptors, stub factories and the server binding; nothing here keeps
 * per-instance state.
 */
public final class PingApiServiceGrpc {

    /**
     * Private so the holder cannot be instantiated; every member is reached statically.
     */
    private PingApiServiceGrpc() {
    }

    /**
     * Prefix of every full method name, combined as service name, slash, method name; for example,
     * "PostPingStatus" becomes "grpc.PingApiService/PostPingStatus", which both peers must produce
     * identically for a call to be routed.
     */
    public static final String SERVICE_NAME = "grpc.PingApiService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<PingStatus, PingApiServiceResponse> getPostPingStatusMethod;

    /**
     * Double-checked lazy initialisation: the unlocked read is the fast path once the descriptor
     * exists, and the lock is taken only while it is still null.
     */
    public static io.grpc.MethodDescriptor<PingStatus, PingApiServiceResponse> getPostPingStatusMethod() {
        // The volatile field is read once into this local so the null check and the return use the
        // same value, avoiding a second volatile read.
        io.grpc.MethodDescriptor<PingStatus, PingApiServiceResponse> getPostPingStatusMethod;
        if ((getPostPingStatusMethod = PingApiServiceGrpc.getPostPingStatusMethod) == null) {
            // All four descriptor getters and getServiceDescriptor lock the same class object, so
            // at most one of them builds at a time.
            synchronized (PingApiServiceGrpc.class) {
                // Checked again under the lock because another thread may have built and stored
                // the descriptor while this one waited, and building twice would publish two
                // different descriptor objects.
                if ((getPostPingStatusMethod = PingApiServiceGrpc.getPostPingStatusMethod) == null) {
                    // The chained assignment stores into the volatile field and the local
                    // together; the volatile write makes the fully built descriptor visible to
                    // threads that later take the unlocked path. The marshallers take the default
                    // instances as prototypes for parsing incoming bytes into PingStatus and
                    // PingApiServiceResponse.
                    PingApiServiceGrpc.getPostPingStatusMethod = getPostPingStatusMethod =
                            io.grpc.MethodDescriptor.<PingStatus, PingApiServiceResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PostPingStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(PingStatus.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(PingApiServiceResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the local, which is non-null on both the fast path and the locked path.
        return getPostPingStatusMethod;
    }

    private static volatile io.grpc.MethodDescriptor<ConnectivityStatus, PingApiServiceResponse> getPostConnectivityStatusMethod;

    /**
     * Same lazy pattern as the ping getter, for the connectivity call with a ConnectivityStatus
     * request.
     */
    public static io.grpc.MethodDescriptor<ConnectivityStatus, PingApiServiceResponse> getPostConnectivityStatusMethod() {
        io.grpc.MethodDescriptor<ConnectivityStatus, PingApiServiceResponse> getPostConnectivityStatusMethod;
        if ((getPostConnectivityStatusMethod = PingApiServiceGrpc.getPostConnectivityStatusMethod) == null) {
            synchronized (PingApiServiceGrpc.class) {
                if ((getPostConnectivityStatusMethod = PingApiServiceGrpc.getPostConnectivityStatusMethod) == null) {
                    PingApiServiceGrpc.getPostConnectivityStatusMethod = getPostConnectivityStatusMethod =
                            io.grpc.MethodDescriptor.<ConnectivityStatus, PingApiServiceResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PostConnectivityStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(ConnectivityStatus.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(PingApiServiceResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getPostConnectivityStatusMethod;
    }

    private static volatile io.grpc.MethodDescriptor<SecurityEvent, PingApiServiceResponse> getPostSecurityEventMethod;

    /**
     * Same lazy pattern, for the security-event call with a SecurityEvent request.
     */
    public static io.grpc.MethodDescriptor<SecurityEvent, PingApiServiceResponse> getPostSecurityEventMethod() {
        io.grpc.MethodDescriptor<SecurityEvent, PingApiServiceResponse> getPostSecurityEventMethod;
        if ((getPostSecurityEventMethod = PingApiServiceGrpc.getPostSecurityEventMethod) == null) {
            synchronized (PingApiServiceGrpc.class) {
                if ((getPostSecurityEventMethod = PingApiServiceGrpc.getPostSecurityEventMethod) == null) {
                    PingApiServiceGrpc.getPostSecurityEventMethod = getPostSecurityEventMethod =
                            io.grpc.MethodDescriptor.<SecurityEvent, PingApiServiceResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PostSecurityEvent"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(SecurityEvent.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(PingApiServiceResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getPostSecurityEventMethod;
    }

    private static volatile io.grpc.MethodDescriptor<BatteryInfo, PingApiServiceResponse> getPostBatteryStatusMethod;

    /**
     * Same lazy pattern, for the battery call; the request type is BatteryInfo although the call
     * name ends in BatteryStatus.
     */
    public static io.grpc.MethodDescriptor<BatteryInfo, PingApiServiceResponse> getPostBatteryStatusMethod() {
        io.grpc.MethodDescriptor<BatteryInfo, PingApiServiceResponse> getPostBatteryStatusMethod;
        if ((getPostBatteryStatusMethod = PingApiServiceGrpc.getPostBatteryStatusMethod) == null) {
            synchronized (PingApiServiceGrpc.class) {
                if ((getPostBatteryStatusMethod = PingApiServiceGrpc.getPostBatteryStatusMethod) == null) {
                    PingApiServiceGrpc.getPostBatteryStatusMethod = getPostBatteryStatusMethod =
                            io.grpc.MethodDescriptor.<BatteryInfo, PingApiServiceResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PostBatteryStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            ProtoLiteUtils.marshaller(BatteryInfo.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            ProtoLiteUtils.marshaller(PingApiServiceResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getPostBatteryStatusMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static PingApiServiceStub newStub(io.grpc.Channel channel) {
        // The anonymous factory lets the stub base class create the first stub on the given
        // channel; later copies with changed options go through build instead.
        io.grpc.stub.AbstractStub.StubFactory<PingApiServiceStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<PingApiServiceStub>() {
                    @Override
                    public PingApiServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new PingApiServiceStub(channel, callOptions);
                    }
                };
        // The base class passes the channel and default call options to the factory above.
        return PingApiServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static PingApiServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Same factory arrangement as newStub, producing the blocking variant.
        io.grpc.stub.AbstractStub.StubFactory<PingApiServiceBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<PingApiServiceBlockingStub>() {
                    @Override
                    public PingApiServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new PingApiServiceBlockingStub(channel, callOptions);
                    }
                };
        return PingApiServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static PingApiServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Same factory arrangement again, producing the future variant.
        io.grpc.stub.AbstractStub.StubFactory<PingApiServiceFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<PingApiServiceFutureStub>() {
                    @Override
                    public PingApiServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new PingApiServiceFutureStub(channel, callOptions);
                    }
                };
        return PingApiServiceFutureStub.newStub(factory, channel);
    }

    /**
     * Server-side contract: every method has a default body, so an implementation overrides only
     * the calls it serves and the rest still respond.
     */
    public interface AsyncService {

        default void postPingStatus(PingStatus request,
                                    io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            // Replies to the client with an UNIMPLEMENTED status for this method instead of
            // leaving the call open.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPostPingStatusMethod(), responseObserver);
        }

        default void postConnectivityStatus(ConnectivityStatus request,
                                            io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            // Unimplemented default for the connectivity call.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPostConnectivityStatusMethod(), responseObserver);
        }

        default void postSecurityEvent(SecurityEvent request,
                                       io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            // Unimplemented default for the security-event call.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPostSecurityEventMethod(), responseObserver);
        }

        default void postBatteryStatus(BatteryInfo request,
                                       io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            // Unimplemented default for the battery call.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPostBatteryStatusMethod(), responseObserver);
        }
    }

    /**
     * Base class for the server implementation of the service PingApiService.
     */
    public static abstract class PingApiServiceImplBase
            implements AsyncService, io.grpc.BindableService {

        /**
         * Final so subclasses cannot change how the service is registered; it passes this object
         * as the AsyncService to the static bindService.
         */
        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Delegates to the shared binding, so a subclass of the base class and a bare
            // AsyncService are bound identically.
            return PingApiServiceGrpc.bindService(this);
        }
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service PingApiService.
     */
    public static final class PingApiServiceStub
            extends io.grpc.stub.AbstractAsyncStub<PingApiServiceStub> {
        /**
         * Private; instances come only from newStub's factory or from build.
         */
        private PingApiServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The stub base class calls build whenever options change, for example through
         * withDeadline, and returns a new stub carrying the new CallOptions while this one keeps
         * its own.
         */
        @Override
        protected PingApiServiceStub build(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            // Keeps the current channel and takes the changed options.
            return new PingApiServiceStub(channel, callOptions);
        }

        public void postPingStatus(PingStatus request,
                                   io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            // Starts a new call on the channel with this stub's options, sends the single request
            // and half-closes; the result arrives later on responseObserver as onNext and
            // onCompleted, or as onError on failure.
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPostPingStatusMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * Same asynchronous flow for a ConnectivityStatus request.
         */
        public void postConnectivityStatus(ConnectivityStatus request,
                                           io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPostConnectivityStatusMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * Same asynchronous flow for a SecurityEvent request.
         */
        public void postSecurityEvent(SecurityEvent request,
                                      io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPostSecurityEventMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * Same asynchronous flow for a BatteryInfo request.
         */
        public void postBatteryStatus(BatteryInfo request,
                                      io.grpc.stub.StreamObserver<PingApiServiceResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPostBatteryStatusMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service PingApiService.
     */
    public static final class PingApiServiceBlockingStub
            extends io.grpc.stub.AbstractBlockingStub<PingApiServiceBlockingStub> {
        /**
         * Private; created through newBlockingStub or build.
         */
        private PingApiServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Rebuilds the blocking stub with changed CallOptions, leaving this instance unchanged.
         */
        @Override
        protected PingApiServiceBlockingStub build(io.grpc.Channel channel,
                                                   io.grpc.CallOptions callOptions) {
            return new PingApiServiceBlockingStub(channel, callOptions);
        }

        public PingApiServiceResponse postPingStatus(PingStatus request) {
            // Blocks the calling thread until the single response arrives; a non-OK status is
            // thrown as a StatusRuntimeException rather than returned.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPostPingStatusMethod(), getCallOptions(), request);
        }

        /**
         * Blocking connectivity call with the same error behaviour.
         */
        public PingApiServiceResponse postConnectivityStatus(ConnectivityStatus request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPostConnectivityStatusMethod(), getCallOptions(), request);
        }

        /**
         * Blocking security-event call with the same error behaviour.
         */
        public PingApiServiceResponse postSecurityEvent(SecurityEvent request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPostSecurityEventMethod(), getCallOptions(), request);
        }

        /**
         * Blocking battery call with the same error behaviour.
         */
        public PingApiServiceResponse postBatteryStatus(BatteryInfo request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPostBatteryStatusMethod(), getCallOptions(), request);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service PingApiService.
     */
    public static final class PingApiServiceFutureStub
            extends io.grpc.stub.AbstractFutureStub<PingApiServiceFutureStub> {
        /**
         * Private; created through newFutureStub or build.
         */
        private PingApiServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Rebuilds the future stub with changed CallOptions, leaving this instance unchanged.
         */
        @Override
        protected PingApiServiceFutureStub build(io.grpc.Channel channel,
                                                 io.grpc.CallOptions callOptions) {
            return new PingApiServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<PingApiServiceResponse> postPingStatus(
                PingStatus request) {
            // Returns at once with a ListenableFuture that completes with the response, or fails
            // with the call's status exception.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPostPingStatusMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PingApiServiceResponse> postConnectivityStatus(
                ConnectivityStatus request) {
            // Future-style connectivity call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPostConnectivityStatusMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PingApiServiceResponse> postSecurityEvent(
                SecurityEvent request) {
            // Future-style security-event call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPostSecurityEventMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<PingApiServiceResponse> postBatteryStatus(
                BatteryInfo request) {
            // Future-style battery call.
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPostBatteryStatusMethod(), getCallOptions()), request);
        }
    }

    /**
     * Ids that tie each registration in bindService to a case in MethodHandlers.invoke; they must
     * stay distinct and match both places.
     */
    private static final int METHODID_POST_PING_STATUS = 0;
    private static final int METHODID_POST_CONNECTIVITY_STATUS = 1;
    private static final int METHODID_POST_SECURITY_EVENT = 2;
    private static final int METHODID_POST_BATTERY_STATUS = 3;

    /**
     * One handler object per registered call; it implements all four handler shapes, but only the
     * unary invoke is reached, because bindService registers every call through asyncUnaryCall.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The user's implementation that receives each decoded request.
         */
        private final AsyncService serviceImpl;
        /**
         * Chooses which AsyncService method invoke forwards to.
         */
        private final int methodId;

        MethodHandlers(AsyncService serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // The unchecked casts hold because bindService pairs each id with the descriptor whose
            // request marshaller produces exactly that message type.
            switch (methodId) {
                case METHODID_POST_PING_STATUS:
                    serviceImpl.postPingStatus((PingStatus) request,
                            (io.grpc.stub.StreamObserver<PingApiServiceResponse>) responseObserver);
                    break;
                case METHODID_POST_CONNECTIVITY_STATUS:
                    serviceImpl.postConnectivityStatus((ConnectivityStatus) request,
                            (io.grpc.stub.StreamObserver<PingApiServiceResponse>) responseObserver);
                    break;
                case METHODID_POST_SECURITY_EVENT:
                    serviceImpl.postSecurityEvent((SecurityEvent) request,
                            (io.grpc.stub.StreamObserver<PingApiServiceResponse>) responseObserver);
                    break;
                case METHODID_POST_BATTERY_STATUS:
                    serviceImpl.postBatteryStatus((BatteryInfo) request,
                            (io.grpc.stub.StreamObserver<PingApiServiceResponse>) responseObserver);
                    break;
                default:
                    // Reached only for an id with no case; the four ids bindService uses are all
                    // listed above.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Every id falls to default here, because none of the four calls is streaming and
            // asyncUnaryCall only uses the other invoke.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Builds the server definition from the cached service descriptor and attaches one unary
     * handler per call. The method set added here has to match the one in getServiceDescriptor, so
     * adding a call means editing both places and adding a new id.
     */
    public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
        return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(
                        getPostPingStatusMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        PingStatus,
                                        PingApiServiceResponse>(
                                        service, METHODID_POST_PING_STATUS)))
                .addMethod(
                        getPostConnectivityStatusMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        ConnectivityStatus,
                                        PingApiServiceResponse>(
                                        service, METHODID_POST_CONNECTIVITY_STATUS)))
                .addMethod(
                        getPostSecurityEventMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        SecurityEvent,
                                        PingApiServiceResponse>(
                                        service, METHODID_POST_SECURITY_EVENT)))
                .addMethod(
                        getPostBatteryStatusMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        BatteryInfo,
                                        PingApiServiceResponse>(
                                        service, METHODID_POST_BATTERY_STATUS)))
                .build();
    }

    /**
     * Cached descriptor listing all four calls; it is built lazily, like the method descriptors.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Double-checked lazy build of the service descriptor.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        // Reads the volatile field once for the unlocked fast path.
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (PingApiServiceGrpc.class) {
                // Reread under the lock in case another thread finished building while this one
                // waited.
                result = serviceDescriptor;
                if (result == null) {
                    // The method getters called here take the same class lock already held; Java
                    // monitors are reentrant, so this nested locking does not block.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getPostPingStatusMethod())
                            .addMethod(getPostConnectivityStatusMethod())
                            .addMethod(getPostSecurityEventMethod())
                            .addMethod(getPostBatteryStatusMethod())
                            .build();
                }
            }
        }
        // Returns the cached descriptor, which holds the same descriptor objects that the stubs
        // and bindService use.
        return result;
    }
}
