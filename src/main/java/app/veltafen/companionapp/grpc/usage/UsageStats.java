package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UsageStats extends
        com.google.protobuf.GeneratedMessageLite<UsageStats, UsageStats.Builder> implements
        UsageStatsOrBuilder {
    private UsageStats() {
        secret_ = "";
        namespace_ = "";
        deviceId_ = "";
        deviceNetworkStats_ = emptyProtobufList();
        appUsageEvents_ = emptyProtobufList();
        appNetworkStats_ = emptyProtobufList();
        appUsageDurations_ = emptyProtobufList();
        enterpriseId_ = "";
    }

    public static final int SECRET_FIELD_NUMBER = 1;
    public static final int NAMESPACE_FIELD_NUMBER = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int DEVICE_NETWORK_STATS_FIELD_NUMBER = 4;
    public static final int APP_USAGE_EVENTS_FIELD_NUMBER = 5;
    public static final int APP_NETWORK_STATS_FIELD_NUMBER = 6;
    public static final int APP_USAGE_DURATIONS_FIELD_NUMBER = 7;
    public static final int ENTERPRISE_ID_FIELD_NUMBER = 8;
    private static final UsageStats DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UsageStats();
        GeneratedMessageLite.registerDefaultInstance(UsageStats.class, DEFAULT_INSTANCE);
    }

    private String secret_;
    private String namespace_;
    private String deviceId_;
    private Internal.ProtobufList<DeviceNetworkStats> deviceNetworkStats_;
    private Internal.ProtobufList<AppUsageEvent> appUsageEvents_;
    private Internal.ProtobufList<AppNetworkStats> appNetworkStats_;
    private Internal.ProtobufList<AppUsageDuration> appUsageDurations_;
    private String enterpriseId_;
    private static volatile com.google.protobuf.Parser<UsageStats> PARSER;

    public static UsageStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UsageStats> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UsageStats parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageStats parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageStats parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageStats parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageStats parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageStats parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageStats parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageStats parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsageStats parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageStats parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UsageStats parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageStats parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UsageStats prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public String getSecret() {
        return secret_;
    }

    @Override
    public com.google.protobuf.ByteString
    getSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(secret_);
    }

    private void setSecret(
            String value) {
        value.getClass();
        secret_ = value;
    }

    private void clearSecret() {
        secret_ = getDefaultInstance().getSecret();
    }

    private void setSecretBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        secret_ = value.toStringUtf8();
    }

    @Override
    public String getNamespace() {
        return namespace_;
    }

    @Override
    public com.google.protobuf.ByteString
    getNamespaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
    }

    private void setNamespace(
            String value) {
        value.getClass();
        namespace_ = value;
    }

    private void clearNamespace() {
        namespace_ = getDefaultInstance().getNamespace();
    }

    private void setNamespaceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        namespace_ = value.toStringUtf8();
    }

    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    @Override
    public com.google.protobuf.ByteString
    getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }

    private void setDeviceId(
            String value) {
        value.getClass();
        deviceId_ = value;
    }

    private void clearDeviceId() {
        deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();
    }

    @Override
    public List<DeviceNetworkStats> getDeviceNetworkStatsList() {
        return deviceNetworkStats_;
    }

    public List<? extends DeviceNetworkStatsOrBuilder>
    getDeviceNetworkStatsOrBuilderList() {
        return deviceNetworkStats_;
    }

    @Override
    public int getDeviceNetworkStatsCount() {
        return deviceNetworkStats_.size();
    }

    @Override
    public DeviceNetworkStats getDeviceNetworkStats(int index) {
        return deviceNetworkStats_.get(index);
    }

    public DeviceNetworkStatsOrBuilder getDeviceNetworkStatsOrBuilder(
            int index) {
        return deviceNetworkStats_.get(index);
    }

    private void ensureDeviceNetworkStatsIsMutable() {
        Internal.ProtobufList<DeviceNetworkStats> tmp = deviceNetworkStats_;
        if (!tmp.isModifiable()) {
            deviceNetworkStats_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDeviceNetworkStats(
            int index, DeviceNetworkStats value) {
        value.getClass();
        ensureDeviceNetworkStatsIsMutable();
        deviceNetworkStats_.set(index, value);
    }

    private void addDeviceNetworkStats(DeviceNetworkStats value) {
        value.getClass();
        ensureDeviceNetworkStatsIsMutable();
        deviceNetworkStats_.add(value);
    }

    private void addDeviceNetworkStats(
            int index, DeviceNetworkStats value) {
        value.getClass();
        ensureDeviceNetworkStatsIsMutable();
        deviceNetworkStats_.add(index, value);
    }

    private void addAllDeviceNetworkStats(
            Iterable<? extends DeviceNetworkStats> values) {
        ensureDeviceNetworkStatsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, deviceNetworkStats_);
    }

    private void clearDeviceNetworkStats() {
        deviceNetworkStats_ = emptyProtobufList();
    }

    private void removeDeviceNetworkStats(int index) {
        ensureDeviceNetworkStatsIsMutable();
        deviceNetworkStats_.remove(index);
    }

    @Override
    public List<AppUsageEvent> getAppUsageEventsList() {
        return appUsageEvents_;
    }

    public List<? extends AppUsageEventOrBuilder>
    getAppUsageEventsOrBuilderList() {
        return appUsageEvents_;
    }

    @Override
    public int getAppUsageEventsCount() {
        return appUsageEvents_.size();
    }

    @Override
    public AppUsageEvent getAppUsageEvents(int index) {
        return appUsageEvents_.get(index);
    }

    public AppUsageEventOrBuilder getAppUsageEventsOrBuilder(
            int index) {
        return appUsageEvents_.get(index);
    }

    private void ensureAppUsageEventsIsMutable() {
        Internal.ProtobufList<AppUsageEvent> tmp = appUsageEvents_;
        if (!tmp.isModifiable()) {
            appUsageEvents_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAppUsageEvents(
            int index, AppUsageEvent value) {
        value.getClass();
        ensureAppUsageEventsIsMutable();
        appUsageEvents_.set(index, value);
    }

    private void addAppUsageEvents(AppUsageEvent value) {
        value.getClass();
        ensureAppUsageEventsIsMutable();
        appUsageEvents_.add(value);
    }

    private void addAppUsageEvents(
            int index, AppUsageEvent value) {
        value.getClass();
        ensureAppUsageEventsIsMutable();
        appUsageEvents_.add(index, value);
    }

    private void addAllAppUsageEvents(
            Iterable<? extends AppUsageEvent> values) {
        ensureAppUsageEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, appUsageEvents_);
    }

    private void clearAppUsageEvents() {
        appUsageEvents_ = emptyProtobufList();
    }

    private void removeAppUsageEvents(int index) {
        ensureAppUsageEventsIsMutable();
        appUsageEvents_.remove(index);
    }

    @Override
    public List<AppNetworkStats> getAppNetworkStatsList() {
        return appNetworkStats_;
    }

    public List<? extends AppNetworkStatsOrBuilder>
    getAppNetworkStatsOrBuilderList() {
        return appNetworkStats_;
    }

    @Override
    public int getAppNetworkStatsCount() {
        return appNetworkStats_.size();
    }

    @Override
    public AppNetworkStats getAppNetworkStats(int index) {
        return appNetworkStats_.get(index);
    }

    public AppNetworkStatsOrBuilder getAppNetworkStatsOrBuilder(
            int index) {
        return appNetworkStats_.get(index);
    }

    private void ensureAppNetworkStatsIsMutable() {
        Internal.ProtobufList<AppNetworkStats> tmp = appNetworkStats_;
        if (!tmp.isModifiable()) {
            appNetworkStats_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAppNetworkStats(
            int index, AppNetworkStats value) {
        value.getClass();
        ensureAppNetworkStatsIsMutable();
        appNetworkStats_.set(index, value);
    }

    private void addAppNetworkStats(AppNetworkStats value) {
        value.getClass();
        ensureAppNetworkStatsIsMutable();
        appNetworkStats_.add(value);
    }

    private void addAppNetworkStats(
            int index, AppNetworkStats value) {
        value.getClass();
        ensureAppNetworkStatsIsMutable();
        appNetworkStats_.add(index, value);
    }

    private void addAllAppNetworkStats(
            Iterable<? extends AppNetworkStats> values) {
        ensureAppNetworkStatsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, appNetworkStats_);
    }

    private void clearAppNetworkStats() {
        appNetworkStats_ = emptyProtobufList();
    }

    private void removeAppNetworkStats(int index) {
        ensureAppNetworkStatsIsMutable();
        appNetworkStats_.remove(index);
    }

    @Override
    public List<AppUsageDuration> getAppUsageDurationsList() {
        return appUsageDurations_;
    }

    public List<? extends AppUsageDurationOrBuilder>
    getAppUsageDurationsOrBuilderList() {
        return appUsageDurations_;
    }

    @Override
    public int getAppUsageDurationsCount() {
        return appUsageDurations_.size();
    }

    @Override
    public AppUsageDuration getAppUsageDurations(int index) {
        return appUsageDurations_.get(index);
    }

    public AppUsageDurationOrBuilder getAppUsageDurationsOrBuilder(
            int index) {
        return appUsageDurations_.get(index);
    }

    private void ensureAppUsageDurationsIsMutable() {
        Internal.ProtobufList<AppUsageDuration> tmp = appUsageDurations_;
        if (!tmp.isModifiable()) {
            appUsageDurations_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAppUsageDurations(
            int index, AppUsageDuration value) {
        value.getClass();
        ensureAppUsageDurationsIsMutable();
        appUsageDurations_.set(index, value);
    }

    private void addAppUsageDurations(AppUsageDuration value) {
        value.getClass();
        ensureAppUsageDurationsIsMutable();
        appUsageDurations_.add(value);
    }

    private void addAppUsageDurations(
            int index, AppUsageDuration value) {
        value.getClass();
        ensureAppUsageDurationsIsMutable();
        appUsageDurations_.add(index, value);
    }

    private void addAllAppUsageDurations(
            Iterable<? extends AppUsageDuration> values) {
        ensureAppUsageDurationsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, appUsageDurations_);
    }

    private void clearAppUsageDurations() {
        appUsageDurations_ = emptyProtobufList();
    }

    private void removeAppUsageDurations(int index) {
        ensureAppUsageDurationsIsMutable();
        appUsageDurations_.remove(index);
    }

    @Override
    public String getEnterpriseId() {
        return enterpriseId_;
    }

    @Override
    public com.google.protobuf.ByteString
    getEnterpriseIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(enterpriseId_);
    }

    private void setEnterpriseId(
            String value) {
        value.getClass();
        enterpriseId_ = value;
    }

    private void clearEnterpriseId() {
        enterpriseId_ = getDefaultInstance().getEnterpriseId();
    }

    private void setEnterpriseIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        enterpriseId_ = value.toStringUtf8();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UsageStats();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "secret_",
                        "namespace_",
                        "deviceId_",
                        "deviceNetworkStats_",
                        DeviceNetworkStats.class,
                        "appUsageEvents_",
                        AppUsageEvent.class,
                        "appNetworkStats_",
                        AppNetworkStats.class,
                        "appUsageDurations_",
                        AppUsageDuration.class,
                        "enterpriseId_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UsageStats> parser = PARSER;
                if (parser == null) {
                    synchronized (UsageStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UsageStats>(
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UsageStats, Builder> implements
            UsageStatsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getSecret() {
            return instance.getSecret();
        }

        @Override
        public com.google.protobuf.ByteString
        getSecretBytes() {
            return instance.getSecretBytes();
        }

        public Builder setSecret(
                String value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }

        public Builder clearSecret() {
            copyOnWrite();
            instance.clearSecret();
            return this;
        }

        public Builder setSecretBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSecretBytes(value);
            return this;
        }

        @Override
        public String getNamespace() {
            return instance.getNamespace();
        }

        @Override
        public com.google.protobuf.ByteString
        getNamespaceBytes() {
            return instance.getNamespaceBytes();
        }

        public Builder setNamespace(
                String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }

        public Builder clearNamespace() {
            copyOnWrite();
            instance.clearNamespace();
            return this;
        }

        public Builder setNamespaceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNamespaceBytes(value);
            return this;
        }

        @Override
        public String getDeviceId() {
            return instance.getDeviceId();
        }

        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }

        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }

        public Builder setDeviceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceIdBytes(value);
            return this;
        }

        @Override
        public List<DeviceNetworkStats> getDeviceNetworkStatsList() {
            return Collections.unmodifiableList(
                    instance.getDeviceNetworkStatsList());
        }

        @Override
        public int getDeviceNetworkStatsCount() {
            return instance.getDeviceNetworkStatsCount();
        }

        @Override
        public DeviceNetworkStats getDeviceNetworkStats(int index) {
            return instance.getDeviceNetworkStats(index);
        }

        public Builder setDeviceNetworkStats(
                int index, DeviceNetworkStats value) {
            copyOnWrite();
            instance.setDeviceNetworkStats(index, value);
            return this;
        }

        public Builder setDeviceNetworkStats(
                int index, DeviceNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.setDeviceNetworkStats(index, builderForValue.build());
            return this;
        }

        public Builder addDeviceNetworkStats(DeviceNetworkStats value) {
            copyOnWrite();
            instance.addDeviceNetworkStats(value);
            return this;
        }

        public Builder addDeviceNetworkStats(
                int index, DeviceNetworkStats value) {
            copyOnWrite();
            instance.addDeviceNetworkStats(index, value);
            return this;
        }

        public Builder addDeviceNetworkStats(
                DeviceNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.addDeviceNetworkStats(builderForValue.build());
            return this;
        }

        public Builder addDeviceNetworkStats(
                int index, DeviceNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.addDeviceNetworkStats(index, builderForValue.build());
            return this;
        }

        public Builder addAllDeviceNetworkStats(
                Iterable<? extends DeviceNetworkStats> values) {
            copyOnWrite();
            instance.addAllDeviceNetworkStats(values);
            return this;
        }

        public Builder clearDeviceNetworkStats() {
            copyOnWrite();
            instance.clearDeviceNetworkStats();
            return this;
        }

        public Builder removeDeviceNetworkStats(int index) {
            copyOnWrite();
            instance.removeDeviceNetworkStats(index);
            return this;
        }

        @Override
        public List<AppUsageEvent> getAppUsageEventsList() {
            return Collections.unmodifiableList(
                    instance.getAppUsageEventsList());
        }

        @Override
        public int getAppUsageEventsCount() {
            return instance.getAppUsageEventsCount();
        }

        @Override
        public AppUsageEvent getAppUsageEvents(int index) {
            return instance.getAppUsageEvents(index);
        }

        public Builder setAppUsageEvents(
                int index, AppUsageEvent value) {
            copyOnWrite();
            instance.setAppUsageEvents(index, value);
            return this;
        }

        public Builder setAppUsageEvents(
                int index, AppUsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setAppUsageEvents(index, builderForValue.build());
            return this;
        }

        public Builder addAppUsageEvents(AppUsageEvent value) {
            copyOnWrite();
            instance.addAppUsageEvents(value);
            return this;
        }

        public Builder addAppUsageEvents(
                int index, AppUsageEvent value) {
            copyOnWrite();
            instance.addAppUsageEvents(index, value);
            return this;
        }

        public Builder addAppUsageEvents(
                AppUsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addAppUsageEvents(builderForValue.build());
            return this;
        }

        public Builder addAppUsageEvents(
                int index, AppUsageEvent.Builder builderForValue) {
            copyOnWrite();
            instance.addAppUsageEvents(index, builderForValue.build());
            return this;
        }

        public Builder addAllAppUsageEvents(
                Iterable<? extends AppUsageEvent> values) {
            copyOnWrite();
            instance.addAllAppUsageEvents(values);
            return this;
        }

        public Builder clearAppUsageEvents() {
            copyOnWrite();
            instance.clearAppUsageEvents();
            return this;
        }

        public Builder removeAppUsageEvents(int index) {
            copyOnWrite();
            instance.removeAppUsageEvents(index);
            return this;
        }

        @Override
        public List<AppNetworkStats> getAppNetworkStatsList() {
            return Collections.unmodifiableList(
                    instance.getAppNetworkStatsList());
        }

        @Override
        public int getAppNetworkStatsCount() {
            return instance.getAppNetworkStatsCount();
        }

        @Override
        public AppNetworkStats getAppNetworkStats(int index) {
            return instance.getAppNetworkStats(index);
        }

        public Builder setAppNetworkStats(
                int index, AppNetworkStats value) {
            copyOnWrite();
            instance.setAppNetworkStats(index, value);
            return this;
        }

        public Builder setAppNetworkStats(
                int index, AppNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.setAppNetworkStats(index, builderForValue.build());
            return this;
        }

        public Builder addAppNetworkStats(AppNetworkStats value) {
            copyOnWrite();
            instance.addAppNetworkStats(value);
            return this;
        }

        public Builder addAppNetworkStats(
                int index, AppNetworkStats value) {
            copyOnWrite();
            instance.addAppNetworkStats(index, value);
            return this;
        }

        public Builder addAppNetworkStats(
                AppNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.addAppNetworkStats(builderForValue.build());
            return this;
        }

        public Builder addAppNetworkStats(
                int index, AppNetworkStats.Builder builderForValue) {
            copyOnWrite();
            instance.addAppNetworkStats(index, builderForValue.build());
            return this;
        }

        public Builder addAllAppNetworkStats(
                Iterable<? extends AppNetworkStats> values) {
            copyOnWrite();
            instance.addAllAppNetworkStats(values);
            return this;
        }

        public Builder clearAppNetworkStats() {
            copyOnWrite();
            instance.clearAppNetworkStats();
            return this;
        }

        public Builder removeAppNetworkStats(int index) {
            copyOnWrite();
            instance.removeAppNetworkStats(index);
            return this;
        }

        @Override
        public List<AppUsageDuration> getAppUsageDurationsList() {
            return Collections.unmodifiableList(
                    instance.getAppUsageDurationsList());
        }

        @Override
        public int getAppUsageDurationsCount() {
            return instance.getAppUsageDurationsCount();
        }

        @Override
        public AppUsageDuration getAppUsageDurations(int index) {
            return instance.getAppUsageDurations(index);
        }

        public Builder setAppUsageDurations(
                int index, AppUsageDuration value) {
            copyOnWrite();
            instance.setAppUsageDurations(index, value);
            return this;
        }

        public Builder setAppUsageDurations(
                int index, AppUsageDuration.Builder builderForValue) {
            copyOnWrite();
            instance.setAppUsageDurations(index, builderForValue.build());
            return this;
        }

        public Builder addAppUsageDurations(AppUsageDuration value) {
            copyOnWrite();
            instance.addAppUsageDurations(value);
            return this;
        }

        public Builder addAppUsageDurations(
                int index, AppUsageDuration value) {
            copyOnWrite();
            instance.addAppUsageDurations(index, value);
            return this;
        }

        public Builder addAppUsageDurations(
                AppUsageDuration.Builder builderForValue) {
            copyOnWrite();
            instance.addAppUsageDurations(builderForValue.build());
            return this;
        }

        public Builder addAppUsageDurations(
                int index, AppUsageDuration.Builder builderForValue) {
            copyOnWrite();
            instance.addAppUsageDurations(index, builderForValue.build());
            return this;
        }

        public Builder addAllAppUsageDurations(
                Iterable<? extends AppUsageDuration> values) {
            copyOnWrite();
            instance.addAllAppUsageDurations(values);
            return this;
        }

        public Builder clearAppUsageDurations() {
            copyOnWrite();
            instance.clearAppUsageDurations();
            return this;
        }

        public Builder removeAppUsageDurations(int index) {
            copyOnWrite();
            instance.removeAppUsageDurations(index);
            return this;
        }

        @Override
        public String getEnterpriseId() {
            return instance.getEnterpriseId();
        }

        @Override
        public com.google.protobuf.ByteString
        getEnterpriseIdBytes() {
            return instance.getEnterpriseIdBytes();
        }

        public Builder setEnterpriseId(
                String value) {
            copyOnWrite();
            instance.setEnterpriseId(value);
            return this;
        }

        public Builder clearEnterpriseId() {
            copyOnWrite();
            instance.clearEnterpriseId();
            return this;
        }

        public Builder setEnterpriseIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEnterpriseIdBytes(value);
            return this;
        }
    }
}
