package com.jalvalix.rasp;

/**
 * Read view shared by ApplicationModel and its Builder, so code that only reads can accept either.
 * Each of the ten string fields has a String getter and a UTF-8 ByteString getter; in
 * ApplicationModel the bytes form is re-encoded on every call. In ApplicationModel, unset fields
 * read as the empty string rather than null, and setters throw on null. The number in each field
 * tag is its wire identity, so renaming a field is harmless but renumbering breaks already encoded
 * data.
 */
public interface ApplicationModelOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.jalvalix.rasp.ApplicationModel)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * <code>string package = 2;</code>
     * @return The package.
     */
    java.lang.String getPackage();
    /**
     * <code>string package = 2;</code>
     * @return The bytes for package.
     */
    com.google.protobuf.ByteString
    getPackageBytes();

    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
    getVersionBytes();

    /**
     * <code>string md5 = 4;</code>
     * @return The md5.
     */
    java.lang.String getMd5();
    /**
     * <code>string md5 = 4;</code>
     * @return The bytes for md5.
     */
    com.google.protobuf.ByteString
    getMd5Bytes();

    /**
     * <code>string sha1 = 5;</code>
     * @return The sha1.
     */
    java.lang.String getSha1();
    /**
     * <code>string sha1 = 5;</code>
     * @return The bytes for sha1.
     */
    com.google.protobuf.ByteString
    getSha1Bytes();

    /**
     * <code>string sha256 = 6;</code>
     * @return The sha256.
     */
    java.lang.String getSha256();
    /**
     * <code>string sha256 = 6;</code>
     * @return The bytes for sha256.
     */
    com.google.protobuf.ByteString
    getSha256Bytes();

    /**
     * <code>string name = 7;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 7;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>string versionCode = 8;</code>
     * @return The versionCode.
     */
    java.lang.String getVersionCode();
    /**
     * <code>string versionCode = 8;</code>
     * @return The bytes for versionCode.
     */
    com.google.protobuf.ByteString
    getVersionCodeBytes();

    /**
     * <code>string size = 9;</code>
     * @return The size.
     */
    java.lang.String getSize();
    /**
     * <code>string size = 9;</code>
     * @return The bytes for size.
     */
    com.google.protobuf.ByteString
    getSizeBytes();

    /**
     * <code>string system = 10;</code>
     * @return The system.
     */
    java.lang.String getSystem();
    /**
     * <code>string system = 10;</code>
     * @return The bytes for system.
     */
    com.google.protobuf.ByteString
    getSystemBytes();
}
