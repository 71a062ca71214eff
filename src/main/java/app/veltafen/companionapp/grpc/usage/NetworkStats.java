package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Bytes sent and received in one time window, split by Wi-Fi and mobile, as the Room network
 * stats rows keep them.
 * <p>
 * Protobuf type {@code NetworkStats}
 */
public final class NetworkStats extends
        GeneratedMessageLite<NetworkStats, NetworkStats.Builder> {
    private NetworkStats() {
    }

    public static final int WIFI_SENT_BYTES_FIELD_NUMBER = 1;
    private long wifiSentBytes_;

    /**
     * <code>int64 wifi_sent_bytes = 1;</code>
     *
     * @return The wifiSentBytes.
     */
    public long getWifiSentBytes() {
        return wifiSentBytes_;
    }

    private void setWifiSentBytes(long value) {
        wifiSentBytes_ = value;
    }

    private void clearWifiSentBytes() {
        wifiSentBytes_ = 0L;
    }

    public static final int WIFI_RECEIVED_BYTES_FIELD_NUMBER = 2;
    private long wifiReceivedBytes_;

    /**
     * <code>int64 wifi_received_bytes = 2;</code>
     *
     * @return The wifiReceivedBytes.
     */
    public long getWifiReceivedBytes() {
        return wifiReceivedBytes_;
    }

    private void setWifiReceivedBytes(long value) {
        wifiReceivedBytes_ = value;
    }

    private void clearWifiReceivedBytes() {
        wifiReceivedBytes_ = 0L;
    }

    public static final int MOBILE_SENT_BYTES_FIELD_NUMBER = 3;
    private long mobileSentBytes_;

    /**
     * <code>int64 mobile_sent_bytes = 3;</code>
     *
     * @return The mobileSentBytes.
     */
    public long getMobileSentBytes() {
        return mobileSentBytes_;
    }

    private void setMobileSentBytes(long value) {
        mobileSentBytes_ = value;
    }

    private void clearMobileSentBytes() {
        mobileSentBytes_ = 0L;
    }

    public static final int MOBILE_RECEIVED_BYTES_FIELD_NUMBER = 4;
    private long mobileReceivedBytes_;

    /**
     * <code>int64 mobile_received_bytes = 4;</code>
     *
     * @return The mobileReceivedBytes.
     */
    public long getMobileReceivedBytes() {
        return mobileReceivedBytes_;
    }

    private void setMobileReceivedBytes(long value) {
        mobileReceivedBytes_ = value;
    }

    private void clearMobileReceivedBytes() {
        mobileReceivedBytes_ = 0L;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NetworkStats prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NetworkStats}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NetworkStats, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getWifiSentBytes() {
            return instance.getWifiSentBytes();
        }

        public Builder setWifiSentBytes(long value) {
            copyOnWrite();
            instance.setWifiSentBytes(value);
            return this;
        }

        public Builder clearWifiSentBytes() {
            copyOnWrite();
            instance.clearWifiSentBytes();
            return this;
        }

        public long getWifiReceivedBytes() {
            return instance.getWifiReceivedBytes();
        }

        public Builder setWifiReceivedBytes(long value) {
            copyOnWrite();
            instance.setWifiReceivedBytes(value);
            return this;
        }

        public Builder clearWifiReceivedBytes() {
            copyOnWrite();
            instance.clearWifiReceivedBytes();
            return this;
        }

        public long getMobileSentBytes() {
            return instance.getMobileSentBytes();
        }

        public Builder setMobileSentBytes(long value) {
            copyOnWrite();
            instance.setMobileSentBytes(value);
            return this;
        }

        public Builder clearMobileSentBytes() {
            copyOnWrite();
            instance.clearMobileSentBytes();
            return this;
        }

        public long getMobileReceivedBytes() {
            return instance.getMobileReceivedBytes();
        }

        public Builder setMobileReceivedBytes(long value) {
            copyOnWrite();
            instance.setMobileReceivedBytes(value);
            return this;
        }

        public Builder clearMobileReceivedBytes() {
            copyOnWrite();
            instance.clearMobileReceivedBytes();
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
                return new NetworkStats();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "wifiSentBytes_",
                        "wifiReceivedBytes_",
                        "mobileSentBytes_",
                        "mobileReceivedBytes_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NetworkStats> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetworkStats>(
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

    private static final NetworkStats DEFAULT_INSTANCE;

    static {
        NetworkStats defaultInstance = new NetworkStats();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NetworkStats.class, defaultInstance);
    }

    public static NetworkStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NetworkStats> PARSER;

    public static com.google.protobuf.Parser<NetworkStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
