/*
 * Maps the integer network-type codes to named values with display names, and converts each value
 * to the gRPC ping enum of the same name. fromType searches by the type field, not by ordinal, and
 * falls back to UNKNOWN for any code it does not list.
 */
package app.veltafen.companionapp.commands.status

/**
 * Each value corresponds to the "NETWORK_TYPE_*" constants in TelephonyManager, like:
 * [TelephonyManager.NETWORK_TYPE_UMTS] for example.
 */
enum class DataNetworkType(
    val type: Int,
    val typeName: String
) {
    UNKNOWN(0,"Network type unknown"),
    GPRS(1,"GPRS"),
    EDGE(2,"EDGE"),
    UMTS(3,"UMTS"),
    CDMA(4,"CDMA"),
    EVDO_0(5,"EVDO rev.0"),
    EVDO_A(6,"EVDO rev.A"),
    /**
     * Declaration order does not follow the numeric codes: EVDO_B has ordinal 7 but type 12, so
     * only the type field is a valid wire code.
     */
    EVDO_B(12,"EVDO rev.B"),
    ONExRTT(7,"1xRTT"),
    HSDPA(8,"HSDPA"),
    HSUPA(9,"HSUPA"),
    HSPA(10,"HSPA"),
    HSPAP(15,"HSPA+"),
    IDEN(11,"iDen"),
    LTE(13,"LTE"),
    EHRPD(14,"eHRPD"),
    GSM(16,"GSM"),
    TD_SCDMA(17,"TD_SCDMA"),
    IWLAN(18,"IWLAN"),
    /**
     * No value uses code 19, so fromType(19) returns UNKNOWN.
     */
    NR(20,"New Radio (5G)")
    ;

    /**
     * The when has no else branch, so adding a value here fails to compile until it is mapped to a
     * gRPC value as well.
     */
    fun asGrpcNetworkType(): app.veltafen.companionapp.grpc.ping.DataNetworkType {
        return when (this) {
            UNKNOWN -> app.veltafen.companionapp.grpc.ping.DataNetworkType.UNKNOWN
            GPRS -> app.veltafen.companionapp.grpc.ping.DataNetworkType.GPRS
            EDGE -> app.veltafen.companionapp.grpc.ping.DataNetworkType.EDGE
            UMTS -> app.veltafen.companionapp.grpc.ping.DataNetworkType.UMTS
            CDMA -> app.veltafen.companionapp.grpc.ping.DataNetworkType.CDMA
            EVDO_0 -> app.veltafen.companionapp.grpc.ping.DataNetworkType.EVDO_0
            EVDO_A -> app.veltafen.companionapp.grpc.ping.DataNetworkType.EVDO_A
            EVDO_B -> app.veltafen.companionapp.grpc.ping.DataNetworkType.EVDO_B
            ONExRTT -> app.veltafen.companionapp.grpc.ping.DataNetworkType.ONExRTT
            HSDPA -> app.veltafen.companionapp.grpc.ping.DataNetworkType.HSDPA
            HSUPA -> app.veltafen.companionapp.grpc.ping.DataNetworkType.HSUPA
            HSPA -> app.veltafen.companionapp.grpc.ping.DataNetworkType.HSPA
            HSPAP -> app.veltafen.companionapp.grpc.ping.DataNetworkType.HSPAP
            IDEN -> app.veltafen.companionapp.grpc.ping.DataNetworkType.IDEN
            LTE -> app.veltafen.companionapp.grpc.ping.DataNetworkType.LTE
            EHRPD -> app.veltafen.companionapp.grpc.ping.DataNetworkType.EHRPD
            GSM -> app.veltafen.companionapp.grpc.ping.DataNetworkType.GSM
            TD_SCDMA -> app.veltafen.companionapp.grpc.ping.DataNetworkType.TD_SCDMA
            IWLAN -> app.veltafen.companionapp.grpc.ping.DataNetworkType.IWLAN
            NR -> app.veltafen.companionapp.grpc.ping.DataNetworkType.NR
        }
    }


    companion object {
        fun fromType(type: Int): DataNetworkType {
            // This is a linear scan that returns the first value whose code matches. For example,
            // fromType(15) gives HSPAP, and fromType(-1) or fromType(99) gives UNKNOWN.
            return values().firstOrNull { v -> v.type == type } ?: UNKNOWN
        }
    }
}
