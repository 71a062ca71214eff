package app.veltafen.companionapp.grpc.ping;

/**
 * Read view shared by PingApiServiceResponse and its builder; getMessageBytes is the UTF-8
 * encoding of getMessage.
 */
public interface PingApiServiceResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * ping response message
   * </pre>
   *
   * <code>string message = 1;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <pre>
   * ping response message
   * </pre>
   *
   * <code>string message = 1;</code>
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString
      getMessageBytes();
}
