package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The state of the device's active network, sent in PingStatus field 12: its transport, as
 * ConnectivityUtil.getNetworkConnectivityType gives it, and whether the platform validated it
 * (ConnectivityUtil.isNetworkNetValidated).
 * <p>
 * Protobuf type {@code NetworkStatus}
 */
public final class NetworkStatus extends
        GeneratedMessageLite<NetworkStatus, NetworkStatus.Builder> {
    private NetworkStatus() {
        connectivityType_ = 0;
    }

    public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 1;
    private int connectivityType_;

    /**
     * <code>.ConnectivityType connectivity_type = 1;</code>
     *
     * @return The enum numeric value on the wire for connectivityType.
     */
    public int getConnectivityTypeValue() {
        return connectivityType_;
    }

    /**
     * <code>.ConnectivityType connectivity_type = 1;</code>
     *
     * @return The connectivityType.
     */
    public ConnectivityType getConnectivityType() {
        ConnectivityType result = ConnectivityType.forNumber(connectivityType_);
        return result == null ? ConnectivityType.UNRECOGNIZED : result;
    }

    private void setConnectivityType(ConnectivityType value) {
        connectivityType_ = value.getNumber();
    }

    private void clearConnectivityType() {
        connectivityType_ = 0;
    }

    public static final int VALIDATED_FIELD_NUMBER = 2;
    private boolean validated_;

    /**
     * <code>bool validated = 2;</code>
     *
     * @return The validated.
     */
    public boolean getValidated() {
        return validated_;
    }

    private void setValidated(boolean value) {
        validated_ = value;
    }

    private void clearValidated() {
        validated_ = false;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NetworkStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NetworkStatus}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NetworkStatus, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getConnectivityTypeValue() {
            return instance.getConnectivityTypeValue();
        }

        public ConnectivityType getConnectivityType() {
            return instance.getConnectivityType();
        }

        public Builder setConnectivityType(ConnectivityType value) {
            copyOnWrite();
            instance.setConnectivityType(value);
            return this;
        }

        public Builder clearConnectivityType() {
            copyOnWrite();
            instance.clearConnectivityType();
            return this;
        }

        public boolean getValidated() {
            return instance.getValidated();
        }

        public Builder setValidated(boolean value) {
            copyOnWrite();
            instance.setValidated(value);
            return this;
        }

        public Builder clearValidated() {
            copyOnWrite();
            instance.clearValidated();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "connectivityType_",
                        "validated_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NetworkStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetworkStatus>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final NetworkStatus DEFAULT_INSTANCE;

    static {
        NetworkStatus defaultInstance = new NetworkStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NetworkStatus.class, defaultInstance);
    }

    public static NetworkStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NetworkStatus> PARSER;

    public static com.google.protobuf.Parser<NetworkStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
