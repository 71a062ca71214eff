package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The charging state of a battery, as BatteryManager reports it.
 * </pre>
 * <p>
 * Protobuf enum {@code BatteryStatus}
 */
public enum BatteryStatus
        implements Internal.EnumLite {
    /**
     * <code>BATTERY_STATUS_UNKNOWN = 0;</code>
     */
    BATTERY_STATUS_UNKNOWN(0),
    /**
     * <code>BATTERY_STATUS_CHARGING = 1;</code>
     */
    BATTERY_STATUS_CHARGING(1),
    /**
     * <code>BATTERY_STATUS_DISCHARGING = 2;</code>
     */
    BATTERY_STATUS_DISCHARGING(2),
    /**
     * <code>BATTERY_STATUS_NOT_CHARGING = 3;</code>
     */
    BATTERY_STATUS_NOT_CHARGING(3),
    /**
     * <code>BATTERY_STATUS_FULL = 4;</code>
     */
    BATTERY_STATUS_FULL(4),
    /**
     * Stands for a wire number outside 0..4. It has no real number, so getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>BATTERY_STATUS_UNKNOWN = 0;</code>
     */
    public static final int BATTERY_STATUS_UNKNOWN_VALUE = 0;
    /**
     * <code>BATTERY_STATUS_CHARGING = 1;</code>
     */
    public static final int BATTERY_STATUS_CHARGING_VALUE = 1;
    /**
     * <code>BATTERY_STATUS_DISCHARGING = 2;</code>
     */
    public static final int BATTERY_STATUS_DISCHARGING_VALUE = 2;
    /**
     * <code>BATTERY_STATUS_NOT_CHARGING = 3;</code>
     */
    public static final int BATTERY_STATUS_NOT_CHARGING_VALUE = 3;
    /**
     * <code>BATTERY_STATUS_FULL = 4;</code>
     */
    public static final int BATTERY_STATUS_FULL_VALUE = 4;

    private static final Internal.EnumLiteMap<BatteryStatus>
            internalValueMap =
            new Internal.EnumLiteMap<BatteryStatus>() {
                @Override
                public BatteryStatus findValueByNumber(int number) {
                    return BatteryStatus.forNumber(number);
                }
            };

    @Override
    public final int getNumber() {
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
    public static BatteryStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Resolves only 0..4; any other number returns null, not UNRECOGNIZED.
     */
    public static BatteryStatus forNumber(int value) {
        switch (value) {
            case 0:
                return BATTERY_STATUS_UNKNOWN;
            case 1:
                return BATTERY_STATUS_CHARGING;
            case 2:
                return BATTERY_STATUS_DISCHARGING;
            case 3:
                return BATTERY_STATUS_NOT_CHARGING;
            case 4:
                return BATTERY_STATUS_FULL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return BatteryStatusVerifier.INSTANCE;
    }

    private static final class BatteryStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new BatteryStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            return BatteryStatus.forNumber(number) != null;
        }
    }

    private final int value;

    private BatteryStatus(int value) {
        this.value = value;
    }
}
