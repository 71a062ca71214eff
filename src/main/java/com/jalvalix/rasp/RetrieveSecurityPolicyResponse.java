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
 * Protobuf type {@code RetrieveSecurityPolicyResponse}: the security policy of the device, one entry a kind.
 */
public final class RetrieveSecurityPolicyResponse extends
        GeneratedMessageLite<RetrieveSecurityPolicyResponse, RetrieveSecurityPolicyResponse.Builder> implements
        RetrieveSecurityPolicyResponseOrBuilder {
    public static final int POLICIES_FIELD_NUMBER = 1;
    private static volatile Parser<RetrieveSecurityPolicyResponse> PARSER;
    private static final RetrieveSecurityPolicyResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RetrieveSecurityPolicyResponse();
        GeneratedMessageLite.registerDefaultInstance(RetrieveSecurityPolicyResponse.class, DEFAULT_INSTANCE);
    }

    private RetrieveSecurityPolicyResponse() {
    }

    private Internal.ProtobufList<Entry> policies_ = emptyProtobufList();

    @Override
    public List<Entry> getPoliciesList() {
        return policies_;
    }

    @Override
    public int getPoliciesCount() {
        return policies_.size();
    }

    @Override
    public Entry getPolicies(int index) {
        return policies_.get(index);
    }

    private void ensurePoliciesIsMutable() {
        Internal.ProtobufList<Entry> tmp = policies_;
        if (!tmp.isModifiable()) {
            policies_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPolicies(int index, Entry value) {
        value.getClass();
        ensurePoliciesIsMutable();
        policies_.set(index, value);
    }

    private void addPolicies(Entry value) {
        value.getClass();
        ensurePoliciesIsMutable();
        policies_.add(value);
    }

    private void addAllPolicies(Iterable<? extends Entry> values) {
        ensurePoliciesIsMutable();
        AbstractMessageLite.addAll(values, policies_);
    }

    private void clearPolicies() {
        policies_ = emptyProtobufList();
    }

    public enum PolicyKind implements Internal.EnumLite {
        ROOT(0),
        DEBUG_MODE(3),
        VPN(4),
        BLUETOOTH(5),
        NFC(6),
        OPEN_WIFI(7),
        GEOLOCATION(8),
        UNKNOWN_SOURCES(9),
        NOT_UP_TO_DATE(10),
        CUSTOM_HOSTS(11),
        MAN_IN_THE_MIDDLE(12),
        ACCESSIBILITY_OPTION(13),
        SELINUX_PERMISSIVE(14),
        DEVICE_NOT_ENCRYPTED(15),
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
        public static final int OPEN_WIFI_VALUE = 7;
        public static final int GEOLOCATION_VALUE = 8;
        public static final int UNKNOWN_SOURCES_VALUE = 9;
        public static final int NOT_UP_TO_DATE_VALUE = 10;
        public static final int CUSTOM_HOSTS_VALUE = 11;
        public static final int MAN_IN_THE_MIDDLE_VALUE = 12;
        public static final int ACCESSIBILITY_OPTION_VALUE = 13;
        public static final int SELINUX_PERMISSIVE_VALUE = 14;
        public static final int DEVICE_NOT_ENCRYPTED_VALUE = 15;
        public static final int DEVELOPER_MODE_VALUE = 16;
        public static final int ROGUE_ACCESS_POINT_VALUE = 17;
        public static final int ROGUE_CELL_TOWER_VALUE = 18;
        public static final int ARP_POISONING_VALUE = 19;
        private static final Internal.EnumLiteMap<PolicyKind> internalValueMap =
                new Internal.EnumLiteMap<PolicyKind>() {
                    public PolicyKind findValueByNumber(int number) {
                        return PolicyKind.forNumber(number);
                    }
                };

        private final int value;

        PolicyKind(int value) {
            this.value = value;
        }

        public static PolicyKind forNumber(int value) {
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
                    return OPEN_WIFI;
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
                    return SELINUX_PERMISSIVE;
                case 15:
                    return DEVICE_NOT_ENCRYPTED;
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

        public static Internal.EnumLiteMap<PolicyKind> internalGetValueMap() {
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

    public enum PolicyLevel implements Internal.EnumLite {
        SAFE(0),
        RISKY(1),
        DANGEROUS(2),
        UNRECOGNIZED(-1);
        public static final int SAFE_VALUE = 0;
        public static final int RISKY_VALUE = 1;
        public static final int DANGEROUS_VALUE = 2;
        private static final Internal.EnumLiteMap<PolicyLevel> internalValueMap =
                new Internal.EnumLiteMap<PolicyLevel>() {
                    public PolicyLevel findValueByNumber(int number) {
                        return PolicyLevel.forNumber(number);
                    }
                };

        private final int value;

        PolicyLevel(int value) {
            this.value = value;
        }

        public static PolicyLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return SAFE;
                case 1:
                    return RISKY;
                case 2:
                    return DANGEROUS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PolicyLevel> internalGetValueMap() {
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

    /**
 * Protobuf type {@code RetrieveSecurityPolicyResponse.Entry}: the level a policy gives one kind.
 */
    public static final class Entry extends
            GeneratedMessageLite<Entry, Entry.Builder> implements
            RetrieveSecurityPolicyResponseOrBuilder.EntryOrBuilder {
        public static final int KIND_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 2;
        private static volatile Parser<Entry> PARSER;
        private static final Entry DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Entry();
            GeneratedMessageLite.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
        }

        private Entry() {
        }

        private int kind_;

        @Override
        public int getKindValue() {
            return kind_;
        }

        @Override
        public PolicyKind getKind() {
            PolicyKind result = PolicyKind.forNumber(kind_);
            return result == null ? PolicyKind.UNRECOGNIZED : result;
        }

        private void setKindValue(int value) {
            kind_ = value;
        }

        private void setKind(PolicyKind value) {
            kind_ = value.getNumber();
        }

        private void clearKind() {
            kind_ = 0;
        }

        private int level_;

        @Override
        public int getLevelValue() {
            return level_;
        }

        @Override
        public PolicyLevel getLevel() {
            PolicyLevel result = PolicyLevel.forNumber(level_);
            return result == null ? PolicyLevel.UNRECOGNIZED : result;
        }

        private void setLevelValue(int value) {
            level_ = value;
        }

        private void setLevel(PolicyLevel value) {
            level_ = value.getNumber();
        }

        private void clearLevel() {
            level_ = 0;
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Entry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Entry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Entry prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Entry();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "kind_",
                            "level_",
                    };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Entry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Entry>(DEFAULT_INSTANCE);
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
                GeneratedMessageLite.Builder<Entry, Builder> implements
                RetrieveSecurityPolicyResponseOrBuilder.EntryOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getKindValue() {
                return instance.getKindValue();
            }

            @Override
            public PolicyKind getKind() {
                return instance.getKind();
            }

            @Override
            public int getLevelValue() {
                return instance.getLevelValue();
            }

            @Override
            public PolicyLevel getLevel() {
                return instance.getLevel();
            }

            public Builder setKindValue(int value) {
                copyOnWrite();
                instance.setKindValue(value);
                return this;
            }

            public Builder setKind(PolicyKind value) {
                copyOnWrite();
                instance.setKind(value);
                return this;
            }

            public Builder clearKind() {
                copyOnWrite();
                instance.clearKind();
                return this;
            }

            public Builder setLevelValue(int value) {
                copyOnWrite();
                instance.setLevelValue(value);
                return this;
            }

            public Builder setLevel(PolicyLevel value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }

        }
    }

    public static RetrieveSecurityPolicyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RetrieveSecurityPolicyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RetrieveSecurityPolicyResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveSecurityPolicyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveSecurityPolicyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RetrieveSecurityPolicyResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RetrieveSecurityPolicyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RetrieveSecurityPolicyResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "policies_",
                        Entry.class,
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RetrieveSecurityPolicyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RetrieveSecurityPolicyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RetrieveSecurityPolicyResponse>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<RetrieveSecurityPolicyResponse, Builder> implements
            RetrieveSecurityPolicyResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Entry> getPoliciesList() {
            return Collections.unmodifiableList(instance.getPoliciesList());
        }

        @Override
        public int getPoliciesCount() {
            return instance.getPoliciesCount();
        }

        @Override
        public Entry getPolicies(int index) {
            return instance.getPolicies(index);
        }

        public Builder setPolicies(int index, Entry value) {
            copyOnWrite();
            instance.setPolicies(index, value);
            return this;
        }

        public Builder addPolicies(Entry value) {
            copyOnWrite();
            instance.addPolicies(value);
            return this;
        }

        public Builder addAllPolicies(Iterable<? extends Entry> values) {
            copyOnWrite();
            instance.addAllPolicies(values);
            return this;
        }

        public Builder clearPolicies() {
            copyOnWrite();
            instance.clearPolicies();
            return this;
        }

    }
}
