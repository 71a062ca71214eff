/*
 * Maps the wire numbers 0 to 4 of a battery charging source to enum constants and back. forNumber
 * does the only number-to-constant lookup. The deprecated valueOf, the value map and the verifier
 * each call it, so they return null or false for the same unknown numbers. getNumber is the
 * reverse direction and throws for UNRECOGNIZED, the one constant without a usable number.
 */
package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code BatteryPlugged}
 */
public enum BatteryPlugged
        implements Internal.EnumLite {
    /**
     * <code>BATTERY_PLUGGED_UNKNOWN = 0;</code>
     */
    BATTERY_PLUGGED_UNKNOWN(0),
    /**
     * <code>BATTERY_PLUGGED_DOCK = 1;</code>
     */
    BATTERY_PLUGGED_DOCK(1),
    /**
     * <code>BATTERY_PLUGGED_USB = 2;</code>
     */
    BATTERY_PLUGGED_USB(2),
    /**
     * <code>BATTERY_PLUGGED_WIRELESS = 3;</code>
     */
    BATTERY_PLUGGED_WIRELESS(3),
    /**
     * <code>BATTERY_PLUGGED_AC = 4;</code>
     */
    BATTERY_PLUGGED_AC(4),
    /**
     * Reserved for numbers outside 0 to 4; forNumber never returns it, so code that wants it must
     * choose it itself.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>BATTERY_PLUGGED_UNKNOWN = 0;</code>
     */
    public static final int BATTERY_PLUGGED_UNKNOWN_VALUE = 0;
    /**
     * <code>BATTERY_PLUGGED_DOCK = 1;</code>
     */
    public static final int BATTERY_PLUGGED_DOCK_VALUE = 1;
    /**
     * <code>BATTERY_PLUGGED_USB = 2;</code>
     */
    public static final int BATTERY_PLUGGED_USB_VALUE = 2;
    /**
     * <code>BATTERY_PLUGGED_WIRELESS = 3;</code>
     */
    public static final int BATTERY_PLUGGED_WIRELESS_VALUE = 3;
    /**
     * <code>BATTERY_PLUGGED_AC = 4;</code>
     */
    public static final int BATTERY_PLUGGED_AC_VALUE = 4;

    private static final Internal.EnumLiteMap<BatteryPlugged>
            internalValueMap =
            new Internal.EnumLiteMap<BatteryPlugged>() {
                @Override
                public BatteryPlugged findValueByNumber(int number) {
                    return BatteryPlugged.forNumber(number);
                }
            };

    @Override
    public final int getNumber() {
        // Throws rather than returning -1; a caller reading numbers must first check whether the
        // constant is UNRECOGNIZED.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BatteryPlugged valueOf(int value) {
        // Gives the same result as forNumber for every input, e.g. 2 gives BATTERY_PLUGGED_USB and
        // 9 gives null.
        return forNumber(value);
    }

    public static BatteryPlugged forNumber(int value) {
        // Each case returns the constant whose constructor argument equals the case label, so
        // getNumber(forNumber(n)) == n for n from 0 to 4.
        switch (value) {
            case 0:
                return BATTERY_PLUGGED_UNKNOWN;
            case 1:
                return BATTERY_PLUGGED_DOCK;
            case 2:
                return BATTERY_PLUGGED_USB;
            case 3:
                return BATTERY_PLUGGED_WIRELESS;
            case 4:
                return BATTERY_PLUGGED_AC;
            default:
                // Reached for 5 and above and for any negative number, -1 included.
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryPlugged>
    internalGetValueMap() {
        // Hands out the single static map, whose findValueByNumber gives the same result as
        // forNumber.
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return BatteryPluggedVerifier.INSTANCE;
    }

    private static final class BatteryPluggedVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new BatteryPluggedVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 4 only; for 9 forNumber yields null, so this returns false.
            return BatteryPlugged.forNumber(number) != null;
        }
    }

    /**
     * Holds the number that getNumber returns, e.g. 3 for BATTERY_PLUGGED_WIRELESS.
     */
    private final int value;

    /**
     * Private, as Java requires for enum constructors, so the six constants listed above are the
     * only instances.
     */
    private BatteryPlugged(int value) {
        this.value = value;
    }


}
