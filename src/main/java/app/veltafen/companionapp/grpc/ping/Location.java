package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The last known location of the device, sent in PingStatus field 15.
 * <p>
 * Protobuf type {@code Location}
 */
public final class Location extends
        GeneratedMessageLite<Location, Location.Builder> implements
        LocationOrBuilder {
    private Location() {
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    /**
     * <code>double latitude = 1;</code>
     *
     * @return The latitude.
     */
    @java.lang.Override
    public double getLatitude() {
        return latitude_;
    }

    private void setLatitude(double value) {
        latitude_ = value;
    }

    private void clearLatitude() {
        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    /**
     * <code>double longitude = 2;</code>
     *
     * @return The longitude.
     */
    @java.lang.Override
    public double getLongitude() {
        return longitude_;
    }

    private void setLongitude(double value) {
        longitude_ = value;
    }

    private void clearLongitude() {
        longitude_ = 0D;
    }

    public static final int ACCURACY_FIELD_NUMBER = 3;
    private float accuracy_;

    /**
     * <code>float accuracy = 3;</code>
     *
     * @return The accuracy.
     */
    @java.lang.Override
    public float getAccuracy() {
        return accuracy_;
    }

    private void setAccuracy(float value) {
        accuracy_ = value;
    }

    private void clearAccuracy() {
        accuracy_ = 0F;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 4;
    private double altitude_;

    /**
     * <code>double altitude = 4;</code>
     *
     * @return The altitude.
     */
    @java.lang.Override
    public double getAltitude() {
        return altitude_;
    }

    private void setAltitude(double value) {
        altitude_ = value;
    }

    private void clearAltitude() {
        altitude_ = 0D;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private com.google.protobuf.Timestamp timestamp_;

    /**
     * <code>.google.protobuf.Timestamp timestamp = 5;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
        return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
    }

    private void setTimestamp(com.google.protobuf.Timestamp value) {
        value.getClass();
        timestamp_ = value;
    }

    private void mergeTimestamp(com.google.protobuf.Timestamp value) {
        value.getClass();
        if (timestamp_ != null &&
                timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
            timestamp_ =
                    com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
            timestamp_ = value;
        }
    }

    private void clearTimestamp() {
        timestamp_ = null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Location prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Location}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Location, Builder> implements
            LocationOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public double getLatitude() {
            return instance.getLatitude();
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        @java.lang.Override
        public double getLongitude() {
            return instance.getLongitude();
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        @java.lang.Override
        public float getAccuracy() {
            return instance.getAccuracy();
        }

        public Builder setAccuracy(float value) {
            copyOnWrite();
            instance.setAccuracy(value);
            return this;
        }

        public Builder clearAccuracy() {
            copyOnWrite();
            instance.clearAccuracy();
            return this;
        }

        @java.lang.Override
        public double getAltitude() {
            return instance.getAltitude();
        }

        public Builder setAltitude(double value) {
            copyOnWrite();
            instance.setAltitude(value);
            return this;
        }

        public Builder clearAltitude() {
            copyOnWrite();
            instance.clearAltitude();
            return this;
        }

        @java.lang.Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }

        @java.lang.Override
        public com.google.protobuf.Timestamp getTimestamp() {
            return instance.getTimestamp();
        }

        public Builder setTimestamp(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        public Builder setTimestamp(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setTimestamp(builderForValue.build());
            return this;
        }

        public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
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
                return new Location();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "latitude_",
                        "longitude_",
                        "accuracy_",
                        "altitude_",
                        "timestamp_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002" +
                                "\u0000\u0003\u0001\u0004\u0000\u0005\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Location> parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Location>(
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

    private static final Location DEFAULT_INSTANCE;

    static {
        Location defaultInstance = new Location();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Location.class, defaultInstance);
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Location> PARSER;

    public static com.google.protobuf.Parser<Location> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
