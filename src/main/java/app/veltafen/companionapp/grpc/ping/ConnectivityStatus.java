package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.GeneratedMessageLite;

public final class ConnectivityStatus extends
        GeneratedMessageLite<ConnectivityStatus, ConnectivityStatus.Builder> implements
        ConnectivityStatusOrBuilder {
    private ConnectivityStatus() {
        secret_ = "";
        namespace_ = "";
        deviceId_ = "";
        enterpriseId_ = "";
        connectivityType_ = 0;
    }

    public static final int SECRET_FIELD_NUMBER = 1;
    private String secret_;
    /**
     * The shared secret
     *
     * @return The secret.
     */
    @java.lang.Override
    public java.lang.String getSecret() {
        return secret_;
    }

    /**
     * The shared secret
     *
     * @return The bytes for secret.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(secret_);
    }

    /**
     * The shared secret
     *
     * @param value The secret to set.
     */
    private void setSecret(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        secret_ = value;
    }

    /**
     * The shared secret
     */
    private void clearSecret() {
        secret_ = getDefaultInstance().getSecret();
    }

    /**
     * The shared secret
     *
     * @param value The bytes for secret to set.
     */
    private void setSecretBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        secret_ = value.toStringUtf8();

    }

    public static final int NAMESPACE_FIELD_NUMBER = 2;
    private String namespace_;
    /**
     * The device's namespace
     *
     * @return The namespace.
     */
    @java.lang.Override
    public java.lang.String getNamespace() {
        return namespace_;
    }

    /**
     * The device's namespace
     *
     * @return The bytes for namespace.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNamespaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
    }

    /**
     * The device's namespace
     *
     * @param value The namespace to set.
     */
    private void setNamespace(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        namespace_ = value;
    }

    /**
     * The device's namespace
     */
    private void clearNamespace() {
        namespace_ = getDefaultInstance().getNamespace();
    }

    /**
     * The device's namespace
     *
     * @param value The bytes for namespace to set.
     */
    private void setNamespaceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        namespace_ = value.toStringUtf8();

    }

    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    private String deviceId_;
    /**
     * The device's Id
     *
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
        return deviceId_;
    }

    /**
     * The device's Id
     *
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }

    /**
     * The device's Id
     *
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        deviceId_ = value;
    }

    /**
     * The device's Id
     */
    private void clearDeviceId() {
        deviceId_ = getDefaultInstance().getDeviceId();
    }

    /**
     * The device's Id
     *
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();

    }

    public static final int ENTERPRISE_ID_FIELD_NUMBER = 4;
    private String enterpriseId_;
    /**
     * The enterpriseId
     *
     * @return The enterpriseId.
     */
    @java.lang.Override
    public java.lang.String getEnterpriseId() {
        return enterpriseId_;
    }

    /**
     * The enterpriseId
     *
     * @return The bytes for enterpriseId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEnterpriseIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(enterpriseId_);
    }

    /**
     * The enterpriseId
     *
     * @param value The enterpriseId to set.
     */
    private void setEnterpriseId(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        enterpriseId_ = value;
    }

    /**
     * The enterpriseId
     */
    private void clearEnterpriseId() {
        enterpriseId_ = getDefaultInstance().getEnterpriseId();
    }

    /**
     * The enterpriseId
     *
     * @param value The bytes for enterpriseId to set.
     */
    private void setEnterpriseIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        enterpriseId_ = value.toStringUtf8();

    }

    public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 11;
    private int connectivityType_;
    /**
     * Connectivity type
     *
     * @return The enum numeric value on the wire for connectivityType.
     */
    @java.lang.Override
    public int getConnectivityTypeValue() {
        return connectivityType_;
    }
    /**
     * Connectivity type
     *
     * @return The connectivityType.
     */
    @java.lang.Override
    public ConnectivityType getConnectivityType() {
        ConnectivityType result = ConnectivityType.forNumber(connectivityType_);
        return result == null ? ConnectivityType.UNRECOGNIZED : result;
    }
    /**
     * Connectivity type
     *
     * @param value The enum numeric value on the wire for connectivityType to set.
     */
    private void setConnectivityTypeValue(int value) {
        connectivityType_ = value;
    }
    /**
     * Connectivity type
     *
     * @param value The connectivityType to set.
     */
    private void setConnectivityType(ConnectivityType value) {
        connectivityType_ = value.getNumber();

    }
    /**
     * Connectivity type
     */
    private void clearConnectivityType() {

        connectivityType_ = 0;
    }

    public static final int CONNECTIVITY_SINCE_FIELD_NUMBER = 12;
    private com.google.protobuf.Timestamp connectivitySince_;
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    @java.lang.Override
    public boolean hasConnectivitySince() {
        return connectivitySince_ != null;
    }
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getConnectivitySince() {
        return connectivitySince_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : connectivitySince_;
    }
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    private void setConnectivitySince(com.google.protobuf.Timestamp value) {
        value.getClass();
  connectivitySince_ = value;

    }
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeConnectivitySince(com.google.protobuf.Timestamp value) {
        value.getClass();
  if (connectivitySince_ != null &&
        connectivitySince_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      connectivitySince_ =
        com.google.protobuf.Timestamp.newBuilder(connectivitySince_).mergeFrom(value).buildPartial();
    } else {
      connectivitySince_ = value;

    }
    }
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    private void clearConnectivitySince() {  connectivitySince_ = null;

    }

    public static ConnectivityStatus parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectivityStatus parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectivityStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConnectivityStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectivityStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectivityStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectivityStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectivityStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectivityStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConnectivityStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConnectivityStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ConnectivityStatus, Builder> implements
            ConnectivityStatusOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * The shared secret
         *
         * @return The secret.
         */
        @java.lang.Override
        public java.lang.String getSecret() {
            return instance.getSecret();
        }
        /**
         * The shared secret
         *
         * @return The bytes for secret.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSecretBytes() {
            return instance.getSecretBytes();
        }
        /**
         * The shared secret
         *
         * @param value The secret to set.
         * @return This builder for chaining.
         */
        public Builder setSecret(
                java.lang.String value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }
        /**
         * The shared secret
         *
         * @return This builder for chaining.
         */
        public Builder clearSecret() {
            copyOnWrite();
            instance.clearSecret();
            return this;
        }
        /**
         * The shared secret
         *
         * @param value The bytes for secret to set.
         * @return This builder for chaining.
         */
        public Builder setSecretBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSecretBytes(value);
            return this;
        }

        /**
         * The device's namespace
         *
         * @return The namespace.
         */
        @java.lang.Override
        public java.lang.String getNamespace() {
            return instance.getNamespace();
        }
        /**
         * The device's namespace
         *
         * @return The bytes for namespace.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNamespaceBytes() {
            return instance.getNamespaceBytes();
        }
        /**
         * The device's namespace
         *
         * @param value The namespace to set.
         * @return This builder for chaining.
         */
        public Builder setNamespace(
                java.lang.String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }
        /**
         * The device's namespace
         *
         * @return This builder for chaining.
         */
        public Builder clearNamespace() {
            copyOnWrite();
            instance.clearNamespace();
            return this;
        }
        /**
         * The device's namespace
         *
         * @param value The bytes for namespace to set.
         * @return This builder for chaining.
         */
        public Builder setNamespaceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNamespaceBytes(value);
            return this;
        }

        /**
         * The device's Id
         *
         * @return The deviceId.
         */
        @java.lang.Override
        public java.lang.String getDeviceId() {
            return instance.getDeviceId();
        }
        /**
         * The device's Id
         *
         * @return The bytes for deviceId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }
        /**
         * The device's Id
         *
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                java.lang.String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }
        /**
         * The device's Id
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }
        /**
         * The device's Id
         *
         * @param value The bytes for deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceIdBytes(value);
            return this;
        }

        /**
         * The enterpriseId
         *
         * @return The enterpriseId.
         */
        @java.lang.Override
        public java.lang.String getEnterpriseId() {
            return instance.getEnterpriseId();
        }
        /**
         * The enterpriseId
         *
         * @return The bytes for enterpriseId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEnterpriseIdBytes() {
            return instance.getEnterpriseIdBytes();
        }
        /**
         * The enterpriseId
         *
         * @param value The enterpriseId to set.
         * @return This builder for chaining.
         */
        public Builder setEnterpriseId(
                java.lang.String value) {
            copyOnWrite();
            instance.setEnterpriseId(value);
            return this;
        }
        /**
         * The enterpriseId
         *
         * @return This builder for chaining.
         */
        public Builder clearEnterpriseId() {
            copyOnWrite();
            instance.clearEnterpriseId();
            return this;
        }
        /**
         * The enterpriseId
         *
         * @param value The bytes for enterpriseId to set.
         * @return This builder for chaining.
         */
        public Builder setEnterpriseIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEnterpriseIdBytes(value);
            return this;
        }

        /**
         * Connectivity type
         *
         * @return The enum numeric value on the wire for connectivityType.
         */
        @java.lang.Override
        public int getConnectivityTypeValue() {
            return instance.getConnectivityTypeValue();
        }
        /**
         * Connectivity type
         *
         * @param value The enum numeric value on the wire for connectivityType to set.
         * @return This builder for chaining.
         */
        public Builder setConnectivityTypeValue(int value) {
            copyOnWrite();
            instance.setConnectivityTypeValue(value);
            return this;
        }
        /**
         * Connectivity type
         *
         * @return The connectivityType.
         */
        @java.lang.Override
        public ConnectivityType getConnectivityType() {
            return instance.getConnectivityType();
        }
        /**
         * Connectivity type
         *
         * @param value The connectivityType to set.
         * @return This builder for chaining.
         */
        public Builder setConnectivityType(ConnectivityType value) {
            copyOnWrite();
            instance.setConnectivityType(value);
            return this;
        }
        /**
         * Connectivity type
         *
         * @return This builder for chaining.
         */
        public Builder clearConnectivityType() {
            copyOnWrite();
            instance.clearConnectivityType();
            return this;
        }

        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        @java.lang.Override
        public boolean hasConnectivitySince() {
            return instance.hasConnectivitySince();
        }
        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        @java.lang.Override
        public com.google.protobuf.Timestamp getConnectivitySince() {
            return instance.getConnectivitySince();
        }
        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        public Builder setConnectivitySince(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.setConnectivitySince(value);
            return this;
        }
        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        public Builder setConnectivitySince(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setConnectivitySince(builderForValue.build());
            return this;
        }
        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        public Builder mergeConnectivitySince(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            instance.mergeConnectivitySince(value);
            return this;
        }
        /**
         * Connectivity time since
         *
         * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
         */
        public Builder clearConnectivitySince() {  copyOnWrite();
            instance.clearConnectivitySince();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConnectivityStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "secret_",
                        "namespace_",
                        "deviceId_",
                        "enterpriseId_",
                        "connectivityType_",
                        "connectivitySince_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\f\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u000b" +
                                "\f\f\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ConnectivityStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConnectivityStatus>(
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


    private static final ConnectivityStatus DEFAULT_INSTANCE;
    static {
        ConnectivityStatus defaultInstance = new ConnectivityStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ConnectivityStatus.class, defaultInstance);
    }

    public static ConnectivityStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectivityStatus> PARSER;

    public static com.google.protobuf.Parser<ConnectivityStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
