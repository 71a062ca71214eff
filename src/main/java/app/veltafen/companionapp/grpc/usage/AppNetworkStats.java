package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppNetworkStats extends
        GeneratedMessageLite<AppNetworkStats, AppNetworkStats.Builder> implements
        AppNetworkStatsOrBuilder {
    private AppNetworkStats() {
        packageName_ = "";
    }
    public static final int START_DATE_FIELD_NUMBER = 1;
    private Timestamp startDate_;
    /**
     * <pre>
     * ----- App Data Time Frame -----
     * </pre>
     *
     * @return Whether the startDate field is set.
     */
    public boolean hasStartDate() {
        return startDate_ != null;
    }
    /**
     * <pre>
     * ----- App Data Time Frame -----
     * </pre>
     *
     * @return The startDate.
     */
    public Timestamp getStartDate() {
        return startDate_ == null ? Timestamp.getDefaultInstance() : startDate_;
    }

    private void setStartDate(Timestamp value) {
        value.getClass();
        startDate_ = value;
    }

    private void mergeStartDate(Timestamp value) {
        value.getClass();
        if (startDate_ != null &&
                startDate_ != Timestamp.getDefaultInstance()) {
            startDate_ =
                    Timestamp.newBuilder(startDate_).mergeFrom(value).buildPartial();
        } else {
            startDate_ = value;
        }
    }

    private void clearStartDate() {
        startDate_ = null;
    }

    public static final int END_DATE_FIELD_NUMBER = 2;
    private Timestamp endDate_;
    /**
     * <pre>
     * ----- App Data Time Frame End -----
     * </pre>
     *
     * @return Whether the endDate field is set.
     */
    public boolean hasEndDate() {
        return endDate_ != null;
    }
    /**
     * <pre>
     * ----- App Data Time Frame End -----
     * </pre>
     *
     * @return The endDate.
     */
    public Timestamp getEndDate() {
        return endDate_ == null ? Timestamp.getDefaultInstance() : endDate_;
    }

    private void setEndDate(Timestamp value) {
        value.getClass();
        endDate_ = value;
    }

    private void mergeEndDate(Timestamp value) {
        value.getClass();
        if (endDate_ != null &&
                endDate_ != Timestamp.getDefaultInstance()) {
            endDate_ =
                    Timestamp.newBuilder(endDate_).mergeFrom(value).buildPartial();
        } else {
            endDate_ = value;
        }
    }

    private void clearEndDate() {
        endDate_ = null;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
    private String packageName_;
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @return The packageName.
     */
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @return The bytes for packageName.
     */
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();
        packageName_ = value;
    }
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     * ----- App Data -----
     * </pre>
     *
     * <code>string package_name = 3;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int NETWORK_STATS_FIELD_NUMBER = 4;
    private NetworkStats networkStats_;
    /**
     * @return Whether the networkStats field is set.
     */
    public boolean hasNetworkStats() {
        return networkStats_ != null;
    }
    /**
     * @return The networkStats.
     */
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

    private void clearNetworkStats() {  networkStats_ = null;



    }

    public static AppNetworkStats parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppNetworkStats parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite
                    extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppNetworkStats parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppNetworkStats parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppNetworkStats parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppNetworkStats parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppNetworkStats parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppNetworkStats parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppNetworkStats parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppNetworkStats parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppNetworkStats parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AppNetworkStats parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppNetworkStats.Builder newBuilder() {
        return (AppNetworkStats.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AppNetworkStats.Builder newBuilder(AppNetworkStats prototype) {
        return (AppNetworkStats.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppNetworkStats, AppNetworkStats.Builder> implements
            AppNetworkStatsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         *
         * @return Whether the startDate field is set.
         */
        @Override
        public boolean hasStartDate() {
            return instance.hasStartDate();
        }
        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         *
         * @return The startDate.
         */
        @Override
        public Timestamp getStartDate() {
            return instance.getStartDate();
        }
        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         */
        public AppNetworkStats.Builder setStartDate(Timestamp value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         */
        public AppNetworkStats.Builder setStartDate(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setStartDate(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         */
        public AppNetworkStats.Builder mergeStartDate(Timestamp value) {
            copyOnWrite();
            instance.mergeStartDate(value);
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame -----
         * </pre>
         */
        public AppNetworkStats.Builder clearStartDate() {
            copyOnWrite();
            instance.clearStartDate();
            return this;
        }

        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         *
         * @return Whether the endDate field is set.
         */
        @Override
        public boolean hasEndDate() {
            return instance.hasEndDate();
        }
        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         *
         * @return The endDate.
         */
        @Override
        public Timestamp getEndDate() {
            return instance.getEndDate();
        }
        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         */
        public AppNetworkStats.Builder setEndDate(Timestamp value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         */
        public AppNetworkStats.Builder setEndDate(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndDate(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         */
        public AppNetworkStats.Builder mergeEndDate(Timestamp value) {
            copyOnWrite();
            instance.mergeEndDate(value);
            return this;
        }
        /**
         * <pre>
         * ----- App Data Time Frame End -----
         * </pre>
         */
        public AppNetworkStats.Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }

        /**
         * <pre>
         * ----- App Data -----
         * </pre>
         *
         * <code>string package_name = 3;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <pre>
         * ----- App Data -----
         * </pre>
         *
         * <code>string package_name = 3;</code>
         * @return The bytes for packageName.
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         * ----- App Data -----
         * </pre>
         *
         * <code>string package_name = 3;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public AppNetworkStats.Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <pre>
         * ----- App Data -----
         * </pre>
         *
         * <code>string package_name = 3;</code>
         * @return This builder for chaining.
         */
        public AppNetworkStats.Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         * ----- App Data -----
         * </pre>
         *
         * <code>string package_name = 3;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public AppNetworkStats.Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * @return Whether the networkStats field is set.
         */
        @Override
        public boolean hasNetworkStats() {
            return instance.hasNetworkStats();
        }
        /**
         * @return The networkStats.
         */
        @Override
        public NetworkStats getNetworkStats() {
            return instance.getNetworkStats();
        }

        public AppNetworkStats.Builder setNetworkStats(NetworkStats value) {
            copyOnWrite();
            instance.setNetworkStats(value);
            return this;
        }

        public AppNetworkStats.Builder setNetworkStats(
                NetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.setNetworkStats(builderForValue.build());
            return this;
        }

        public AppNetworkStats.Builder mergeNetworkStats(NetworkStats value) {
            copyOnWrite();
            instance.mergeNetworkStats(value);
            return this;
        }

        public AppNetworkStats.Builder clearNetworkStats() {  copyOnWrite();
            instance.clearNetworkStats();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppNetworkStats();
            }
            case NEW_BUILDER: {
                return new AppNetworkStats.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "startDate_",
                        "endDate_",
                        "packageName_",
                        "networkStats_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                "\t\u0003\u0208\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppNetworkStats> parser = PARSER;
                if (parser == null) {
                    synchronized (AppNetworkStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppNetworkStats>(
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


    private static final AppNetworkStats DEFAULT_INSTANCE;
    static {
        AppNetworkStats defaultInstance = new AppNetworkStats();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppNetworkStats.class, defaultInstance);
    }

    public static AppNetworkStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppNetworkStats> PARSER;

    public static com.google.protobuf.Parser<AppNetworkStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
