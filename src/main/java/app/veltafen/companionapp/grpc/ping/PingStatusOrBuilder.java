package app.veltafen.companionapp.grpc.ping;

/**
 * Read view shared by PingStatus and its builder, so the same getters work before and after build.
 */
public interface PingStatusOrBuilder extends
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
   * <pre>
   * device uptime in milliseconds
   * </pre>
   *
   * <code>optional uint64 uptime = 6;</code>
   * @return Whether the uptime field is set.
   */
  boolean hasUptime();
  /**
   * <pre>
   * device uptime in milliseconds
   * </pre>
   *
   * <code>optional uint64 uptime = 6;</code>
   * @return The uptime.
   */
  long getUptime();

  /**
   * <pre>
   * the connectivity status of the network which is related to the app
   * </pre>
   *
   * <code>optional .io.grpc.ping.ConnectivityType connectivity_type = 7;</code>
   * @return Whether the connectivityType field is set.
   */
  boolean hasConnectivityType();
  /**
   * <pre>
   * the connectivity status of the network which is related to the app
   * </pre>
   *
   * <code>optional .io.grpc.ping.ConnectivityType connectivity_type = 7;</code>
   * @return The enum numeric value on the wire for connectivityType.
   */
  int getConnectivityTypeValue();
  /**
   * <pre>
   * the connectivity status of the network which is related to the app
   * </pre>
   *
   * <code>optional .io.grpc.ping.ConnectivityType connectivity_type = 7;</code>
   * @return The connectivityType.
   */
  ConnectivityType getConnectivityType();

  /**
   * <pre>
   * the data network types like Wifi or 3G and so on, can be null if not connected to the internet
   * </pre>
   *
   * <code>optional .io.grpc.ping.DataNetworkType data_network_type = 8;</code>
   * @return Whether the dataNetworkType field is set.
   */
  boolean hasDataNetworkType();
  /**
   * <pre>
   * the data network types like Wifi or 3G and so on, can be null if not connected to the internet
   * </pre>
   *
   * <code>optional .io.grpc.ping.DataNetworkType data_network_type = 8;</code>
   * @return The enum numeric value on the wire for dataNetworkType.
   */
  int getDataNetworkTypeValue();
  /**
   * <pre>
   * the data network types like Wifi or 3G and so on, can be null if not connected to the internet
   * </pre>
   *
   * <code>optional .io.grpc.ping.DataNetworkType data_network_type = 8;</code>
   * @return The dataNetworkType.
   */
  DataNetworkType getDataNetworkType();

  /**
   * <pre>
   * the timestamp since a connected state changed
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp connectivity_since = 9;</code>
   * @return Whether the connectivitySince field is set.
   */
  boolean hasConnectivitySince();
  /**
   * <pre>
   * the timestamp since a connected state changed
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp connectivity_since = 9;</code>
   * @return The connectivitySince.
   */
  com.google.protobuf.Timestamp getConnectivitySince();

  /**
   * <pre>
   * the network status
   * </pre>
   *
   * <code>optional .io.grpc.ping.NetworkStatus network_status = 10;</code>
   * @return Whether the networkStatus field is set.
   */
  boolean hasNetworkStatus();
  /**
   * <pre>
   * the network status
   * </pre>
   *
   * <code>optional .io.grpc.ping.NetworkStatus network_status = 10;</code>
   * @return The networkStatus.
   */
  NetworkStatus getNetworkStatus();

  /**
   * <pre>
   * the last location of the device
   * </pre>
   *
   * <code>optional .io.grpc.ping.Location location = 11;</code>
   * @return Whether the location field is set.
   */
  boolean hasLocation();
  /**
   * <pre>
   * the last location of the device
   * </pre>
   *
   * <code>optional .io.grpc.ping.Location location = 11;</code>
   * @return The location.
   */
  Location getLocation();

  /**
   * <pre>
   * the android id - can be null in rare cases, please check
   * </pre>
   *
   * <code>optional string android_id = 12;</code>
   * @return Whether the androidId field is set.
   */
  boolean hasAndroidId();
  /**
   * <pre>
   * the android id - can be null in rare cases, please check
   * </pre>
   *
   * <code>optional string android_id = 12;</code>
   * @return The androidId.
   */
  String getAndroidId();
  /**
   * <pre>
   * the android id - can be null in rare cases, please check
   * </pre>
   *
   * <code>optional string android_id = 12;</code>
   * @return The bytes for androidId.
   */
  com.google.protobuf.ByteString
      getAndroidIdBytes();

  /**
   * <code>optional string iccid = 13;</code>
   * @return Whether the iccid field is set.
   */
  boolean hasIccid();
  /**
   * <code>optional string iccid = 13;</code>
   * @return The iccid.
   */
  String getIccid();
  /**
   * <code>optional string iccid = 13;</code>
   * @return The bytes for iccid.
   */
  com.google.protobuf.ByteString
      getIccidBytes();

  /**
   * <code>optional string phone_number = 14;</code>
   * @return Whether the phoneNumber field is set.
   */
  boolean hasPhoneNumber();
  /**
   * <code>optional string phone_number = 14;</code>
   * @return The phoneNumber.
   */
  String getPhoneNumber();
  /**
   * <code>optional string phone_number = 14;</code>
   * @return The bytes for phoneNumber.
   */
  com.google.protobuf.ByteString
      getPhoneNumberBytes();
}
