package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class PingStatus extends
        com.google.protobuf.GeneratedMessageLite<
                PingStatus, PingStatus.Builder> implements
        PingStatusOrBuilder {
    private int bitField0_;

    private PingStatus() {
        secret_ = "";
        namespace_ = "";
        deviceId_ = "";
        enterpriseId_ = "";
        phoneNumber_ = "";
        androidId_ = "";
        iccid_ = "";
    }

    public static final int SECRET_FIELD_NUMBER = 1;
    private String secret_;

    /**
     * <code>string secret = 1;</code>
     *
     * @return The secret.
     */
    @Override
    public String getSecret() {
        return secret_;
    }

    /**
     * <code>string secret = 1;</code>
     *
     * @return The bytes for secret.
     */
    @Override
    public com.google.protobuf.ByteString
    getSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(secret_);
    }

    /**
     * <code>string secret = 1;</code>
     *
     * @param value The secret to set.
     */
    private void setSecret(
            String value) {
        value.getClass();

        secret_ = value;
    }

    /**
     * <code>string secret = 1;</code>
     */
    private void clearSecret() {

        secret_ = getDefaultInstance().getSecret();
    }

    /**
     * <code>string secret = 1;</code>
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
     * <code>string namespace = 2;</code>
     *
     * @return The namespace.
     */
    @Override
    public String getNamespace() {
        return namespace_;
    }

    /**
     * <code>string namespace = 2;</code>
     *
     * @return The bytes for namespace.
     */
    @Override
    public com.google.protobuf.ByteString
    getNamespaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
    }

    /**
     * <code>string namespace = 2;</code>
     *
     * @param value The namespace to set.
     */
    private void setNamespace(
            String value) {
        value.getClass();

        namespace_ = value;
    }

    /**
     * <code>string namespace = 2;</code>
     */
    private void clearNamespace() {

        namespace_ = getDefaultInstance().getNamespace();
    }

    /**
     * <code>string namespace = 2;</code>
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
     * <code>string device_id = 3;</code>
     *
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * <code>string device_id = 3;</code>
     *
     * @return The bytes for deviceId.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }

    /**
     * <code>string device_id = 3;</code>
     *
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        value.getClass();

        deviceId_ = value;
    }

    /**
     * <code>string device_id = 3;</code>
     */
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }

    /**
     * <code>string device_id = 3;</code>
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
     * <code>string enterprise_id = 4;</code>
     *
     * @return The enterpriseId.
     */
    @Override
    public String getEnterpriseId() {
        return enterpriseId_;
    }

    /**
     * <code>string enterprise_id = 4;</code>
     *
     * @return The bytes for enterpriseId.
     */
    @Override
    public com.google.protobuf.ByteString
    getEnterpriseIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(enterpriseId_);
    }

    /**
     * <code>string enterprise_id = 4;</code>
     *
     * @param value The enterpriseId to set.
     */
    private void setEnterpriseId(
            String value) {
        value.getClass();

        enterpriseId_ = value;
    }

    /**
     * <code>string enterprise_id = 4;</code>
     */
    private void clearEnterpriseId() {

        enterpriseId_ = getDefaultInstance().getEnterpriseId();
    }

    /**
     * <code>string enterprise_id = 4;</code>
     *
     * @param value The bytes for enterpriseId to set.
     */
    private void setEnterpriseIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        enterpriseId_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 11;
    private String phoneNumber_;

    /**
     * <code>optional string phone_number = 11;</code>
     *
     * @return Whether the phoneNumber field is set.
     */
    @Override
    public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string phone_number = 11;</code>
     *
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * <code>optional string phone_number = 11;</code>
     *
     * @return The bytes for phoneNumber.
     */
    @Override
    public com.google.protobuf.ByteString
    getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }

    /**
     * <code>optional string phone_number = 11;</code>
     *
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        phoneNumber_ = value;
    }

    /**
     * <code>optional string phone_number = 11;</code>
     */
    private void clearPhoneNumber() {
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    /**
     * <code>optional string phone_number = 11;</code>
     *
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int NETWORK_STATUS_FIELD_NUMBER = 12;
    private NetworkStatus networkStatus_;

    /**
     * <code>optional NetworkStatus network_status = 12;</code>
     *
     * @return Whether the networkStatus field is set.
     */
    @Override
    public boolean hasNetworkStatus() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional NetworkStatus network_status = 12;</code>
     *
     * @return The networkStatus.
     */
    @Override
    public NetworkStatus getNetworkStatus() {
        return networkStatus_ == null ? NetworkStatus.getDefaultInstance() : networkStatus_;
    }

    /**
     * <code>optional NetworkStatus network_status = 12;</code>
     */
    private void setNetworkStatus(NetworkStatus value) {
        value.getClass();
        networkStatus_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional NetworkStatus network_status = 12;</code>
     */
    private void mergeNetworkStatus(NetworkStatus value) {
        value.getClass();
        if (networkStatus_ != null &&
                networkStatus_ != NetworkStatus.getDefaultInstance()) {
            networkStatus_ =
                    NetworkStatus.newBuilder(networkStatus_).mergeFrom(value).buildPartial();
        } else {
            networkStatus_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>optional NetworkStatus network_status = 12;</code>
     */
    private void clearNetworkStatus() {
        networkStatus_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int UPTIME_FIELD_NUMBER = 13;
    private long uptime_;

    /**
     * <code>optional uint64 uptime = 13;</code>
     *
     * @return Whether the uptime field is set.
     */
    @Override
    public boolean hasUptime() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional uint64 uptime = 13;</code>
     *
     * @return The uptime.
     */
    @Override
    public long getUptime() {
        return uptime_;
    }

    /**
     * <code>optional uint64 uptime = 13;</code>
     *
     * @param value The uptime to set.
     */
    private void setUptime(long value) {
        bitField0_ |= 0x00000004;
        uptime_ = value;
    }

    /**
     * <code>optional uint64 uptime = 13;</code>
     */
    private void clearUptime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        uptime_ = 0L;
    }

    public static final int DATA_NETWORK_TYPE_FIELD_NUMBER = 14;
    private int dataNetworkType_;

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     *
     * @return Whether the dataNetworkType field is set.
     */
    @Override
    public boolean hasDataNetworkType() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     *
     * @return The enum numeric value on the wire for dataNetworkType.
     */
    @Override
    public int getDataNetworkTypeValue() {
        return dataNetworkType_;
    }

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     *
     * @return The dataNetworkType.
     */
    @Override
    public DataNetworkType getDataNetworkType() {
        DataNetworkType result = DataNetworkType.forNumber(dataNetworkType_);
        return result == null ? DataNetworkType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     *
     * @param value The enum numeric value on the wire for dataNetworkType to set.
     */
    private void setDataNetworkTypeValue(int value) {
        bitField0_ |= 0x00000008;
        dataNetworkType_ = value;
    }

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     *
     * @param value The dataNetworkType to set.
     */
    private void setDataNetworkType(DataNetworkType value) {
        dataNetworkType_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }

    /**
     * <pre>
     * Data network type
     * </pre>
     * <p>
     * <code>optional DataNetworkType data_network_type = 14;</code>
     */
    private void clearDataNetworkType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        dataNetworkType_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 15;
    private Location location_;

    /**
     * <code>optional Location location = 15;</code>
     *
     * @return Whether the location field is set.
     */
    @Override
    public boolean hasLocation() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional Location location = 15;</code>
     *
     * @return The location.
     */
    @Override
    public Location getLocation() {
        return location_ == null ? Location.getDefaultInstance() : location_;
    }

    /**
     * <code>optional Location location = 15;</code>
     */
    private void setLocation(Location value) {
        value.getClass();
        location_ = value;
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional Location location = 15;</code>
     */
    private void mergeLocation(Location value) {
        value.getClass();
        if (location_ != null &&
                location_ != Location.getDefaultInstance()) {
            location_ =
                    Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional Location location = 15;</code>
     */
    private void clearLocation() {
        location_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 16;
    private int connectivityType_;

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     *
     * @return Whether the connectivityType field is set.
     */
    @Override
    public boolean hasConnectivityType() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     *
     * @return The enum numeric value on the wire for connectivityType.
     */
    @Override
    public int getConnectivityTypeValue() {
        return connectivityType_;
    }

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     *
     * @return The connectivityType.
     */
    @Override
    public ConnectivityType getConnectivityType() {
        ConnectivityType result = ConnectivityType.forNumber(connectivityType_);
        return result == null ? ConnectivityType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     *
     * @param value The enum numeric value on the wire for connectivityType to set.
     */
    private void setConnectivityTypeValue(int value) {
        bitField0_ |= 0x00000020;
        connectivityType_ = value;
    }

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     *
     * @param value The connectivityType to set.
     */
    private void setConnectivityType(ConnectivityType value) {
        connectivityType_ = value.getNumber();
        bitField0_ |= 0x00000020;
    }

    /**
     * <pre>
     * Device connectivity type
     * </pre>
     * <p>
     * <code>optional ConnectivityType connectivity_type = 16;</code>
     */
    private void clearConnectivityType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        connectivityType_ = 0;
    }

    public static final int CONNECTIVITY_SINCE_FIELD_NUMBER = 17;
    private Timestamp connectivitySince_;

    /**
     * <pre>
     * Connected since
     * </pre>
     * <p>
     * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
     *
     * @return Whether the connectivitySince field is set.
     */
    @Override
    public boolean hasConnectivitySince() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <pre>
     * Connected since
     * </pre>
     * <p>
     * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
     *
     * @return The connectivitySince.
     */
    @Override
    public Timestamp getConnectivitySince() {
        return connectivitySince_ == null ? Timestamp.getDefaultInstance() : connectivitySince_;
    }

    /**
     * <pre>
     * Connected since
     * </pre>
     * <p>
     * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
     */
    private void setConnectivitySince(Timestamp value) {
        value.getClass();
        connectivitySince_ = value;
        bitField0_ |= 0x00000040;
    }

    /**
     * <pre>
     * Connected since
     * </pre>
     * <p>
     * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
     */
    private void mergeConnectivitySince(Timestamp value) {
        value.getClass();
        if (connectivitySince_ != null &&
                connectivitySince_ != Timestamp.getDefaultInstance()) {
            connectivitySince_ =
                    Timestamp.newBuilder(connectivitySince_).mergeFrom(value).buildPartial();
        } else {
            connectivitySince_ = value;
        }
        bitField0_ |= 0x00000040;
    }

    /**
     * <pre>
     * Connected since
     * </pre>
     * <p>
     * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
     */
    private void clearConnectivitySince() {
        connectivitySince_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int ANDROID_ID_FIELD_NUMBER = 18;
    private String androidId_;

    /**
     * <code>optional string android_id = 18;</code>
     *
     * @return Whether the androidId field is set.
     */
    @Override
    public boolean hasAndroidId() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>optional string android_id = 18;</code>
     *
     * @return The androidId.
     */
    @Override
    public String getAndroidId() {
        return androidId_;
    }

    /**
     * <code>optional string android_id = 18;</code>
     *
     * @return The bytes for androidId.
     */
    @Override
    public com.google.protobuf.ByteString
    getAndroidIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
    }

    /**
     * <code>optional string android_id = 18;</code>
     *
     * @param value The androidId to set.
     */
    private void setAndroidId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000080;
        androidId_ = value;
    }

    /**
     * <code>optional string android_id = 18;</code>
     */
    private void clearAndroidId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        androidId_ = getDefaultInstance().getAndroidId();
    }

    /**
     * <code>optional string android_id = 18;</code>
     *
     * @param value The bytes for androidId to set.
     */
    private void setAndroidIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        androidId_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    public static final int ICCID_FIELD_NUMBER = 19;
    private String iccid_;

    /**
     * <code>optional string iccid = 19;</code>
     *
     * @return Whether the iccid field is set.
     */
    @Override
    public boolean hasIccid() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>optional string iccid = 19;</code>
     *
     * @return The iccid.
     */
    @Override
    public String getIccid() {
        return iccid_;
    }

    /**
     * <code>optional string iccid = 19;</code>
     *
     * @return The bytes for iccid.
     */
    @Override
    public com.google.protobuf.ByteString
    getIccidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iccid_);
    }

    /**
     * <code>optional string iccid = 19;</code>
     *
     * @param value The iccid to set.
     */
    private void setIccid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        iccid_ = value;
    }

    /**
     * <code>optional string iccid = 19;</code>
     */
    private void clearIccid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        iccid_ = getDefaultInstance().getIccid();
    }

    /**
     * <code>optional string iccid = 19;</code>
     *
     * @param value The bytes for iccid to set.
     */
    private void setIccidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static PingStatus parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PingStatus parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PingStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PingStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PingStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PingStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PingStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PingStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PingStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PingStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PingStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PingStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PingStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PingStatus, Builder> implements
            PingStatusOrBuilder {
        // Construct using app.veltafen.companionapp.grpc.ping.PingStatus.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string secret = 1;</code>
         *
         * @return The secret.
         */
        @Override
        public String getSecret() {
            return instance.getSecret();
        }

        /**
         * <code>string secret = 1;</code>
         *
         * @return The bytes for secret.
         */
        @Override
        public com.google.protobuf.ByteString
        getSecretBytes() {
            return instance.getSecretBytes();
        }

        /**
         * <code>string secret = 1;</code>
         *
         * @param value The secret to set.
         * @return This builder for chaining.
         */
        public Builder setSecret(
                String value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }

        /**
         * <code>string secret = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecret() {
            copyOnWrite();
            instance.clearSecret();
            return this;
        }

        /**
         * <code>string secret = 1;</code>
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
         * <code>string namespace = 2;</code>
         *
         * @return The namespace.
         */
        @Override
        public String getNamespace() {
            return instance.getNamespace();
        }

        /**
         * <code>string namespace = 2;</code>
         *
         * @return The bytes for namespace.
         */
        @Override
        public com.google.protobuf.ByteString
        getNamespaceBytes() {
            return instance.getNamespaceBytes();
        }

        /**
         * <code>string namespace = 2;</code>
         *
         * @param value The namespace to set.
         * @return This builder for chaining.
         */
        public Builder setNamespace(
                String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }

        /**
         * <code>string namespace = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNamespace() {
            copyOnWrite();
            instance.clearNamespace();
            return this;
        }

        /**
         * <code>string namespace = 2;</code>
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
         * <code>string device_id = 3;</code>
         *
         * @return The deviceId.
         */
        @Override
        public String getDeviceId() {
            return instance.getDeviceId();
        }

        /**
         * <code>string device_id = 3;</code>
         *
         * @return The bytes for deviceId.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }

        /**
         * <code>string device_id = 3;</code>
         *
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        /**
         * <code>string device_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }

        /**
         * <code>string device_id = 3;</code>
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
         * <code>string enterprise_id = 4;</code>
         *
         * @return The enterpriseId.
         */
        @Override
        public String getEnterpriseId() {
            return instance.getEnterpriseId();
        }

        /**
         * <code>string enterprise_id = 4;</code>
         *
         * @return The bytes for enterpriseId.
         */
        @Override
        public com.google.protobuf.ByteString
        getEnterpriseIdBytes() {
            return instance.getEnterpriseIdBytes();
        }

        /**
         * <code>string enterprise_id = 4;</code>
         *
         * @param value The enterpriseId to set.
         * @return This builder for chaining.
         */
        public Builder setEnterpriseId(
                String value) {
            copyOnWrite();
            instance.setEnterpriseId(value);
            return this;
        }

        /**
         * <code>string enterprise_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnterpriseId() {
            copyOnWrite();
            instance.clearEnterpriseId();
            return this;
        }

        /**
         * <code>string enterprise_id = 4;</code>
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
         * <code>optional string phone_number = 11;</code>
         *
         * @return Whether the phoneNumber field is set.
         */
        @Override
        public boolean hasPhoneNumber() {
            return instance.hasPhoneNumber();
        }

        /**
         * <code>optional string phone_number = 11;</code>
         *
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        /**
         * <code>optional string phone_number = 11;</code>
         *
         * @return The bytes for phoneNumber.
         */
        @Override
        public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }

        /**
         * <code>optional string phone_number = 11;</code>
         *
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

        /**
         * <code>optional string phone_number = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }

        /**
         * <code>optional string phone_number = 11;</code>
         *
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         *
         * @return Whether the networkStatus field is set.
         */
        @Override
        public boolean hasNetworkStatus() {
            return instance.hasNetworkStatus();
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         *
         * @return The networkStatus.
         */
        @Override
        public NetworkStatus getNetworkStatus() {
            return instance.getNetworkStatus();
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         */
        public Builder setNetworkStatus(NetworkStatus value) {
            copyOnWrite();
            instance.setNetworkStatus(value);
            return this;
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         */
        public Builder setNetworkStatus(
                NetworkStatus.Builder builderForValue) {
            copyOnWrite();
            instance.setNetworkStatus(builderForValue.build());
            return this;
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         */
        public Builder mergeNetworkStatus(NetworkStatus value) {
            copyOnWrite();
            instance.mergeNetworkStatus(value);
            return this;
        }

        /**
         * <code>optional NetworkStatus network_status = 12;</code>
         */
        public Builder clearNetworkStatus() {
            copyOnWrite();
            instance.clearNetworkStatus();
            return this;
        }

        /**
         * <code>optional uint64 uptime = 13;</code>
         *
         * @return Whether the uptime field is set.
         */
        @Override
        public boolean hasUptime() {
            return instance.hasUptime();
        }

        /**
         * <code>optional uint64 uptime = 13;</code>
         *
         * @return The uptime.
         */
        @Override
        public long getUptime() {
            return instance.getUptime();
        }

        /**
         * <code>optional uint64 uptime = 13;</code>
         *
         * @param value The uptime to set.
         * @return This builder for chaining.
         */
        public Builder setUptime(long value) {
            copyOnWrite();
            instance.setUptime(value);
            return this;
        }

        /**
         * <code>optional uint64 uptime = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUptime() {
            copyOnWrite();
            instance.clearUptime();
            return this;
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @return Whether the dataNetworkType field is set.
         */
        @Override
        public boolean hasDataNetworkType() {
            return instance.hasDataNetworkType();
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @return The enum numeric value on the wire for dataNetworkType.
         */
        @Override
        public int getDataNetworkTypeValue() {
            return instance.getDataNetworkTypeValue();
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @param value The enum numeric value on the wire for dataNetworkType to set.
         * @return This builder for chaining.
         */
        public Builder setDataNetworkTypeValue(int value) {
            copyOnWrite();
            instance.setDataNetworkTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @return The dataNetworkType.
         */
        @Override
        public DataNetworkType getDataNetworkType() {
            return instance.getDataNetworkType();
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @param value The dataNetworkType to set.
         * @return This builder for chaining.
         */
        public Builder setDataNetworkType(DataNetworkType value) {
            copyOnWrite();
            instance.setDataNetworkType(value);
            return this;
        }

        /**
         * <pre>
         * Data network type
         * </pre>
         * <p>
         * <code>optional DataNetworkType data_network_type = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDataNetworkType() {
            copyOnWrite();
            instance.clearDataNetworkType();
            return this;
        }

        /**
         * <code>optional Location location = 15;</code>
         *
         * @return Whether the location field is set.
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        /**
         * <code>optional Location location = 15;</code>
         *
         * @return The location.
         */
        @Override
        public Location getLocation() {
            return instance.getLocation();
        }

        /**
         * <code>optional Location location = 15;</code>
         */
        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <code>optional Location location = 15;</code>
         */
        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }

        /**
         * <code>optional Location location = 15;</code>
         */
        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        /**
         * <code>optional Location location = 15;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
         *
         * @return Whether the connectivityType field is set.
         */
        @Override
        public boolean hasConnectivityType() {
            return instance.hasConnectivityType();
        }

        /**
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
         *
         * @return The enum numeric value on the wire for connectivityType.
         */
        @Override
        public int getConnectivityTypeValue() {
            return instance.getConnectivityTypeValue();
        }

        /**
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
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
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
         *
         * @return The connectivityType.
         */
        @Override
        public ConnectivityType getConnectivityType() {
            return instance.getConnectivityType();
        }

        /**
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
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
         * <pre>
         * Device connectivity type
         * </pre>
         * <p>
         * <code>optional ConnectivityType connectivity_type = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearConnectivityType() {
            copyOnWrite();
            instance.clearConnectivityType();
            return this;
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         *
         * @return Whether the connectivitySince field is set.
         */
        @Override
        public boolean hasConnectivitySince() {
            return instance.hasConnectivitySince();
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         *
         * @return The connectivitySince.
         */
        @Override
        public Timestamp getConnectivitySince() {
            return instance.getConnectivitySince();
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         */
        public Builder setConnectivitySince(Timestamp value) {
            copyOnWrite();
            instance.setConnectivitySince(value);
            return this;
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         */
        public Builder setConnectivitySince(
                com.google.protobuf.Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setConnectivitySince(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         */
        public Builder mergeConnectivitySince(Timestamp value) {
            copyOnWrite();
            instance.mergeConnectivitySince(value);
            return this;
        }

        /**
         * <pre>
         * Connected since
         * </pre>
         * <p>
         * <code>optional .google.protobuf.Timestamp connectivity_since = 17;</code>
         */
        public Builder clearConnectivitySince() {
            copyOnWrite();
            instance.clearConnectivitySince();
            return this;
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @return Whether the androidId field is set.
         */
        @Override
        public boolean hasAndroidId() {
            return instance.hasAndroidId();
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @return The androidId.
         */
        @Override
        public String getAndroidId() {
            return instance.getAndroidId();
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @return The bytes for androidId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAndroidIdBytes() {
            return instance.getAndroidIdBytes();
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @param value The androidId to set.
         * @return This builder for chaining.
         */
        public Builder setAndroidId(
                String value) {
            copyOnWrite();
            instance.setAndroidId(value);
            return this;
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAndroidId() {
            copyOnWrite();
            instance.clearAndroidId();
            return this;
        }

        /**
         * <code>optional string android_id = 18;</code>
         *
         * @param value The bytes for androidId to set.
         * @return This builder for chaining.
         */
        public Builder setAndroidIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAndroidIdBytes(value);
            return this;
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @return Whether the iccid field is set.
         */
        @Override
        public boolean hasIccid() {
            return instance.hasIccid();
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @return The iccid.
         */
        @Override
        public String getIccid() {
            return instance.getIccid();
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @return The bytes for iccid.
         */
        @Override
        public com.google.protobuf.ByteString
        getIccidBytes() {
            return instance.getIccidBytes();
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @param value The iccid to set.
         * @return This builder for chaining.
         */
        public Builder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIccid() {
            copyOnWrite();
            instance.clearIccid();
            return this;
        }

        /**
         * <code>optional string iccid = 19;</code>
         *
         * @param value The bytes for iccid to set.
         * @return This builder for chaining.
         */
        public Builder setIccidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIccidBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PingStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "secret_",
                        "namespace_",
                        "deviceId_",
                        "enterpriseId_",
                        "phoneNumber_",
                        "networkStatus_",
                        "uptime_",
                        "dataNetworkType_",
                        "location_",
                        "connectivityType_",
                        "connectivitySince_",
                        "androidId_",
                        "iccid_",
                };
                String info =
                        "\u0000\r\u0000\u0001\u0001\u0013\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u000b\u1208\u0000\f\u1009\u0001\r\u1003\u0002\u000e" +
                                "\u100c\u0003\u000f\u1009\u0004\u0010\u100c\u0005\u0011\u1009\u0006\u0012\u1208" +
                                "\u0007\u0013\u1208\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PingStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (PingStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PingStatus>(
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


    private static final PingStatus DEFAULT_INSTANCE;

    static {
        PingStatus defaultInstance = new PingStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PingStatus.class, defaultInstance);
    }

    public static PingStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PingStatus> PARSER;

    public static com.google.protobuf.Parser<PingStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
