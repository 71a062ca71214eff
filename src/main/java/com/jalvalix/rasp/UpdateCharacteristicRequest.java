package com.jalvalix.rasp;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code UpdateCharacteristicRequest}: one device characteristic and its new value.
 */
public final class UpdateCharacteristicRequest extends
        GeneratedMessageLite<UpdateCharacteristicRequest, UpdateCharacteristicRequest.Builder> implements
        UpdateCharacteristicRequestOrBuilder {
    public static final int CHARACTERISTIC_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateCharacteristicRequest> PARSER;
    private static final UpdateCharacteristicRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UpdateCharacteristicRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateCharacteristicRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateCharacteristicRequest() {
        value_ = "";
    }

    private int characteristic_;

    @Override
    public int getCharacteristicValue() {
        return characteristic_;
    }

    @Override
    public Characteristic getCharacteristic() {
        Characteristic result = Characteristic.forNumber(characteristic_);
        return result == null ? Characteristic.UNRECOGNIZED : result;
    }

    private void setCharacteristicValue(int value) {
        characteristic_ = value;
    }

    private void setCharacteristic(Characteristic value) {
        characteristic_ = value.getNumber();
    }

    private void clearCharacteristic() {
        characteristic_ = 0;
    }

    private String value_;

    @Override
    public String getValue() {
        return value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    private void setValue(String value) {
        value.getClass();
        value_ = value;
    }

    private void clearValue() {
        value_ = getDefaultInstance().getValue();
    }

    public enum Characteristic implements Internal.EnumLite {
        MANUFACTURER(0),
        MODEL(1),
        SERIAL(2),
        KNOX_VERSION(3),
        IMEI(4),
        SECURITY_PATCH(5),
        UNRECOGNIZED(-1);
        public static final int MANUFACTURER_VALUE = 0;
        public static final int MODEL_VALUE = 1;
        public static final int SERIAL_VALUE = 2;
        public static final int KNOX_VERSION_VALUE = 3;
        public static final int IMEI_VALUE = 4;
        public static final int SECURITY_PATCH_VALUE = 5;
        private static final Internal.EnumLiteMap<Characteristic> internalValueMap =
                new Internal.EnumLiteMap<Characteristic>() {
                    public Characteristic findValueByNumber(int number) {
                        return Characteristic.forNumber(number);
                    }
                };

        private final int value;

        Characteristic(int value) {
            this.value = value;
        }

        public static Characteristic forNumber(int value) {
            switch (value) {
                case 0:
                    return MANUFACTURER;
                case 1:
                    return MODEL;
                case 2:
                    return SERIAL;
                case 3:
                    return KNOX_VERSION;
                case 4:
                    return IMEI;
                case 5:
                    return SECURITY_PATCH;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Characteristic> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public static UpdateCharacteristicRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateCharacteristicRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateCharacteristicRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateCharacteristicRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateCharacteristicRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateCharacteristicRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateCharacteristicRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateCharacteristicRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "characteristic_",
                        "value_",
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UpdateCharacteristicRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateCharacteristicRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateCharacteristicRequest>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<UpdateCharacteristicRequest, Builder> implements
            UpdateCharacteristicRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCharacteristicValue() {
            return instance.getCharacteristicValue();
        }

        @Override
        public Characteristic getCharacteristic() {
            return instance.getCharacteristic();
        }

        @Override
        public String getValue() {
            return instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }

        public Builder setCharacteristicValue(int value) {
            copyOnWrite();
            instance.setCharacteristicValue(value);
            return this;
        }

        public Builder setCharacteristic(Characteristic value) {
            copyOnWrite();
            instance.setCharacteristic(value);
            return this;
        }

        public Builder clearCharacteristic() {
            copyOnWrite();
            instance.clearCharacteristic();
            return this;
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }

    }
}
