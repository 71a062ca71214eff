package app.veltafen.companionapp.grpc.ping;

/**
 * Read view shared by SecurityEvent and its builder; the builder reads straight from the instance
 * it is building.
 */
public interface SecurityEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   * @return The secret.
   */
  String getSecret();
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   * @return The bytes for secret.
   */
  com.google.protobuf.ByteString
      getSecretBytes();

  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   * @return The namespace.
   */
  String getNamespace();
  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   * @return The bytes for namespace.
   */
  com.google.protobuf.ByteString
      getNamespaceBytes();

  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   * @return The deviceId.
   */
  String getDeviceId();
  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   * @return The bytes for deviceId.
   */
  com.google.protobuf.ByteString
      getDeviceIdBytes();

  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @return The enterpriseId.
   */
  String getEnterpriseId();
  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @return The bytes for enterpriseId.
   */
  com.google.protobuf.ByteString
      getEnterpriseIdBytes();

  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @return The enum numeric value on the wire for eventType.
   */
  int getEventTypeValue();
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @return The eventType.
   */
  SecurityEventType getEventType();

  /**
   * <pre>
   * the active value of the event
   * </pre>
   *
   * <code>bool active = 12;</code>
   * @return The active.
   */
  boolean getActive();

  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   */
  boolean hasTimestamp();
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   * @return The timestamp.
   */
  com.google.protobuf.Timestamp getTimestamp();
}
