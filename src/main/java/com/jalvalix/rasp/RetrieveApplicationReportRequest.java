package com.jalvalix.rasp;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RetrieveApplicationReportRequest}: the inputs to retrieve the report of an application.
 */
public final class RetrieveApplicationReportRequest extends
        GeneratedMessageLite<RetrieveApplicationReportRequest, RetrieveApplicationReportRequest.Builder> implements
        RetrieveApplicationReportRequestOrBuilder {
    public static final int APPLICATION_FIELD_NUMBER = 1;
    private static volatile Parser<RetrieveApplicationReportRequest> PARSER;
    private static final RetrieveApplicationReportRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RetrieveApplicationReportRequest();
        GeneratedMessageLite.registerDefaultInstance(RetrieveApplicationReportRequest.class, DEFAULT_INSTANCE);
    }

    private RetrieveApplicationReportRequest() {
    }

    private ApplicationMetadataModel application_;

    @Override
    public boolean hasApplication() {
        return application_ != null;
    }

    @Override
    public ApplicationMetadataModel getApplication() {
        return application_ == null ? ApplicationMetadataModel.getDefaultInstance() : application_;
    }

    private void setApplication(ApplicationMetadataModel value) {
        value.getClass();
        application_ = value;
    }

    private void clearApplication() {
        application_ = null;
    }

    public static RetrieveApplicationReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RetrieveApplicationReportRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RetrieveApplicationReportRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveApplicationReportRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveApplicationReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveApplicationReportRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RetrieveApplicationReportRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RetrieveApplicationReportRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "application_",
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RetrieveApplicationReportRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RetrieveApplicationReportRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RetrieveApplicationReportRequest>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<RetrieveApplicationReportRequest, Builder> implements
            RetrieveApplicationReportRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasApplication() {
            return instance.hasApplication();
        }

        @Override
        public ApplicationMetadataModel getApplication() {
            return instance.getApplication();
        }

        public Builder setApplication(ApplicationMetadataModel value) {
            copyOnWrite();
            instance.setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            instance.clearApplication();
            return this;
        }

    }
}
