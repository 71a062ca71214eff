package com.jalvalix.rasp;

/**
 * Protobuf type {@code ApplicationMetadataModel}
 */
public final class ApplicationMetadataModel extends
        com.google.protobuf.GeneratedMessageLite<
                ApplicationMetadataModel, ApplicationMetadataModel.Builder> implements
        // @@protoc_insertion_point(message_implements:ApplicationMetadataModel)
        ApplicationMetadataModelOrBuilder {
    private ApplicationMetadataModel() {
        package_ = "";
        system_ = "";
        version_ = "";
        md5_ = "";
        sha1_ = "";
        sha256_ = "";
        name_ = "";
    }

    public static final int PACKAGE_FIELD_NUMBER = 1;
    private java.lang.String package_;

    /**
     * <code>string package = 1;</code>
     *
     * @return The package.
     */
    @java.lang.Override
    public java.lang.String getPackage() {
        return package_;
    }

    /**
     * <code>string package = 1;</code>
     *
     * @return The bytes for package.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPackageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(package_);
    }

    /**
     * <code>string package = 1;</code>
     *
     * @param value The package to set.
     */
    private void setPackage(
            java.lang.String value) {
        value.getClass();
        package_ = value;
    }

    /**
     * <code>string package = 1;</code>
     */
    private void clearPackage() {
        package_ = getDefaultInstance().getPackage();
    }

    /**
     * <code>string package = 1;</code>
     *
     * @param value The bytes for package to set.
     */
    private void setPackageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        package_ = value.toStringUtf8();
    }

    public static final int SYSTEM_FIELD_NUMBER = 2;
    private java.lang.String system_;

    /**
     * <code>string system = 2;</code>
     *
     * @return The system.
     */
    @java.lang.Override
    public java.lang.String getSystem() {
        return system_;
    }

    /**
     * <code>string system = 2;</code>
     *
     * @return The bytes for system.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSystemBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(system_);
    }

    /**
     * <code>string system = 2;</code>
     *
     * @param value The system to set.
     */
    private void setSystem(
            java.lang.String value) {
        value.getClass();
        system_ = value;
    }

    /**
     * <code>string system = 2;</code>
     */
    private void clearSystem() {
        system_ = getDefaultInstance().getSystem();
    }

    /**
     * <code>string system = 2;</code>
     *
     * @param value The bytes for system to set.
     */
    private void setSystemBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        system_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private java.lang.String version_;

    /**
     * <code>string version = 3;</code>
     *
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
        return version_;
    }

    /**
     * <code>string version = 3;</code>
     *
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }

    /**
     * <code>string version = 3;</code>
     *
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
     *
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
     *
     * @return The md5.
     */
    @java.lang.Override
    public java.lang.String getMd5() {
        return md5_;
    }

    /**
     * <code>string md5 = 4;</code>
     *
     * @return The bytes for md5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMd5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(md5_);
    }

    /**
     * <code>string md5 = 4;</code>
     *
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
     *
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
     *
     * @return The sha1.
     */
    @java.lang.Override
    public java.lang.String getSha1() {
        return sha1_;
    }

    /**
     * <code>string sha1 = 5;</code>
     *
     * @return The bytes for sha1.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSha1Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sha1_);
    }

    /**
     * <code>string sha1 = 5;</code>
     *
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
     *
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
     *
     * @return The sha256.
     */
    @java.lang.Override
    public java.lang.String getSha256() {
        return sha256_;
    }

    /**
     * <code>string sha256 = 6;</code>
     *
     * @return The bytes for sha256.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSha256Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sha256_);
    }

    /**
     * <code>string sha256 = 6;</code>
     *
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
     *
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
     *
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }

    /**
     * <code>string name = 7;</code>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 7;</code>
     *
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
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int VERSIONCODE_FIELD_NUMBER = 8;
    private int versionCode_;

    /**
     * <code>int32 versionCode = 8;</code>
     *
     * @return The versionCode.
     */
    @java.lang.Override
    public int getVersionCode() {
        return versionCode_;
    }

    /**
     * <code>int32 versionCode = 8;</code>
     *
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {

        versionCode_ = value;
    }

    /**
     * <code>int32 versionCode = 8;</code>
     */
    private void clearVersionCode() {

        versionCode_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 9;
    private long size_;

    /**
     * <code>int64 size = 9;</code>
     *
     * @return The size.
     */
    @java.lang.Override
    public long getSize() {
        return size_;
    }

    /**
     * <code>int64 size = 9;</code>
     *
     * @param value The size to set.
     */
    private void setSize(long value) {

        size_ = value;
    }

    /**
     * <code>int64 size = 9;</code>
     */
    private void clearSize() {

        size_ = 0L;
    }

    public static ApplicationMetadataModel parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ApplicationMetadataModel parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplicationMetadataModel parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ApplicationMetadataModel parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplicationMetadataModel parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ApplicationMetadataModel parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplicationMetadataModel parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ApplicationMetadataModel parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplicationMetadataModel parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplicationMetadataModel parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplicationMetadataModel parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ApplicationMetadataModel parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApplicationMetadataModel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ApplicationMetadataModel}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ApplicationMetadataModel, Builder> implements
            // @@protoc_insertion_point(builder_implements:ApplicationMetadataModel)
            ApplicationMetadataModelOrBuilder {
        // Construct using ApplicationMetadataModel.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string package = 1;</code>
         *
         * @return The package.
         */
        @java.lang.Override
        public java.lang.String getPackage() {
            return instance.getPackage();
        }

        /**
         * <code>string package = 1;</code>
         *
         * @return The bytes for package.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackageBytes() {
            return instance.getPackageBytes();
        }

        /**
         * <code>string package = 1;</code>
         *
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
         * <code>string package = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPackage() {
            copyOnWrite();
            instance.clearPackage();
            return this;
        }

        /**
         * <code>string package = 1;</code>
         *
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
         * <code>string system = 2;</code>
         *
         * @return The system.
         */
        @java.lang.Override
        public java.lang.String getSystem() {
            return instance.getSystem();
        }

        /**
         * <code>string system = 2;</code>
         *
         * @return The bytes for system.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSystemBytes() {
            return instance.getSystemBytes();
        }

        /**
         * <code>string system = 2;</code>
         *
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
         * <code>string system = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSystem() {
            copyOnWrite();
            instance.clearSystem();
            return this;
        }

        /**
         * <code>string system = 2;</code>
         *
         * @param value The bytes for system to set.
         * @return This builder for chaining.
         */
        public Builder setSystemBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSystemBytes(value);
            return this;
        }


        /**
         * <code>string version = 3;</code>
         *
         * @return The version.
         */
        @java.lang.Override
        public java.lang.String getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string version = 3;</code>
         *
         * @return The bytes for version.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

        /**
         * <code>string version = 3;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string version = 3;</code>
         *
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
         *
         * @return The md5.
         */
        @java.lang.Override
        public java.lang.String getMd5() {
            return instance.getMd5();
        }

        /**
         * <code>string md5 = 4;</code>
         *
         * @return The bytes for md5.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }

        /**
         * <code>string md5 = 4;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }

        /**
         * <code>string md5 = 4;</code>
         *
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
         *
         * @return The sha1.
         */
        @java.lang.Override
        public java.lang.String getSha1() {
            return instance.getSha1();
        }

        /**
         * <code>string sha1 = 5;</code>
         *
         * @return The bytes for sha1.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSha1Bytes() {
            return instance.getSha1Bytes();
        }

        /**
         * <code>string sha1 = 5;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearSha1() {
            copyOnWrite();
            instance.clearSha1();
            return this;
        }

        /**
         * <code>string sha1 = 5;</code>
         *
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
         *
         * @return The sha256.
         */
        @java.lang.Override
        public java.lang.String getSha256() {
            return instance.getSha256();
        }

        /**
         * <code>string sha256 = 6;</code>
         *
         * @return The bytes for sha256.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSha256Bytes() {
            return instance.getSha256Bytes();
        }

        /**
         * <code>string sha256 = 6;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearSha256() {
            copyOnWrite();
            instance.clearSha256();
            return this;
        }

        /**
         * <code>string sha256 = 6;</code>
         *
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
         *
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 7;</code>
         *
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 7;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 7;</code>
         *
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
         * <code>int32 versionCode = 8;</code>
         *
         * @return The versionCode.
         */
        @java.lang.Override
        public int getVersionCode() {
            return instance.getVersionCode();
        }

        /**
         * <code>int32 versionCode = 8;</code>
         *
         * @param value The versionCode to set.
         * @return This builder for chaining.
         */
        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.setVersionCode(value);
            return this;
        }

        /**
         * <code>int32 versionCode = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersionCode() {
            copyOnWrite();
            instance.clearVersionCode();
            return this;
        }


        /**
         * <code>int64 size = 9;</code>
         *
         * @return The size.
         */
        @java.lang.Override
        public long getSize() {
            return instance.getSize();
        }

        /**
         * <code>int64 size = 9;</code>
         *
         * @param value The size to set.
         * @return This builder for chaining.
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <code>int64 size = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ApplicationMetadataModel)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApplicationMetadataModel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "package_",
                        "system_",
                        "version_",
                        "md5_",
                        "sha1_",
                        "sha256_",
                        "name_",
                        "versionCode_",
                        "size_",
                };
                java.lang.String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004\t\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ApplicationMetadataModel> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplicationMetadataModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ApplicationMetadataModel>(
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


    // @@protoc_insertion_point(class_scope:ApplicationMetadataModel)
    private static final ApplicationMetadataModel DEFAULT_INSTANCE;

    static {
        ApplicationMetadataModel defaultInstance = new ApplicationMetadataModel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ApplicationMetadataModel.class, defaultInstance);
    }

    public static ApplicationMetadataModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApplicationMetadataModel> PARSER;

    public static com.google.protobuf.Parser<ApplicationMetadataModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
