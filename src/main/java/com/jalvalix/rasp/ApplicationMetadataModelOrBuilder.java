package com.jalvalix.rasp;

/**
 * Read-only view shared by ApplicationMetadataModel and its Builder, so code that only reads
 * fields can take either one. String getters never return null: the message starts every string as
 * "" and its setters throw NullPointerException on null. An unset field reads as "", 0 or 0L, so
 * it cannot be told apart from one explicitly set to that value. Each message Bytes getter
 * re-encodes UTF-8 on every call.
 */
public interface ApplicationMetadataModelOrBuilder extends
        // @@protoc_insertion_point(interface_extends:ApplicationMetadataModel)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string package = 1;</code>
     *
     * @return The package.
     */
    java.lang.String getPackage();

    /**
     * <code>string package = 1;</code>
     *
     * @return The bytes for package.
     */
    com.google.protobuf.ByteString
    getPackageBytes();

    /**
     * <code>string system = 2;</code>
     *
     * @return The system.
     */
    java.lang.String getSystem();

    /**
     * <code>string system = 2;</code>
     *
     * @return The bytes for system.
     */
    com.google.protobuf.ByteString
    getSystemBytes();

    /**
     * <code>string version = 3;</code>
     *
     * @return The version.
     */
    java.lang.String getVersion();

    /**
     * <code>string version = 3;</code>
     *
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
    getVersionBytes();

    /**
     * <code>string md5 = 4;</code>
     *
     * @return The md5.
     */
    java.lang.String getMd5();

    /**
     * <code>string md5 = 4;</code>
     *
     * @return The bytes for md5.
     */
    com.google.protobuf.ByteString
    getMd5Bytes();

    /**
     * <code>string sha1 = 5;</code>
     *
     * @return The sha1.
     */
    java.lang.String getSha1();

    /**
     * <code>string sha1 = 5;</code>
     *
     * @return The bytes for sha1.
     */
    com.google.protobuf.ByteString
    getSha1Bytes();

    /**
     * <code>string sha256 = 6;</code>
     *
     * @return The sha256.
     */
    java.lang.String getSha256();

    /**
     * <code>string sha256 = 6;</code>
     *
     * @return The bytes for sha256.
     */
    com.google.protobuf.ByteString
    getSha256Bytes();

    /**
     * <code>string name = 7;</code>
     *
     * @return The name.
     */
    java.lang.String getName();

    /**
     * <code>string name = 7;</code>
     *
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>int32 versionCode = 8;</code>
     *
     * @return The versionCode.
     */
    int getVersionCode();

    /**
     * <code>int64 size = 9;</code>
     *
     * @return The size.
     */
    long getSize();
}
