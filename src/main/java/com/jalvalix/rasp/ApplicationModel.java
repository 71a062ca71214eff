package com.jalvalix.rasp;

/**
 * Protobuf type {@code com.jalvalix.rasp.ApplicationModel}
 */
public  final class ApplicationModel extends
        com.google.protobuf.GeneratedMessageLite<
                ApplicationModel, ApplicationModel.Builder> implements
        // @@protoc_insertion_point(message_implements:com.jalvalix.rasp.ApplicationModel)
        ApplicationModelOrBuilder {
    private ApplicationModel() {
        id_ = "";
        package_ = "";
        version_ = "";
        md5_ = "";
        sha1_ = "";
        sha256_ = "";
        name_ = "";
        versionCode_ = "";
        size_ = "";
        system_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int PACKAGE_FIELD_NUMBER = 2;
    private java.lang.String package_;
    /**
     * <code>string package = 2;</code>
     * @return The package.
     */
    @java.lang.Override
    public java.lang.String getPackage() {
        return package_;
    }
    /**
     * <code>string package = 2;</code>
     * @return The bytes for package.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPackageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(package_);
    }
    /**
     * <code>string package = 2;</code>
     * @param value The package to set.
     */
    private void setPackage(
            java.lang.String value) {
        value.getClass();

        package_ = value;
    }
    /**
     * <code>string package = 2;</code>
     */
    private void clearPackage() {

        package_ = getDefaultInstance().getPackage();
    }
    /**
     * <code>string package = 2;</code>
     * @param value The bytes for package to set.
     */
    private void setPackageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        package_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private java.lang.String version_;
    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
        return version_;
    }
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 3;</code>
     * @param value The version to set.
     */
    private void setVersion(
            java.lang.String value) {
        value.getClass();

        version_ = value;
    }
    /**
     * <code>string version = 3;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int MD5_FIELD_NUMBER = 4;
    private java.lang.String md5_;
    /**
     * <code>string md5 = 4;</code>
     * @return The md5.
     */
    @java.lang.Override
    public java.lang.String getMd5() {
        return md5_;
    }
    /**
     * <code>string md5 = 4;</code>
     * @return The bytes for md5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMd5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(md5_);
    }
    /**
     * <code>string md5 = 4;</code>
     * @param value The md5 to set.
     */
    private void setMd5(
            java.lang.String value) {
        value.getClass();

        md5_ = value;
    }
    /**
     * <code>string md5 = 4;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }
    /**
     * <code>string md5 = 4;</code>
     * @param value The bytes for md5 to set.
     */
    private void setMd5Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();

    }

    public static final int SHA1_FIELD_NUMBER = 5;
    private java.lang.String sha1_;
    /**
     * <code>string sha1 = 5;</code>
     * @return The sha1.
     */
    @java.lang.Override
    public java.lang.String getSha1() {
        return sha1_;
    }
    /**
     * <code>string sha1 = 5;</code>
     * @return The bytes for sha1.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSha1Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sha1_);
    }
    /**
     * <code>string sha1 = 5;</code>
     * @param value The sha1 to set.
     */
    private void setSha1(
            java.lang.String value) {
        value.getClass();

        sha1_ = value;
    }
    /**
     * <code>string sha1 = 5;</code>
     */
    private void clearSha1() {

        sha1_ = getDefaultInstance().getSha1();
    }
    /**
     * <code>string sha1 = 5;</code>
     * @param value The bytes for sha1 to set.
     */
    private void setSha1Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sha1_ = value.toStringUtf8();

    }

    public static final int SHA256_FIELD_NUMBER = 6;
    private java.lang.String sha256_;
    /**
     * <code>string sha256 = 6;</code>
     * @return The sha256.
     */
    @java.lang.Override
    public java.lang.String getSha256() {
        return sha256_;
    }
    /**
     * <code>string sha256 = 6;</code>
     * @return The bytes for sha256.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSha256Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sha256_);
    }
    /**
     * <code>string sha256 = 6;</code>
     * @param value The sha256 to set.
     */
    private void setSha256(
            java.lang.String value) {
        value.getClass();

        sha256_ = value;
    }
    /**
     * <code>string sha256 = 6;</code>
     */
    private void clearSha256() {

        sha256_ = getDefaultInstance().getSha256();
    }
    /**
     * <code>string sha256 = 6;</code>
     * @param value The bytes for sha256 to set.
     */
    private void setSha256Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sha256_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 7;
    private java.lang.String name_;
    /**
     * <code>string name = 7;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>string name = 7;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 7;</code>
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 7;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 7;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int VERSIONCODE_FIELD_NUMBER = 8;
    private java.lang.String versionCode_;
    /**
     * <code>string versionCode = 8;</code>
     * @return The versionCode.
     */
    @java.lang.Override
    public java.lang.String getVersionCode() {
        return versionCode_;
    }
    /**
     * <code>string versionCode = 8;</code>
     * @return The bytes for versionCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVersionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(versionCode_);
    }
    /**
     * <code>string versionCode = 8;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(
            java.lang.String value) {
        value.getClass();

        versionCode_ = value;
    }
    /**
     * <code>string versionCode = 8;</code>
     */
    private void clearVersionCode() {

        versionCode_ = getDefaultInstance().getVersionCode();
    }
    /**
     * <code>string versionCode = 8;</code>
     * @param value The bytes for versionCode to set.
     */
    private void setVersionCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        versionCode_ = value.toStringUtf8();

    }

    public static final int SIZE_FIELD_NUMBER = 9;
    private java.lang.String size_;
    /**
     * <code>string size = 9;</code>
     * @return The size.
     */
    @java.lang.Override
    public java.lang.String getSize() {
        return size_;
    }
    /**
     * <code>string size = 9;</code>
     * @return The bytes for size.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSizeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(size_);
    }
    /**
     * <code>string size = 9;</code>
     * @param value The size to set.
     */
    private void setSize(
            java.lang.String value) {
        value.getClass();

        size_ = value;
    }
    /**
     * <code>string size = 9;</code>
     */
    private void clearSize() {

        size_ = getDefaultInstance().getSize();
    }
    /**
     * <code>string size = 9;</code>
     * @param value The bytes for size to set.
     */
    private void setSizeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        size_ = value.toStringUtf8();

    }

    public static final int SYSTEM_FIELD_NUMBER = 10;
    private java.lang.String system_;
    /**
     * <code>string system = 10;</code>
     * @return The system.
     */
    @java.lang.Override
    public java.lang.String getSystem() {
        return system_;
    }
    /**
     * <code>string system = 10;</code>
     * @return The bytes for system.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSystemBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(system_);
    }
    /**
     * <code>string system = 10;</code>
     * @param value The system to set.
     */
    private void setSystem(
            java.lang.String value) {
        value.getClass();

        system_ = value;
    }
    /**
     * <code>string system = 10;</code>
     */
    private void clearSystem() {

        system_ = getDefaultInstance().getSystem();
    }
    /**
     * <code>string system = 10;</code>
     * @param value The bytes for system to set.
     */
    private void setSystemBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        system_ = value.toStringUtf8();

    }

    public static ApplicationModel parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplicationModel parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplicationModel parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplicationModel parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplicationModel parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplicationModel parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplicationModel parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ApplicationModel parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplicationModel parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApplicationModel parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplicationModel parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ApplicationModel parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ApplicationModel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.jalvalix.rasp.ApplicationModel}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ApplicationModel, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.jalvalix.rasp.ApplicationModel)
            ApplicationModelOrBuilder {
        // Construct using com.jalvalix.rasp.ApplicationModel.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string package = 2;</code>
         * @return The package.
         */
        @java.lang.Override
        public java.lang.String getPackage() {
            return instance.getPackage();
        }
        /**
         * <code>string package = 2;</code>
         * @return The bytes for package.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageBytes() {
            return instance.getPackageBytes();
        }
        /**
         * <code>string package = 2;</code>
         * @param value The package to set.
         * @return This builder for chaining.
         */
        public Builder setPackage(
                java.lang.String value) {
            copyOnWrite();
            instance.setPackage(value);
            return this;
        }
        /**
         * <code>string package = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackage() {
            copyOnWrite();
            instance.clearPackage();
            return this;
        }
        /**
         * <code>string package = 2;</code>
         * @param value The bytes for package to set.
         * @return This builder for chaining.
         */
        public Builder setPackageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageBytes(value);
            return this;
        }

        /**
         * <code>string version = 3;</code>
         * @return The version.
         */
        @java.lang.Override
        public java.lang.String getVersion() {
            return instance.getVersion();
        }
        /**
         * <code>string version = 3;</code>
         * @return The bytes for version.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }
        /**
         * <code>string version = 3;</code>
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * <code>string version = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }
        /**
         * <code>string version = 3;</code>
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         * @return The md5.
         */
        @java.lang.Override
        public java.lang.String getMd5() {
            return instance.getMd5();
        }
        /**
         * <code>string md5 = 4;</code>
         * @return The bytes for md5.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }
        /**
         * <code>string md5 = 4;</code>
         * @param value The md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5(
                java.lang.String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }
        /**
         * <code>string md5 = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }
        /**
         * <code>string md5 = 4;</code>
         * @param value The bytes for md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }

        /**
         * <code>string sha1 = 5;</code>
         * @return The sha1.
         */
        @java.lang.Override
        public java.lang.String getSha1() {
            return instance.getSha1();
        }
        /**
         * <code>string sha1 = 5;</code>
         * @return The bytes for sha1.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSha1Bytes() {
            return instance.getSha1Bytes();
        }
        /**
         * <code>string sha1 = 5;</code>
         * @param value The sha1 to set.
         * @return This builder for chaining.
         */
        public Builder setSha1(
                java.lang.String value) {
            copyOnWrite();
            instance.setSha1(value);
            return this;
        }
        /**
         * <code>string sha1 = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSha1() {
            copyOnWrite();
            instance.clearSha1();
            return this;
        }
        /**
         * <code>string sha1 = 5;</code>
         * @param value The bytes for sha1 to set.
         * @return This builder for chaining.
         */
        public Builder setSha1Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSha1Bytes(value);
            return this;
        }

        /**
         * <code>string sha256 = 6;</code>
         * @return The sha256.
         */
        @java.lang.Override
        public java.lang.String getSha256() {
            return instance.getSha256();
        }
        /**
         * <code>string sha256 = 6;</code>
         * @return The bytes for sha256.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSha256Bytes() {
            return instance.getSha256Bytes();
        }
        /**
         * <code>string sha256 = 6;</code>
         * @param value The sha256 to set.
         * @return This builder for chaining.
         */
        public Builder setSha256(
                java.lang.String value) {
            copyOnWrite();
            instance.setSha256(value);
            return this;
        }
        /**
         * <code>string sha256 = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSha256() {
            copyOnWrite();
            instance.clearSha256();
            return this;
        }
        /**
         * <code>string sha256 = 6;</code>
         * @param value The bytes for sha256 to set.
         * @return This builder for chaining.
         */
        public Builder setSha256Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSha256Bytes(value);
            return this;
        }

        /**
         * <code>string name = 7;</code>
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 7;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 7;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 7;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string versionCode = 8;</code>
         * @return The versionCode.
         */
        @java.lang.Override
        public java.lang.String getVersionCode() {
            return instance.getVersionCode();
        }
        /**
         * <code>string versionCode = 8;</code>
         * @return The bytes for versionCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVersionCodeBytes() {
            return instance.getVersionCodeBytes();
        }
        /**
         * <code>string versionCode = 8;</code>
         * @param value The versionCode to set.
         * @return This builder for chaining.
         */
        public Builder setVersionCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }
        /**
         * <code>string versionCode = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionCode() {
            copyOnWrite();
            instance.clearVersionCode();
            return this;
        }
        /**
         * <code>string versionCode = 8;</code>
         * @param value The bytes for versionCode to set.
         * @return This builder for chaining.
         */
        public Builder setVersionCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionCodeBytes(value);
            return this;
        }

        /**
         * <code>string size = 9;</code>
         * @return The size.
         */
        @java.lang.Override
        public java.lang.String getSize() {
            return instance.getSize();
        }
        /**
         * <code>string size = 9;</code>
         * @return The bytes for size.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSizeBytes() {
            return instance.getSizeBytes();
        }
        /**
         * <code>string size = 9;</code>
         * @param value The size to set.
         * @return This builder for chaining.
         */
        public Builder setSize(
                java.lang.String value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        /**
         * <code>string size = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }
        /**
         * <code>string size = 9;</code>
         * @param value The bytes for size to set.
         * @return This builder for chaining.
         */
        public Builder setSizeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSizeBytes(value);
            return this;
        }

        /**
         * <code>string system = 10;</code>
         * @return The system.
         */
        @java.lang.Override
        public java.lang.String getSystem() {
            return instance.getSystem();
        }
        /**
         * <code>string system = 10;</code>
         * @return The bytes for system.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSystemBytes() {
            return instance.getSystemBytes();
        }
        /**
         * <code>string system = 10;</code>
         * @param value The system to set.
         * @return This builder for chaining.
         */
        public Builder setSystem(
                java.lang.String value) {
            copyOnWrite();
            instance.setSystem(value);
            return this;
        }
        /**
         * <code>string system = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearSystem() {
            copyOnWrite();
            instance.clearSystem();
            return this;
        }
        /**
         * <code>string system = 10;</code>
         * @param value The bytes for system to set.
         * @return This builder for chaining.
         */
        public Builder setSystemBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSystemBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.jalvalix.rasp.ApplicationModel)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApplicationModel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "package_",
                        "version_",
                        "md5_",
                        "sha1_",
                        "sha256_",
                        "name_",
                        "versionCode_",
                        "size_",
                        "system_",
                };
                java.lang.String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ApplicationModel> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ApplicationModel>(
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


    // @@protoc_insertion_point(class_scope:com.jalvalix.rasp.ApplicationModel)
    private static final ApplicationModel DEFAULT_INSTANCE;

    static {
        ApplicationModel defaultInstance = new ApplicationModel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ApplicationModel.class, defaultInstance);
    }

    public static ApplicationModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApplicationModel> PARSER;

    public static com.google.protobuf.Parser<ApplicationModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
