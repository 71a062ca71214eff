package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Device-wide network totals for one time window: AppNetworkStats without a package name.
 * <p>
 * Protobuf type {@code DeviceNetworkStats}
 */
public final class DeviceNetworkStats extends
        GeneratedMessageLite<DeviceNetworkStats, DeviceNetworkStats.Builder> implements
        DeviceNetworkStatsOrBuilder {
    private DeviceNetworkStats() {
    }

    public static final int START_DATE_FIELD_NUMBER = 1;
    private com.google.protobuf.Timestamp startDate_;

    /**
     * <code>.google.protobuf.Timestamp start_date = 1;</code>
     */
    @java.lang.Override
    public boolean hasStartDate() {
        return startDate_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp start_date = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getStartDate() {
        return startDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : startDate_;
    }

    private void setStartDate(com.google.protobuf.Timestamp value) {
        value.getClass();
        startDate_ = value;
    }

    private void mergeStartDate(com.google.protobuf.Timestamp value) {
        value.getClass();
        if (startDate_ != null &&
                startDate_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
            startDate_ =
                    com.google.protobuf.Timestamp.newBuilder(startDate_).mergeFrom(value).buildPartial();
        } else {
            startDate_ = value;
        }
    }

    private void clearStartDate() {
        startDate_ = null;
    }

    public static final int END_DATE_FIELD_NUMBER = 2;
    private com.google.protobuf.Timestamp endDate_;

    /**
     * <code>.google.protobuf.Timestamp end_date = 2;</code>
     */
    @java.lang.Override
    public boolean hasEndDate() {
        return endDate_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp end_date = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getEndDate() {
        return endDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : endDate_;
    }

    private void setEndDate(com.google.protobuf.Timestamp value) {
        value.getClass();
        endDate_ = value;
    }

    private void mergeEndDate(com.google.protobuf.Timestamp value) {
        value.getClass();
        if (endDate_ != null &&
                endDate_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
            endDate_ =
                    com.google.protobuf.Timestamp.newBuilder(endDate_).mergeFrom(value).buildPartial();
        } else {
            endDate_ = value;
        }
    }

    private void clearEndDate() {
        endDate_ = null;
    }

    public static final int NETWORK_STATS_FIELD_NUMBER = 3;
    private NetworkStats networkStats_;

    /**
     * <code>NetworkStats network_stats = 3;</code>
     */
    @java.lang.Override
    public boolean hasNetworkStats() {
        return networkStats_ != null;
    }

    /**
     * <code>NetworkStats network_stats = 3;</code>
     */
    @java.lang.Override
    public NetworkStats getNetworkStats() {
        return networkStats_ == null ? NetworkStats.getDefaultInstance() : networkStats_;
    }

    private void setNetworkStats(NetworkStats value) {
        value.getClass();
        networkStats_ = value;
    }

    private void mergeNetworkStats(NetworkStats value) {
        value.getClass();
        if (networkStats_ != null &&
                networkStats_ != NetworkStats.getDefaultInstance()) {
            networkStats_ =
                    NetworkStats.newBuilder(networkStats_).mergeFrom(value).buildPartial();
        } else {
            networkStats_ = value;
        }
    }

    private void clearNetworkStats() {
        networkStats_ = null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceNetworkStats prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DeviceNetworkStats}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DeviceNetworkStats, Builder> implements
            DeviceNetworkStatsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasStartDate() {
            return instance.hasStartDate();
        }

        @java.lang.Override
        public com.google.protobuf.Timestamp getStartDate() {
            return instance.getStartDate();
        }

        public Builder setStartDate(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }

        public Builder setStartDate(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setStartDate(builderForValue.build());
            return this;
        }

        public Builder mergeStartDate(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeStartDate(value);
            return this;
        }

        public Builder clearStartDate() {
            copyOnWrite();
            instance.clearStartDate();
            return this;
        }

        @java.lang.Override
        public boolean hasEndDate() {
            return instance.hasEndDate();
        }

        @java.lang.Override
        public com.google.protobuf.Timestamp getEndDate() {
            return instance.getEndDate();
        }

        public Builder setEndDate(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }

        public Builder setEndDate(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndDate(builderForValue.build());
            return this;
        }

        public Builder mergeEndDate(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeEndDate(value);
            return this;
        }

        public Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }

        @java.lang.Override
        public boolean hasNetworkStats() {
            return instance.hasNetworkStats();
        }

        @java.lang.Override
        public NetworkStats getNetworkStats() {
            return instance.getNetworkStats();
        }

        public Builder setNetworkStats(NetworkStats value) {
            copyOnWrite();
            instance.setNetworkStats(value);
            return this;
        }

        public Builder setNetworkStats(
                NetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.setNetworkStats(builderForValue.build());
            return this;
        }

        public Builder mergeNetworkStats(NetworkStats value) {
            copyOnWrite();
            instance.mergeNetworkStats(value);
            return this;
        }

        public Builder clearNetworkStats() {
            copyOnWrite();
            instance.clearNetworkStats();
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
                return new DeviceNetworkStats();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "startDate_",
                        "endDate_",
                        "networkStats_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeviceNetworkStats> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceNetworkStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceNetworkStats>(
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

    private static final DeviceNetworkStats DEFAULT_INSTANCE;

    static {
        DeviceNetworkStats defaultInstance = new DeviceNetworkStats();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DeviceNetworkStats.class, defaultInstance);
    }

    public static DeviceNetworkStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceNetworkStats> PARSER;

    public static com.google.protobuf.Parser<DeviceNetworkStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
