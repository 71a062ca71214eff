package com.jalvalix.rasp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdateStatusRequest extends
        GeneratedMessageLite<UpdateStatusRequest, UpdateStatusRequest.Builder> implements
        UpdateStatusRequestOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int DETECTED_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateStatusRequest> PARSER;
    private static final UpdateStatusRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UpdateStatusRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateStatusRequest.class, DEFAULT_INSTANCE);
    }

    private int status_;
    private int detected_;

    private UpdateStatusRequest() {
    }

    public static UpdateStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateStatusRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateStatusRequest parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateStatusRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateStatusRequest parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateStatusRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateStatusRequest parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateStatusRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateStatusRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateStatusRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateStatusRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateStatusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "status_",
                        "detected_"
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                "\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UpdateStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UpdateStatusRequest>(DEFAULT_INSTANCE);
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

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    @Override
    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();

    }

    private void clearStatus() {

        this.status_ = 0;
    }

    @Override
    public int getDetectedValue() {
        return this.detected_;
    }

    @Override
    public Detected getDetected() {
        Detected result = Detected.forNumber(this.detected_);
        return result == null ? Detected.UNRECOGNIZED : result;
    }

    private void setDetectedValue(int value) {
        this.detected_ = value;
    }

    private void setDetected(Detected value) {
        this.detected_ = value.getNumber();

    }

    private void clearDetected() {

        this.detected_ = 0;
    }

    public enum Status implements Internal.EnumLite {
        ROOT(0),
        DEBUG_MODE(3),
        VPN(4),
        BLUETOOTH(5),
        NFC(6),
        CONNECTED_TO_OPEN_WIFI(7),
        GEOLOCATION(8),
        UNKNOWN_SOURCES(9),
        NOT_UP_TO_DATE(10),
        CUSTOM_HOSTS(11),
        MAN_IN_THE_MIDDLE(12),
        ACCESSIBILITY_OPTION(13),
        SE_LINUX_PERMISSIVE(14),
        DEVICE_ENCRYPTION(15),
        DEVELOPER_MODE(16),
        ROGUE_ACCESS_POINT(17),
        ROGUE_CELL_TOWER(18),
        ARP_POISONING(19),
        UNRECOGNIZED(-1);
        public static final int ROOT_VALUE = 0;
        public static final int DEBUG_MODE_VALUE = 3;
        public static final int VPN_VALUE = 4;
        public static final int BLUETOOTH_VALUE = 5;
        public static final int NFC_VALUE = 6;
        public static final int CONNECTED_TO_OPEN_WIFI_VALUE = 7;
        public static final int GEOLOCATION_VALUE = 8;
        public static final int UNKNOWN_SOURCES_VALUE = 9;
        public static final int NOT_UP_TO_DATE_VALUE = 10;
        public static final int CUSTOM_HOSTS_VALUE = 11;
        public static final int MAN_IN_THE_MIDDLE_VALUE = 12;
        public static final int ACCESSIBILITY_OPTION_VALUE = 13;
        public static final int SE_LINUX_PERMISSIVE_VALUE = 14;
        public static final int DEVICE_ENCRYPTION_VALUE = 15;
        public static final int DEVELOPER_MODE_VALUE = 16;
        public static final int ROGUE_ACCESS_POINT_VALUE = 17;
        public static final int ROGUE_CELL_TOWER_VALUE = 18;
        public static final int ARP_POISONING_VALUE = 19;
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return ROOT;
                case 3:
                    return DEBUG_MODE;
                case 4:
                    return VPN;
                case 5:
                    return BLUETOOTH;
                case 6:
                    return NFC;
                case 7:
                    return CONNECTED_TO_OPEN_WIFI;
                case 8:
                    return GEOLOCATION;
                case 9:
                    return UNKNOWN_SOURCES;
                case 10:
                    return NOT_UP_TO_DATE;
                case 11:
                    return CUSTOM_HOSTS;
                case 12:
                    return MAN_IN_THE_MIDDLE;
                case 13:
                    return ACCESSIBILITY_OPTION;
                case 14:
                    return SE_LINUX_PERMISSIVE;
                case 15:
                    return DEVICE_ENCRYPTION;
                case 16:
                    return DEVELOPER_MODE;
                case 17:
                    return ROGUE_ACCESS_POINT;
                case 18:
                    return ROGUE_CELL_TOWER;
                case 19:
                    return ARP_POISONING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        private static final class StatusVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new StatusVerifier();

            private StatusVerifier() {
            }

            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }

    }

    public enum Detected implements Internal.EnumLite {
        NO(0),
        YES(1),
        UNRECOGNIZED(-1);
        public static final int NO_VALUE = 0;
        public static final int YES_VALUE = 1;
        private static final Internal.EnumLiteMap<
                Detected> internalValueMap =
                new Internal.EnumLiteMap<Detected>() {
                    public Detected findValueByNumber(int number) {
                        return Detected.forNumber(number);
                    }
                };

        private final int value;

        Detected(int value) {
            this.value = value;
        }

        @Deprecated
        public static Detected valueOf(int value) {
            return forNumber(value);
        }

        public static Detected forNumber(int value) {
            switch (value) {
                case 0:
                    return NO;
                case 1:
                    return YES;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Detected>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return DetectedVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        private static final class DetectedVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new DetectedVerifier();

            private DetectedVerifier() {
            }

            public boolean isInRange(int number) {
                return Detected.forNumber(number) != null;
            }
        }

    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UpdateStatusRequest, Builder> implements
            UpdateStatusRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        @Override
        public Status getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public int getDetectedValue() {
            return instance.getDetectedValue();
        }

        public Builder setDetectedValue(int value) {
            copyOnWrite();
            instance.setDetectedValue(value);
            return this;
        }

        @Override
        public Detected getDetected() {
            return instance.getDetected();
        }

        public Builder setDetected(Detected value) {
            copyOnWrite();
            instance.setDetected(value);
            return this;
        }

        public Builder clearDetected() {
            copyOnWrite();
            instance.clearDetected();
            return this;
        }

    }

}
