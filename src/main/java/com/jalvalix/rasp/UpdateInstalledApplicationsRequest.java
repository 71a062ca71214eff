package com.jalvalix.rasp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code UpdateInstalledApplicationsRequest}: the applications installed on the device.
 */
public final class UpdateInstalledApplicationsRequest extends
        GeneratedMessageLite<UpdateInstalledApplicationsRequest, UpdateInstalledApplicationsRequest.Builder> implements
        UpdateInstalledApplicationsRequestOrBuilder {
    public static final int APPLICATIONS_FIELD_NUMBER = 1;
    private static volatile Parser<UpdateInstalledApplicationsRequest> PARSER;
    private static final UpdateInstalledApplicationsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UpdateInstalledApplicationsRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateInstalledApplicationsRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateInstalledApplicationsRequest() {
    }

    private Internal.ProtobufList<ApplicationMetadataModel> applications_ = emptyProtobufList();

    @Override
    public List<ApplicationMetadataModel> getApplicationsList() {
        return applications_;
    }

    @Override
    public int getApplicationsCount() {
        return applications_.size();
    }

    @Override
    public ApplicationMetadataModel getApplications(int index) {
        return applications_.get(index);
    }

    private void ensureApplicationsIsMutable() {
        Internal.ProtobufList<ApplicationMetadataModel> tmp = applications_;
        if (!tmp.isModifiable()) {
            applications_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setApplications(int index, ApplicationMetadataModel value) {
        value.getClass();
        ensureApplicationsIsMutable();
        applications_.set(index, value);
    }

    private void addApplications(ApplicationMetadataModel value) {
        value.getClass();
        ensureApplicationsIsMutable();
        applications_.add(value);
    }

    private void addAllApplications(Iterable<? extends ApplicationMetadataModel> values) {
        ensureApplicationsIsMutable();
        AbstractMessageLite.addAll(values, applications_);
    }

    private void clearApplications() {
        applications_ = emptyProtobufList();
    }

    public static UpdateInstalledApplicationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateInstalledApplicationsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateInstalledApplicationsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateInstalledApplicationsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateInstalledApplicationsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateInstalledApplicationsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateInstalledApplicationsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateInstalledApplicationsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "applications_",
                        ApplicationMetadataModel.class,
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UpdateInstalledApplicationsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateInstalledApplicationsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateInstalledApplicationsRequest>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<UpdateInstalledApplicationsRequest, Builder> implements
            UpdateInstalledApplicationsRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<ApplicationMetadataModel> getApplicationsList() {
            return Collections.unmodifiableList(instance.getApplicationsList());
        }

        @Override
        public int getApplicationsCount() {
            return instance.getApplicationsCount();
        }

        @Override
        public ApplicationMetadataModel getApplications(int index) {
            return instance.getApplications(index);
        }

        public Builder setApplications(int index, ApplicationMetadataModel value) {
            copyOnWrite();
            instance.setApplications(index, value);
            return this;
        }

        public Builder addApplications(ApplicationMetadataModel value) {
            copyOnWrite();
            instance.addApplications(value);
            return this;
        }

        public Builder addAllApplications(Iterable<? extends ApplicationMetadataModel> values) {
            copyOnWrite();
            instance.addAllApplications(values);
            return this;
        }

        public Builder clearApplications() {
            copyOnWrite();
            instance.clearApplications();
            return this;
        }

    }
}
