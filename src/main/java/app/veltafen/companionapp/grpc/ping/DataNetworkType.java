/*
 * Maps each data network kind to its wire number, 0 through 19, and adds UNRECOGNIZED for a number
 * that has no constant. The numbers run without gaps, so position in the switch and wire number
 * line up one to one. forNumber is the one lookup. internalValueMap and DataNetworkTypeVerifier
 * both call it, so the three always agree on which numbers are valid. Adding a constant therefore
 * needs only a new enum entry and a new case.
 */
package app.veltafen.companionapp.grpc.ping;

public enum DataNetworkType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    GPRS(1),
    EDGE(2),
    UMTS(3),
    CDMA(4),
    EVDO_0(5),
    EVDO_A(6),
    EVDO_B(7),
    ONExRTT(8),
    HSDPA(9),
    HSUPA(10),
    HSPA(11),
    HSPAP(12),
    IDEN(13),
    LTE(14),
    EHRPD(15),
    GSM(16),
    TD_SCDMA(17),
    IWLAN(18),
    NR(19),
    /**
     * UNRECOGNIZED sits outside the wire range and is never returned by forNumber. Callers must
     * produce it themselves when a lookup gives null.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>GPRS = 1;</code>
     */
    public static final int GPRS_VALUE = 1;
    /**
     * <code>EDGE = 2;</code>
     */
    public static final int EDGE_VALUE = 2;
    /**
     * <code>UMTS = 3;</code>
     */
    public static final int UMTS_VALUE = 3;
    /**
     * <code>CDMA = 4;</code>
     */
    public static final int CDMA_VALUE = 4;
    /**
     * <code>EVDO_0 = 5;</code>
     */
    public static final int EVDO_0_VALUE = 5;
    /**
     * <code>EVDO_A = 6;</code>
     */
    public static final int EVDO_A_VALUE = 6;
    /**
     * <code>EVDO_B = 7;</code>
     */
    public static final int EVDO_B_VALUE = 7;
    /**
     * <code>ONExRTT = 8;</code>
     */
    public static final int ONExRTT_VALUE = 8;
    /**
     * <code>HSDPA = 9;</code>
     */
    public static final int HSDPA_VALUE = 9;
    /**
     * <code>HSUPA = 10;</code>
     */
    public static final int HSUPA_VALUE = 10;
    /**
     * <code>HSPA = 11;</code>
     */
    public static final int HSPA_VALUE = 11;
    /**
     * <code>HSPAP = 12;</code>
     */
    public static final int HSPAP_VALUE = 12;
    /**
     * <code>IDEN = 13;</code>
     */
    public static final int IDEN_VALUE = 13;
    /**
     * <code>LTE = 14;</code>
     */
    public static final int LTE_VALUE = 14;
    /**
     * <code>EHRPD = 15;</code>
     */
    public static final int EHRPD_VALUE = 15;
    /**
     * <code>GSM = 16;</code>
     */
    public static final int GSM_VALUE = 16;
    /**
     * <code>TD_SCDMA = 17;</code>
     */
    public static final int TD_SCDMA_VALUE = 17;
    /**
     * <code>IWLAN = 18;</code>
     */
    public static final int IWLAN_VALUE = 18;
    /**
     * 5G
     *
     * <code>NR = 19;</code>
     */
    public static final int NR_VALUE = 19;


    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than returning -1. Code that writes a
        // field from this enum must map an unknown value to a real number first.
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
    public static DataNetworkType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * The cases cover exactly 0..19. For example, forNumber(14) gives LTE, forNumber(19) gives NR,
     * and forNumber(20) or any negative number gives null.
     */
    public static DataNetworkType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN;
            case 1: return GPRS;
            case 2: return EDGE;
            case 3: return UMTS;
            case 4: return CDMA;
            case 5: return EVDO_0;
            case 6: return EVDO_A;
            case 7: return EVDO_B;
            case 8: return ONExRTT;
            case 9: return HSDPA;
            case 10: return HSUPA;
            case 11: return HSPA;
            case 12: return HSPAP;
            case 13: return IDEN;
            case 14: return LTE;
            case 15: return EHRPD;
            case 16: return GSM;
            case 17: return TD_SCDMA;
            case 18: return IWLAN;
            case 19: return NR;
            // A null here marks a number with no constant. The verifier reads null as out of
            // range, and the map's findValueByNumber passes it back unchanged.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataNetworkType> internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            DataNetworkType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataNetworkType>() {
                @java.lang.Override
                public DataNetworkType findValueByNumber(int number) {
                    // This delegates to forNumber, so the map's answers match the switch exactly,
                    // including null for unknown numbers.
                    return DataNetworkType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return DataNetworkTypeVerifier.INSTANCE;
    }

    private static final class DataNetworkTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new DataNetworkTypeVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // This is true for 0 through 19 and false otherwise. For example, isInRange(18) is
            // true and isInRange(-1) is false, even though UNRECOGNIZED holds -1.
            return DataNetworkType.forNumber(number) != null;
        }
    };

    /**
     * This is the wire number given in each constant's declaration. It is -1 only for
     * UNRECOGNIZED, whose getNumber throws instead of returning it.
     */
    private final int value;

    private DataNetworkType(int value) {
        this.value = value;
    }

}
