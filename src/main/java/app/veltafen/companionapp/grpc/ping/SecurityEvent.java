package app.veltafen.companionapp.grpc.ping;

public final class SecurityEvent extends
    com.google.protobuf.GeneratedMessageLite<
        SecurityEvent, SecurityEvent.Builder> implements
    SecurityEventOrBuilder {
  private SecurityEvent() {
    secret_ = "";
    namespace_ = "";
    deviceId_ = "";
    enterpriseId_ = "";
  }
  public static final int SECRET_FIELD_NUMBER = 1;
  private String secret_;
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   * @return The secret.
   */
  @Override
  public String getSecret() {
    return secret_;
  }
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   * @return The bytes for secret.
   */
  @Override
  public com.google.protobuf.ByteString
      getSecretBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(secret_);
  }
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   * @param value The secret to set.
   */
  private void setSecret(
      String value) {
    value.getClass();
  
    secret_ = value;
  }
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
   */
  private void clearSecret() {
    
    secret_ = getDefaultInstance().getSecret();
  }
  /**
   * <pre>
   * device secret assigned during activation &amp; enrollment
   * </pre>
   *
   * <code>string secret = 1;</code>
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
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   * @return The namespace.
   */
  @Override
  public String getNamespace() {
    return namespace_;
  }
  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   * @return The bytes for namespace.
   */
  @Override
  public com.google.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   * @param value The namespace to set.
   */
  private void setNamespace(
      String value) {
    value.getClass();
  
    namespace_ = value;
  }
  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
   */
  private void clearNamespace() {
    
    namespace_ = getDefaultInstance().getNamespace();
  }
  /**
   * <pre>
   * assigned namespace
   * </pre>
   *
   * <code>string namespace = 2;</code>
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
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   * @return The deviceId.
   */
  @Override
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   * @return The bytes for deviceId.
   */
  @Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      String value) {
    value.getClass();
  
    deviceId_ = value;
  }
  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
   */
  private void clearDeviceId() {
    
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <pre>
   * the qr code id that wil be assigned to created device
   * </pre>
   *
   * <code>string device_id = 3;</code>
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
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @return The enterpriseId.
   */
  @Override
  public String getEnterpriseId() {
    return enterpriseId_;
  }
  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @return The bytes for enterpriseId.
   */
  @Override
  public com.google.protobuf.ByteString
      getEnterpriseIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(enterpriseId_);
  }
  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @param value The enterpriseId to set.
   */
  private void setEnterpriseId(
      String value) {
    value.getClass();
  
    enterpriseId_ = value;
  }
  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   */
  private void clearEnterpriseId() {
    
    enterpriseId_ = getDefaultInstance().getEnterpriseId();
  }
  /**
   * <pre>
   * the assigned enterprise id
   * </pre>
   *
   * <code>string enterprise_id = 4;</code>
   * @param value The bytes for enterpriseId to set.
   */
  private void setEnterpriseIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    enterpriseId_ = value.toStringUtf8();
    
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 11;
  private int eventType_;
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @return The enum numeric value on the wire for eventType.
   */
  @Override
  public int getEventTypeValue() {
    return eventType_;
  }
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @return The eventType.
   */
  @Override
  public SecurityEventType getEventType() {
    SecurityEventType result = SecurityEventType.forNumber(eventType_);
    return result == null ? SecurityEventType.UNRECOGNIZED : result;
  }
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @param value The enum numeric value on the wire for eventType to set.
   */
  private void setEventTypeValue(int value) {
      eventType_ = value;
  }
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   * @param value The eventType to set.
   */
  private void setEventType(SecurityEventType value) {
    eventType_ = value.getNumber();
      
  }
  /**
   * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
   */
  private void clearEventType() {
    
    eventType_ = 0;
  }

  public static final int ACTIVE_FIELD_NUMBER = 12;
  private boolean active_;
  /**
   * <pre>
   * the active value of the event
   * </pre>
   *
   * <code>bool active = 12;</code>
   * @return The active.
   */
  @Override
  public boolean getActive() {
    return active_;
  }
  /**
   * <pre>
   * the active value of the event
   * </pre>
   *
   * <code>bool active = 12;</code>
   * @param value The active to set.
   */
  private void setActive(boolean value) {
    
    active_ = value;
  }
  /**
   * <pre>
   * the active value of the event
   * </pre>
   *
   * <code>bool active = 12;</code>
   */
  private void clearActive() {
    
    active_ = false;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 13;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   */
  @Override
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   * @return The timestamp.
   */
  @Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 13;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    
  }

  public static SecurityEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SecurityEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SecurityEvent, Builder> implements
      SecurityEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * device secret assigned during activation &amp; enrollment
     * </pre>
     *
     * <code>string secret = 1;</code>
     * @return The secret.
     */
    @Override
    public String getSecret() {
      return instance.getSecret();
    }
    /**
     * <pre>
     * device secret assigned during activation &amp; enrollment
     * </pre>
     *
     * <code>string secret = 1;</code>
     * @return The bytes for secret.
     */
    @Override
    public com.google.protobuf.ByteString
        getSecretBytes() {
      return instance.getSecretBytes();
    }
    /**
     * <pre>
     * device secret assigned during activation &amp; enrollment
     * </pre>
     *
     * <code>string secret = 1;</code>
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
     * <pre>
     * device secret assigned during activation &amp; enrollment
     * </pre>
     *
     * <code>string secret = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecret() {
      copyOnWrite();
      instance.clearSecret();
      return this;
    }
    /**
     * <pre>
     * device secret assigned during activation &amp; enrollment
     * </pre>
     *
     * <code>string secret = 1;</code>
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
     * <pre>
     * assigned namespace
     * </pre>
     *
     * <code>string namespace = 2;</code>
     * @return The namespace.
     */
    @Override
    public String getNamespace() {
      return instance.getNamespace();
    }
    /**
     * <pre>
     * assigned namespace
     * </pre>
     *
     * <code>string namespace = 2;</code>
     * @return The bytes for namespace.
     */
    @Override
    public com.google.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    /**
     * <pre>
     * assigned namespace
     * </pre>
     *
     * <code>string namespace = 2;</code>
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
     * <pre>
     * assigned namespace
     * </pre>
     *
     * <code>string namespace = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    /**
     * <pre>
     * assigned namespace
     * </pre>
     *
     * <code>string namespace = 2;</code>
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
     * <pre>
     * the qr code id that wil be assigned to created device
     * </pre>
     *
     * <code>string device_id = 3;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <pre>
     * the qr code id that wil be assigned to created device
     * </pre>
     *
     * <code>string device_id = 3;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <pre>
     * the qr code id that wil be assigned to created device
     * </pre>
     *
     * <code>string device_id = 3;</code>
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
     * <pre>
     * the qr code id that wil be assigned to created device
     * </pre>
     *
     * <code>string device_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <pre>
     * the qr code id that wil be assigned to created device
     * </pre>
     *
     * <code>string device_id = 3;</code>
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
     * <pre>
     * the assigned enterprise id
     * </pre>
     *
     * <code>string enterprise_id = 4;</code>
     * @return The enterpriseId.
     */
    @Override
    public String getEnterpriseId() {
      return instance.getEnterpriseId();
    }
    /**
     * <pre>
     * the assigned enterprise id
     * </pre>
     *
     * <code>string enterprise_id = 4;</code>
     * @return The bytes for enterpriseId.
     */
    @Override
    public com.google.protobuf.ByteString
        getEnterpriseIdBytes() {
      return instance.getEnterpriseIdBytes();
    }
    /**
     * <pre>
     * the assigned enterprise id
     * </pre>
     *
     * <code>string enterprise_id = 4;</code>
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
     * <pre>
     * the assigned enterprise id
     * </pre>
     *
     * <code>string enterprise_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnterpriseId() {
      copyOnWrite();
      instance.clearEnterpriseId();
      return this;
    }
    /**
     * <pre>
     * the assigned enterprise id
     * </pre>
     *
     * <code>string enterprise_id = 4;</code>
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
     * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
     * @return The enum numeric value on the wire for eventType.
     */
    @Override
    public int getEventTypeValue() {
      return instance.getEventTypeValue();
    }
    /**
     * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
     * @param value The enum numeric value on the wire for eventType to set.
     * @return This builder for chaining.
     */
    public Builder setEventTypeValue(int value) {
      copyOnWrite();
      instance.setEventTypeValue(value);
      return this;
    }
    /**
     * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
     * @return The eventType.
     */
    @Override
    public SecurityEventType getEventType() {
      return instance.getEventType();
    }
    /**
     * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
     * @param value The eventType to set.
     * @return This builder for chaining.
     */
    public Builder setEventType(SecurityEventType value) {
      copyOnWrite();
      instance.setEventType(value);
      return this;
    }
    /**
     * <code>.io.grpc.ping.SecurityEventType event_type = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventType() {
      copyOnWrite();
      instance.clearEventType();
      return this;
    }

    /**
     * <pre>
     * the active value of the event
     * </pre>
     *
     * <code>bool active = 12;</code>
     * @return The active.
     */
    @Override
    public boolean getActive() {
      return instance.getActive();
    }
    /**
     * <pre>
     * the active value of the event
     * </pre>
     *
     * <code>bool active = 12;</code>
     * @param value The active to set.
     * @return This builder for chaining.
     */
    public Builder setActive(boolean value) {
      copyOnWrite();
      instance.setActive(value);
      return this;
    }
    /**
     * <pre>
     * the active value of the event
     * </pre>
     *
     * <code>bool active = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearActive() {
      copyOnWrite();
      instance.clearActive();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     */
    @Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     * @return The timestamp.
     */
    @Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     */
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 13;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.veltafen.companionapp.grpc.ping.SecurityEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "secret_",
            "namespace_",
            "deviceId_",
            "enterpriseId_",
            "eventType_",
            "active_",
            "timestamp_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\r\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u000b\f\f\u0007\r\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<app.veltafen.companionapp.grpc.ping.SecurityEvent> parser = PARSER;
        if (parser == null) {
          synchronized (app.veltafen.companionapp.grpc.ping.SecurityEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<app.veltafen.companionapp.grpc.ping.SecurityEvent>(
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


  private static final app.veltafen.companionapp.grpc.ping.SecurityEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SecurityEvent();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SecurityEvent.class, DEFAULT_INSTANCE);
  }

  public static app.veltafen.companionapp.grpc.ping.SecurityEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SecurityEvent> PARSER;

  public static com.google.protobuf.Parser<SecurityEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
