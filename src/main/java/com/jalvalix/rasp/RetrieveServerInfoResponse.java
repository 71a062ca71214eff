package com.jalvalix.rasp;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code RetrieveServerInfoResponse}: the server version and its capabilities by name.
 */
public final class RetrieveServerInfoResponse extends
        GeneratedMessageLite<RetrieveServerInfoResponse, RetrieveServerInfoResponse.Builder> implements
        RetrieveServerInfoResponseOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int CAPABILITIES_FIELD_NUMBER = 2;
    private static volatile Parser<RetrieveServerInfoResponse> PARSER;
    private static final RetrieveServerInfoResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RetrieveServerInfoResponse();
        GeneratedMessageLite.registerDefaultInstance(RetrieveServerInfoResponse.class, DEFAULT_INSTANCE);
    }

    private RetrieveServerInfoResponse() {
    }

    private int version_;

    @Override
    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {
        version_ = value;
    }

    private void clearVersion() {
        version_ = 0;
    }

    private static final class CapabilitiesDefaultEntryHolder {
        static final MapEntryLite<String, Integer> defaultEntry =
                MapEntryLite.<String, Integer>newDefaultInstance(
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);
    }

    private MapFieldLite<String, Integer> capabilities_ = MapFieldLite.emptyMapField();

    private MapFieldLite<String, Integer> internalGetCapabilities() {
        return capabilities_;
    }

    private MapFieldLite<String, Integer> internalGetMutableCapabilities() {
        if (!capabilities_.isMutable()) {
            capabilities_ = capabilities_.mutableCopy();
        }
        return capabilities_;
    }

    @Override
    public int getCapabilitiesCount() {
        return internalGetCapabilities().size();
    }

    @Override
    public boolean containsCapabilities(String key) {
        key.getClass();
        return internalGetCapabilities().containsKey(key);
    }

    @Override
    public Map<String, Integer> getCapabilitiesMap() {
        return Collections.unmodifiableMap(internalGetCapabilities());
    }

    @Override
    public int getCapabilitiesOrDefault(String key, int defaultValue) {
        key.getClass();
        Map<String, Integer> map = internalGetCapabilities();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public int getCapabilitiesOrThrow(String key) {
        key.getClass();
        Map<String, Integer> map = internalGetCapabilities();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, Integer> getMutableCapabilitiesMap() {
        return internalGetMutableCapabilities();
    }

    public static RetrieveServerInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RetrieveServerInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RetrieveServerInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveServerInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveServerInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveServerInfoResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RetrieveServerInfoResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RetrieveServerInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "version_",
                        "capabilities_",
                        CapabilitiesDefaultEntryHolder.defaultEntry,
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0004\u0002\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RetrieveServerInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RetrieveServerInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RetrieveServerInfoResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RetrieveServerInfoResponse, Builder> implements
            RetrieveServerInfoResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        @Override
        public int getCapabilitiesCount() {
            return instance.getCapabilitiesMap().size();
        }

        @Override
        public boolean containsCapabilities(String key) {
            return instance.getCapabilitiesMap().containsKey(key);
        }

        @Override
        public Map<String, Integer> getCapabilitiesMap() {
            return Collections.unmodifiableMap(instance.getCapabilitiesMap());
        }

        @Override
        public int getCapabilitiesOrDefault(String key, int defaultValue) {
            return instance.getCapabilitiesOrDefault(key, defaultValue);
        }

        @Override
        public int getCapabilitiesOrThrow(String key) {
            return instance.getCapabilitiesOrThrow(key);
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        public Builder putCapabilities(String key, int value) {
            copyOnWrite();
            key.getClass();
            instance.getMutableCapabilitiesMap().put(key, value);
            return this;
        }

        public Builder removeCapabilities(String key) {
            copyOnWrite();
            key.getClass();
            instance.getMutableCapabilitiesMap().remove(key);
            return this;
        }

        public Builder putAllCapabilities(Map<String, Integer> values) {
            copyOnWrite();
            instance.getMutableCapabilitiesMap().putAll(values);
            return this;
        }

        public Builder clearCapabilities() {
            copyOnWrite();
            instance.getMutableCapabilitiesMap().clear();
            return this;
        }

    }
}
