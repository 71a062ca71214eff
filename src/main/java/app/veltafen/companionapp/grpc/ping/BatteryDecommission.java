/*
 * Maps the wire numbers 0 to 2 of a battery decommission state to enum constants and back.
 * forNumber is the single lookup that the deprecated valueOf, the value map and the range verifier
 * all go through. A number it does not list, such as 3 or -1, therefore comes back as null from
 * each of them and as false from the verifier. UNRECOGNIZED holds -1, and getNumber refuses to
 * return that.
 */
package app.veltafen.companionapp.grpc.ping;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Indicates a battery that is decommissioned
 * from service.
 * </pre>
 * <p>
 * Protobuf enum {@code BatteryDecommission}
 */
public enum BatteryDecommission
        implements Internal.EnumLite {
    /**
     * <code>BATTERY_GOOD = 0;</code>
     */
    BATTERY_GOOD(0),
    /**
     * <code>DECOMMISSIONED_BATTERY = 1;</code>
     */
    DECOMMISSIONED_BATTERY(1),
    /**
     * <code>STATUS_UNKNOWN = 2;</code>
     */
    STATUS_UNKNOWN(2),
    /**
     * Has no real wire number: forNumber never returns this constant, and getNumber throws for it
     * instead of giving back its -1.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>BATTERY_GOOD = 0;</code>
     */
    public static final int BATTERY_GOOD_VALUE = 0;
    /**
     * <code>DECOMMISSIONED_BATTERY = 1;</code>
     */
    public static final int DECOMMISSIONED_BATTERY_VALUE = 1;
    /**
     * <code>STATUS_UNKNOWN = 2;</code>
     */
    public static final int STATUS_UNKNOWN_VALUE = 2;

    /**
     * Holds no state of its own, so one shared instance serves every lookup; findValueByNumber(1)
     * yields DECOMMISSIONED_BATTERY and findValueByNumber(7) yields null.
     */
    private static final Internal.EnumLiteMap<BatteryDecommission>
            internalValueMap =
            new Internal.EnumLiteMap<BatteryDecommission>() {
                @Override
                public BatteryDecommission findValueByNumber(int number) {
                    return BatteryDecommission.forNumber(number);
                }
            };

    @Override
    public final int getNumber() {
        // Without this check the -1 stored for UNRECOGNIZED would be returned as if it were a
        // number the enum defines.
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
    public static BatteryDecommission valueOf(int value) {
        return forNumber(value);
    }

    public static BatteryDecommission forNumber(int value) {
        // Each case pairs with one _VALUE constant. A new number needs a case here too, or
        // forNumber, the value map and the verifier would all treat it as unknown.
        switch (value) {
            case 0:
                return BATTERY_GOOD;
            case 1:
                return DECOMMISSIONED_BATTERY;
            case 2:
                return STATUS_UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryDecommission>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return BatteryDecommissionVerifier.INSTANCE;
    }

    private static final class BatteryDecommissionVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new BatteryDecommissionVerifier();

        @Override
        public boolean isInRange(int number) {
            // True only where forNumber finds a constant: 2 gives true, while 3 and -1 give false.
            return BatteryDecommission.forNumber(number) != null;
        }
    }

    /**
     * Set once per constant by the private constructor; for UNRECOGNIZED it is -1 and is never
     * handed out.
     */
    private final int value;

    private BatteryDecommission(int value) {
        this.value = value;
    }


}
