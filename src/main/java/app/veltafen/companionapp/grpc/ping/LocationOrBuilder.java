package app.veltafen.companionapp.grpc.ping;

public interface LocationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The latitude.
     */
    double getLatitude();

    /**
     * @return The longitude.
     */
    double getLongitude();

    /**
     * @return The accuracy.
     */
    float getAccuracy();

    /**
     * @return The altitude.
     */
    double getAltitude();

    /**
     * Check this before getTimestamp to tell an unset timestamp from a set one.
     */
    boolean hasTimestamp();

    com.google.protobuf.Timestamp getTimestamp();
}
