package com.jalvalix.rasp;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code OperationStatus}: whether an update call was carried out.
 */
public final class OperationStatus extends
        GeneratedMessageLite<OperationStatus, OperationStatus.Builder> implements
        OperationStatusOrBuilder {
    public static final int SUCCESSFUL_FIELD_NUMBER = 1;
    private static volatile Parser<OperationStatus> PARSER;
    private static final OperationStatus DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OperationStatus();
        GeneratedMessageLite.registerDefaultInstance(OperationStatus.class, DEFAULT_INSTANCE);
    }

    private OperationStatus() {
    }

    private boolean successful_;

    @Override
    public boolean getSuccessful() {
        return successful_;
    }

    private void setSuccessful(boolean value) {
        successful_ = value;
    }

    private void clearSuccessful() {
        successful_ = false;
    }

    public static OperationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OperationStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OperationStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperationStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperationStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperationStatus parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OperationStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperationStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "successful_",
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<OperationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OperationStatus>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<OperationStatus, Builder> implements
            OperationStatusOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean getSuccessful() {
            return instance.getSuccessful();
        }

        public Builder setSuccessful(boolean value) {
            copyOnWrite();
            instance.setSuccessful(value);
            return this;
        }

        public Builder clearSuccessful() {
            copyOnWrite();
            instance.clearSuccessful();
            return this;
        }

    }
}
