package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <pre>
 * groups all usage events of one app
 * </pre>
 *
 * Protobuf type {@code app.veltafen.companionapp.grpc.usage.AppUsageEvent}
 */
public final  class AppUsageEvent extends
        GeneratedMessageLite<AppUsageEvent, AppUsageEvent.Builder> implements
        // @@protoc_insertion_point(message_implements:app.veltafen.companionapp.grpc.usage.AppUsageEvent)
        AppUsageEventOrBuilder {
    private AppUsageEvent() {
        packageName_ = "";
        events_ = emptyProtobufList();
    }
    public interface UsageEventOrBuilder extends
            // @@protoc_insertion_point(interface_extends:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent)
            MessageLiteOrBuilder {

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        boolean hasTimestamp();
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        Timestamp getTimestamp();

        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @return The type.
         */
        AppUsageEvent.UsageEvent.UsageEventType getType();
    }
    /**
     * <pre>
     * defines an app usage event
     * </pre>
     *
     * Protobuf type {@code app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent}
     */
    public static final  class UsageEvent extends
            GeneratedMessageLite<UsageEvent, UsageEvent.Builder> implements
            // @@protoc_insertion_point(message_implements:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent)
            UsageEventOrBuilder {
        private UsageEvent() {
        }
        /**
         * Protobuf enum {@code app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent.UsageEventType}
         */
        public enum UsageEventType
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <pre>
             * Unspecified event type
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_UNSPECIFIED = 0;</code>
             */
            USAGE_EVENT_TYPE_UNSPECIFIED(0),
            /**
             * <pre>
             * Event indicating that an activity has resumed into the foreground
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_RESUMED = 1;</code>
             */
            USAGE_EVENT_TYPE_ACTIVITY_RESUMED(1),
            /**
             * <pre>
             * Event indicating that an activity has paused into the background
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_PAUSED = 2;</code>
             */
            USAGE_EVENT_TYPE_ACTIVITY_PAUSED(2),
            /**
             * <pre>
             * Event indicating that an foreground service of an app has been started
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_FOREGROUND_SERVICE_START = 19;</code>
             */
            USAGE_EVENT_TYPE_FOREGROUND_SERVICE_START(19),
            /**
             * <pre>
             * Event indicating that an foreground service of an app has been stopped
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_FOREGROUND_SERVICE_STOP = 20;</code>
             */
            USAGE_EVENT_TYPE_FOREGROUND_SERVICE_STOP(20),
            /**
             * <pre>
             * Event indicating that an activity is stopped
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_STOPPED = 23;</code>
             */
            USAGE_EVENT_TYPE_ACTIVITY_STOPPED(23),
            UNRECOGNIZED(-1),
            ;

            /**
             * <pre>
             * Unspecified event type
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_UNSPECIFIED = 0;</code>
             */
            public static final int USAGE_EVENT_TYPE_UNSPECIFIED_VALUE = 0;
            /**
             * <pre>
             * Event indicating that an activity has resumed into the foreground
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_RESUMED = 1;</code>
             */
            public static final int USAGE_EVENT_TYPE_ACTIVITY_RESUMED_VALUE = 1;
            /**
             * <pre>
             * Event indicating that an activity has paused into the background
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_PAUSED = 2;</code>
             */
            public static final int USAGE_EVENT_TYPE_ACTIVITY_PAUSED_VALUE = 2;
            /**
             * <pre>
             * Event indicating that an foreground service of an app has been started
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_FOREGROUND_SERVICE_START = 19;</code>
             */
            public static final int USAGE_EVENT_TYPE_FOREGROUND_SERVICE_START_VALUE = 19;
            /**
             * <pre>
             * Event indicating that an foreground service of an app has been stopped
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_FOREGROUND_SERVICE_STOP = 20;</code>
             */
            public static final int USAGE_EVENT_TYPE_FOREGROUND_SERVICE_STOP_VALUE = 20;
            /**
             * <pre>
             * Event indicating that an activity is stopped
             * </pre>
             *
             * <code>USAGE_EVENT_TYPE_ACTIVITY_STOPPED = 23;</code>
             */
            public static final int USAGE_EVENT_TYPE_ACTIVITY_STOPPED_VALUE = 23;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static UsageEventType valueOf(int value) {
                return forNumber(value);
            }

            public static UsageEventType forNumber(int value) {
                switch (value) {
                    case 0: return USAGE_EVENT_TYPE_UNSPECIFIED;
                    case 1: return USAGE_EVENT_TYPE_ACTIVITY_RESUMED;
                    case 2: return USAGE_EVENT_TYPE_ACTIVITY_PAUSED;
                    case 19: return USAGE_EVENT_TYPE_FOREGROUND_SERVICE_START;
                    case 20: return USAGE_EVENT_TYPE_FOREGROUND_SERVICE_STOP;
                    case 23: return USAGE_EVENT_TYPE_ACTIVITY_STOPPED;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<UsageEventType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    UsageEventType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<UsageEventType>() {
                        public UsageEventType findValueByNumber(int number) {
                            return UsageEventType.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return UsageEventTypeVerifier.INSTANCE;
            }

            private static final class UsageEventTypeVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new UsageEventTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return UsageEventType.forNumber(number) != null;
                }
            };

            private final int value;

            private UsageEventType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent.UsageEventType)
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private Timestamp timestamp_;
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        @Override
        public Timestamp getTimestamp() {
            return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
        }
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        private void setTimestamp(Timestamp value) {
            value.getClass();
            timestamp_ = value;
        }
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        private void mergeTimestamp(Timestamp value) {
            value.getClass();
            if (timestamp_ != null &&
                    timestamp_ != Timestamp.getDefaultInstance()) {
                timestamp_ =
                        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
            } else {
                timestamp_ = value;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        private void clearTimestamp() {  timestamp_ = null;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @return The type.
         */
        @Override
        public AppUsageEvent.UsageEvent.UsageEventType getType() {
            AppUsageEvent.UsageEvent.UsageEventType result = AppUsageEvent.UsageEvent.UsageEventType.forNumber(type_);
            return result == null ? AppUsageEvent.UsageEvent.UsageEventType.UNRECOGNIZED : result;
        }
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @param value The enum numeric value on the wire for type to set.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         * @param value The type to set.
         */
        private void setType(AppUsageEvent.UsageEvent.UsageEventType value) {
            type_ = value.getNumber();

        }
        /**
         * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static AppUsageEvent.UsageEvent parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppUsageEvent.UsageEvent parseFrom(ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppUsageEvent.UsageEvent parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppUsageEvent.UsageEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppUsageEvent.UsageEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppUsageEvent.UsageEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppUsageEvent.UsageEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AppUsageEvent.UsageEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * defines an app usage event
         * </pre>
         *
         * Protobuf type {@code app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent}
         */
        public static final  class Builder extends
                GeneratedMessageLite.Builder<
                        AppUsageEvent.UsageEvent, Builder> implements
                // @@protoc_insertion_point(builder_implements:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent)
                AppUsageEvent.UsageEventOrBuilder {
            // Construct using app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            @Override
            public Timestamp getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            public Builder setTimestamp(Timestamp value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            public Builder setTimestamp(
                    Timestamp.Builder builderForValue) {
                copyOnWrite();
                instance.setTimestamp(builderForValue.build());
                return this;
            }
            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            public Builder mergeTimestamp(Timestamp value) {
                copyOnWrite();
                instance.mergeTimestamp(value);
                return this;
            }
            /**
             * <code>.google.protobuf.Timestamp timestamp = 1;</code>
             */
            public Builder clearTimestamp() {  copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            /**
             * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
             * @param value The enum numeric value on the wire for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            /**
             * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
             * @return The type.
             */
            @Override
            public AppUsageEvent.UsageEvent.UsageEventType getType() {
                return instance.getType();
            }
            /**
             * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(AppUsageEvent.UsageEvent.UsageEventType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>.usage.AppUsageEvent.UsageEvent.UsageEventType type = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppUsageEvent.UsageEvent();
                }
                case NEW_BUILDER: {
                    return new AppUsageEvent.UsageEvent.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "timestamp_",
                            "type_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t" +
                                    "\u0002\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AppUsageEvent.UsageEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppUsageEvent.UsageEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AppUsageEvent.UsageEvent>(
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


        // @@protoc_insertion_point(class_scope:app.veltafen.companionapp.grpc.usage.AppUsageEvent.UsageEvent)
        private static final AppUsageEvent.UsageEvent DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new AppUsageEvent.UsageEvent();
            GeneratedMessageLite.registerDefaultInstance(
                    UsageEvent.class, DEFAULT_INSTANCE);
        }

        public static AppUsageEvent.UsageEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AppUsageEvent.UsageEvent> PARSER;

        public static com.google.protobuf.Parser<AppUsageEvent.UsageEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;
    /**
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @Override
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string package_name = 1;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>string package_name = 1;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int EVENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<UsageEvent> events_;
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    @Override
    public List<UsageEvent> getEventsList() {
        return events_;
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    public List<? extends UsageEventOrBuilder>
    getEventsOrBuilderList() {
        return events_;
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    @Override
    public int getEventsCount() {
        return events_.size();
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    @Override
    public UsageEvent getEvents(int index) {
        return events_.get(index);
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    public UsageEventOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }
    private void ensureEventsIsMutable() {
        Internal.ProtobufList<UsageEvent> tmp = events_;
        if (!tmp.isModifiable()) {
            events_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void setEvents(
            int index, UsageEvent value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.set(index, value);
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void addEvents(UsageEvent value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(value);
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void addEvents(
            int index, UsageEvent value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(index, value);
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void addAllEvents(
            Iterable<? extends UsageEvent> values) {
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void clearEvents() {
        events_ = emptyProtobufList();
    }
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    private void removeEvents(int index) {
        ensureEventsIsMutable();
        events_.remove(index);
    }

    public static AppUsageEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppUsageEvent parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppUsageEvent parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppUsageEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppUsageEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AppUsageEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppUsageEvent parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppUsageEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppUsageEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppUsageEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppUsageEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppUsageEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppUsageEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * groups all usage events of one app
     * </pre>
     *
     * Protobuf type {@code app.veltafen.companionapp.grpc.usage.AppUsageEvent}
     */
    public static final  class Builder extends
            GeneratedMessageLite.Builder<
                    AppUsageEvent, Builder> implements
            // @@protoc_insertion_point(builder_implements:app.veltafen.companionapp.grpc.usage.AppUsageEvent)
            AppUsageEventOrBuilder {
        // Construct using app.veltafen.companionapp.grpc.usage.AppUsageEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string package_name = 1;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <code>string package_name = 1;</code>
         * @return The bytes for packageName.
         */
        @Override
        public ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <code>string package_name = 1;</code>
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
         * <code>string package_name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <code>string package_name = 1;</code>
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
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        @Override
        public List<UsageEvent> getEventsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getEventsList());
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }/**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        @Override
        public UsageEvent getEvents(int index) {
            return instance.getEvents(index);
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder setEvents(
                int index, UsageEvent value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder setEvents(
                int index, UsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder addEvents(UsageEvent value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder addEvents(
                int index, UsageEvent value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder addEvents(
                UsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder addEvents(
                int index, UsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder addAllEvents(
                Iterable<? extends UsageEvent> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder clearEvents() {
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        /**
         * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:app.veltafen.companionapp.grpc.usage.AppUsageEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppUsageEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageName_",
                        "events_",
                        UsageEvent.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppUsageEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AppUsageEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppUsageEvent>(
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


    // @@protoc_insertion_point(class_scope:app.veltafen.companionapp.grpc.usage.AppUsageEvent)
    private static final AppUsageEvent DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new AppUsageEvent();
        GeneratedMessageLite.registerDefaultInstance(
                AppUsageEvent.class, DEFAULT_INSTANCE);
    }

    public static AppUsageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppUsageEvent> PARSER;

    public static com.google.protobuf.Parser<AppUsageEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
