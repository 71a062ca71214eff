/*
 * Maps each connectivity kind to its wire number, 0 through 4, and adds UNRECOGNIZED for a number
 * that has no constant. forNumber is the one lookup. The value map and the verifier both call it,
 * so a new constant needs a matching case there. ConnectivityStatus.getConnectivityType turns a
 * null from forNumber into UNRECOGNIZED.
 */
package app.veltafen.companionapp.grpc.ping;

public enum ConnectivityType implements com.google.protobuf.Internal.EnumLite {
    NONE(0),
    CELLULAR(1),
    WIFI(2),
    ETHERNET(3),
    OTHER(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>CELLULAR = 1;</code>
     */
    public static final int CELLULAR_VALUE = 1;
    /**
     * <code>WIFI = 2;</code>
     */
    public static final int WIFI_VALUE = 2;
    /**
     * <code>ETHERNET = 3;</code>
     */
    public static final int ETHERNET_VALUE = 3;
    /**
     * <code>OTHER = 4;</code>
     */
    public static final int OTHER_VALUE = 4;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but has no wire number, so this throws.
        // ConnectivityStatus.setConnectivityType calls getNumber, so passing UNRECOGNIZED there
        // fails; setConnectivityTypeValue takes a raw int instead.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ConnectivityType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Numbers outside 0..4 give null rather than UNRECOGNIZED. For example, forNumber(7) and
     * forNumber(-1) are both null, so each caller chooses its own fallback.
     */
    public static ConnectivityType forNumber(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return CELLULAR;
            case 2: return WIFI;
            case 3: return ETHERNET;
            case 4: return OTHER;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ConnectivityType> internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ConnectivityType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ConnectivityType>() {
                @java.lang.Override
                public ConnectivityType findValueByNumber(int number) {
                    return ConnectivityType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ConnectivityTypeVerifier.INSTANCE;
    }

    private static final class ConnectivityTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ConnectivityTypeVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 4 passes, while 5 and
            // -1 fail.
            return ConnectivityType.forNumber(number) != null;
        }
    };

    private final int value;

    private ConnectivityType(int value) {
        this.value = value;
    }

}
