package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppUsageDuration extends
        GeneratedMessageLite<AppUsageDuration, AppUsageDuration.Builder> implements
        AppUsageDurationOrBuilder {
    private AppUsageDuration() {
        packageName_ = "";
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;

    /**
     * <code>string packageName = 1;</code>
     *
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <code>string packageName = 1;</code>
     *
     * @return The bytes for packageName.
     */
    @Override
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <code>string packageName = 1;</code>
     *
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    /**
     * <code>string packageName = 1;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <code>string packageName = 1;</code>
     *
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();
    }

    public static final int START_DATE_FIELD_NUMBER = 2;
    private Timestamp startDate_;

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    @Override
    public boolean hasStartDate() {
        return startDate_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    @Override
    public Timestamp getStartDate() {
        return startDate_ == null ? Timestamp.getDefaultInstance() : startDate_;
    }

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    private void setStartDate(Timestamp value) {
        value.getClass();
        startDate_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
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

    /**
     * <code>.google.protobuf.Timestamp startDate = 2;</code>
     */
    private void clearStartDate() {
        startDate_ = null;
    }

    public static final int END_DATE_FIELD_NUMBER = 3;
    private Timestamp endDate_;

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    @Override
    public boolean hasEndDate() {
        return endDate_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    @Override
    public Timestamp getEndDate() {
        return endDate_ == null ? Timestamp.getDefaultInstance() : endDate_;
    }

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    private void setEndDate(Timestamp value) {
        value.getClass();
        endDate_ = value;
    }

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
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

    /**
     * <code>.google.protobuf.Timestamp endDate = 3;</code>
     */
    private void clearEndDate() {
        endDate_ = null;
    }

    public static final int TOTAL_TIME_IN_FOREGROUND_FIELD_NUMBER = 4;
    private long totalTimeInForeground_;

    /**
     * <code>int64 totalTimeInForeground = 4;</code>
     *
     * @return The totalTimeInForeground.
     */
    @Override
    public long getTotalTimeInForeground() {
        return totalTimeInForeground_;
    }

    /**
     * <code>int64 totalTimeInForeground = 4;</code>
     *
     * @param value The totalTimeInForeground to set.
     */
    private void setTotalTimeInForeground(long value) {

        totalTimeInForeground_ = value;
    }

    /**
     * <code>int64 totalTimeInForeground = 4;</code>
     */
    private void clearTotalTimeInForeground() {

        totalTimeInForeground_ = 0L;
    }

    public static AppUsageDuration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUsageDuration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUsageDuration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUsageDuration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUsageDuration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUsageDuration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUsageDuration parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUsageDuration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppUsageDuration parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUsageDuration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppUsageDuration parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUsageDuration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppUsageDuration prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppUsageDuration, Builder> implements
            AppUsageDurationOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string packageName = 1;</code>
         *
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <code>string packageName = 1;</code>
         *
         * @return The bytes for packageName.
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <code>string packageName = 1;</code>
         *
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <code>string packageName = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        /**
         * <code>string packageName = 1;</code>
         *
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        @Override
        public boolean hasStartDate() {
            return instance.hasStartDate();
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        @Override
        public Timestamp getStartDate() {
            return instance.getStartDate();
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        public Builder setStartDate(Timestamp value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        public Builder setStartDate(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setStartDate(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        public Builder mergeStartDate(Timestamp value) {
            copyOnWrite();
            instance.mergeStartDate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp startDate = 2;</code>
         */
        public Builder clearStartDate() {
            copyOnWrite();
            instance.clearStartDate();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        @Override
        public boolean hasEndDate() {
            return instance.hasEndDate();
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        @Override
        public Timestamp getEndDate() {
            return instance.getEndDate();
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        public Builder setEndDate(Timestamp value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        public Builder setEndDate(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndDate(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        public Builder mergeEndDate(Timestamp value) {
            copyOnWrite();
            instance.mergeEndDate(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp endDate = 3;</code>
         */
        public Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }

        /**
         * <code>int64 totalTimeInForeground = 4;</code>
         *
         * @return The totalTimeInForeground.
         */
        @Override
        public long getTotalTimeInForeground() {
            return instance.getTotalTimeInForeground();
        }

        /**
         * <code>int64 totalTimeInForeground = 4;</code>
         *
         * @param value The totalTimeInForeground to set.
         * @return This builder for chaining.
         */
        public Builder setTotalTimeInForeground(long value) {
            copyOnWrite();
            instance.setTotalTimeInForeground(value);
            return this;
        }

        /**
         * <code>int64 totalTimeInForeground = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTotalTimeInForeground() {
            copyOnWrite();
            instance.clearTotalTimeInForeground();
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
                return new AppUsageDuration();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "packageName_",
                        "startDate_",
                        "endDate_",
                        "totalTimeInForeground_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\t\u0003\t\u0004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppUsageDuration> parser = PARSER;
                if (parser == null) {
                    synchronized (AppUsageDuration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppUsageDuration>(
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


    private static final AppUsageDuration DEFAULT_INSTANCE;

    static {
        AppUsageDuration defaultInstance = new AppUsageDuration();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppUsageDuration.class, defaultInstance);
    }

    public static AppUsageDuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppUsageDuration> PARSER;

    public static Parser<AppUsageDuration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
