package app.veltafen.companionapp.grpc.ping;

/**
 * Read-only view shared by the message and its Builder, so callers can take either. String getters
 * return an empty string when unset. getConnectivityType maps numbers without a constant to
 * UNRECOGNIZED, while getConnectivityTypeValue keeps the raw number. hasConnectivitySince is the
 * only way to tell an unset time from a default one.
 */
public interface ConnectivityStatusOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * The shared secret
     *
     * @return The secret.
     */
    java.lang.String getSecret();
    /**
     * The shared secret
     *
     * @return The bytes for secret.
     */
    com.google.protobuf.ByteString
    getSecretBytes();

    /**
     * The device's namespace
     *
     * @return The namespace.
     */
    java.lang.String getNamespace();
    /**
     * The device's namespace
     *
     * @return The bytes for namespace.
     */
    com.google.protobuf.ByteString
    getNamespaceBytes();

    /**
     * The device's Id
     *
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * The device's Id
     *
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
    getDeviceIdBytes();

    /**
     * The enterpriseId
     *
     * @return The enterpriseId.
     */
    java.lang.String getEnterpriseId();
    /**
     * The enterpriseId
     *
     * @return The bytes for enterpriseId.
     */
    com.google.protobuf.ByteString
    getEnterpriseIdBytes();

    /**
     * Connectivity type
     *
     * @return The enum numeric value on the wire for connectivityType.
     */
    int getConnectivityTypeValue();
    /**
     * Connectivity type
     *
     * @return The connectivityType.
     */
    ConnectivityType getConnectivityType();

    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    boolean hasConnectivitySince();
    /**
     * Connectivity time since
     *
     * <code>.google.protobuf.Timestamp connectivitySince = 12;</code>
     */
    com.google.protobuf.Timestamp getConnectivitySince();
}
