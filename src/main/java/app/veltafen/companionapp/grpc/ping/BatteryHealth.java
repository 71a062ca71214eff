/*
 * Maps the wire numbers 0 to 6 of a battery health state to enum constants and back. Every
 * number-based entry point (the deprecated valueOf, the value map and the verifier) delegates to
 * forNumber, so all of them agree on which numbers are known. BATTERY_HEALTH_UNKNOWN is a real
 * constant with number 0. UNRECOGNIZED, by contrast, has no number that forNumber maps to it, and
 * getNumber throws for it.
 */
package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The possible health status of a battery.
 * </pre>
 * <p>
 * Protobuf enum {@code BatteryHealth}
 */
public enum BatteryHealth
        implements Internal.EnumLite {
    /**
     * <pre>
     * Unknown battery state.
     * </pre>
     *
     * <code>BATTERY_HEALTH_UNKNOWN = 0;</code>
     */
    BATTERY_HEALTH_UNKNOWN(0),
    /**
     * <code>BATTERY_HEALTH_DEAD = 1;</code>
     */
    BATTERY_HEALTH_DEAD(1),
    /**
     * <code>BATTERY_HEALTH_OVERHEAT = 2;</code>
     */
    BATTERY_HEALTH_OVERHEAT(2),
    /**
     * <code>BATTERY_HEALTH_OVER_VOLTAGE = 3;</code>
     */
    BATTERY_HEALTH_OVER_VOLTAGE(3),
    /**
     * <code>BATTERY_HEALTH_COLD = 4;</code>
     */
    BATTERY_HEALTH_COLD(4),
    /**
     * <code>BATTERY_HEALTH_UNSPECIFIED_FAILURE = 5;</code>
     */
    BATTERY_HEALTH_UNSPECIFIED_FAILURE(5),
    /**
     * <code>BATTERY_HEALTH_GOOD = 6;</code>
     */
    BATTERY_HEALTH_GOOD(6),
    /**
     * Unlike BATTERY_HEALTH_UNKNOWN, which is a listed value with number 0, this constant is never
     * returned by forNumber and cannot report a number.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * Unknown battery state.
     * </pre>
     *
     * <code>BATTERY_HEALTH_UNKNOWN = 0;</code>
     */
    public static final int BATTERY_HEALTH_UNKNOWN_VALUE = 0;
    /**
     * <code>BATTERY_HEALTH_DEAD = 1;</code>
     */
    public static final int BATTERY_HEALTH_DEAD_VALUE = 1;
    /**
     * <code>BATTERY_HEALTH_OVERHEAT = 2;</code>
     */
    public static final int BATTERY_HEALTH_OVERHEAT_VALUE = 2;
    /**
     * <code>BATTERY_HEALTH_OVER_VOLTAGE = 3;</code>
     */
    public static final int BATTERY_HEALTH_OVER_VOLTAGE_VALUE = 3;
    /**
     * <code>BATTERY_HEALTH_COLD = 4;</code>
     */
    public static final int BATTERY_HEALTH_COLD_VALUE = 4;
    /**
     * <code>BATTERY_HEALTH_UNSPECIFIED_FAILURE = 5;</code>
     */
    public static final int BATTERY_HEALTH_UNSPECIFIED_FAILURE_VALUE = 5;
    /**
     * <code>BATTERY_HEALTH_GOOD = 6;</code>
     */
    public static final int BATTERY_HEALTH_GOOD_VALUE = 6;

    /**
     * Gives callers a lookup object instead of the static method; it adds no caching, so each call
     * costs one switch in forNumber.
     */
    private static final Internal.EnumLiteMap<BatteryHealth>
            internalValueMap =
            new Internal.EnumLiteMap<BatteryHealth>() {
                @Override
                public BatteryHealth findValueByNumber(int number) {
                    return BatteryHealth.forNumber(number);
                }
            };

    @Override
    public final int getNumber() {
        // Reference comparison is enough because enum constants are singletons; any other constant
        // falls through and returns its stored number, e.g. BATTERY_HEALTH_GOOD returns 6.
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
    public static BatteryHealth valueOf(int value) {
        return forNumber(value);
    }

    public static BatteryHealth forNumber(int value) {
        // Covers exactly 0 to 6, matching the seven _VALUE constants; for example 4 returns
        // BATTERY_HEALTH_COLD.
        switch (value) {
            case 0:
                return BATTERY_HEALTH_UNKNOWN;
            case 1:
                return BATTERY_HEALTH_DEAD;
            case 2:
                return BATTERY_HEALTH_OVERHEAT;
            case 3:
                return BATTERY_HEALTH_OVER_VOLTAGE;
            case 4:
                return BATTERY_HEALTH_COLD;
            case 5:
                return BATTERY_HEALTH_UNSPECIFIED_FAILURE;
            case 6:
                return BATTERY_HEALTH_GOOD;
            // Negative numbers, including -1, and anything above 6 land here. Callers must handle
            // null, because this method never maps them to UNRECOGNIZED.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryHealth>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Returns the one shared verifier; it keeps no state, so sharing it across threads and calls
     * changes nothing.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return BatteryHealthVerifier.INSTANCE;
    }

    private static final class BatteryHealthVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new BatteryHealthVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, 5 is in range because it maps to BATTERY_HEALTH_UNSPECIFIED_FAILURE,
            // and 7 is out of range because forNumber returns null.
            return BatteryHealth.forNumber(number) != null;
        }
    }

    /**
     * Final, so a constant's number cannot change after the constructor runs.
     */
    private final int value;

    private BatteryHealth(int value) {
        this.value = value;
    }


}
