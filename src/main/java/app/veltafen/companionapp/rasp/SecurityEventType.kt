/*
 * Pairs each app-side security event with its counterpart in the gRPC ping enum, imported under
 * the alias ApneaSecurityEventType. Code that builds a ping turns an event into its wire value by
 * reading rcp.
 */
package app.veltafen.companionapp.rasp

import app.veltafen.companionapp.grpc.ping.SecurityEventType as ApneaSecurityEventType

/**
 * Each constant passes the same-named generated value, so adding an event here needs a matching
 * name in the imported enum or the file will not compile. Order and ordinal do not tie the two
 * enums together; only rcp does.
 */
enum class SecurityEventType(val rcp: ApneaSecurityEventType){
    BLUETOOTH_ENABLED(ApneaSecurityEventType.BLUETOOTH_ENABLED),
    HOST_MODIFIED(ApneaSecurityEventType.HOST_MODIFIED),
    CONNECTED_TO_OPEN_WIFI(ApneaSecurityEventType.CONNECTED_TO_OPEN_WIFI),
    NFC_ENABLED(ApneaSecurityEventType.NFC_ENABLED),
    TRACKING_ENABLED(ApneaSecurityEventType.TRACKING_ENABLED),
    MIM_ATTACK(ApneaSecurityEventType.MIM_ATTACK),
    ROGUE_ACCESS_POINT(ApneaSecurityEventType.ROGUE_ACCESS_POINT),
    ROGUE_CELL_TOWER(ApneaSecurityEventType.ROGUE_CELL_TOWER),
    VPN_ENABLED(ApneaSecurityEventType.VPN_ENABLED),
    SCREENSHOT_DETECTED(ApneaSecurityEventType.SCREENSHOT_DETECTED),
    RUN_ON_EMULATOR(ApneaSecurityEventType.RUN_ON_EMULATOR),
    DEBUG_ENABLED(ApneaSecurityEventType.DEBUG_ENABLED),
    DEVELOPER_MODE_ENABLED(ApneaSecurityEventType.DEVELOPER_MODE_ENABLED),
    NOT_UP_TO_DATE(ApneaSecurityEventType.NOT_UP_TO_DATE),
    IS_ROOTED(ApneaSecurityEventType.IS_ROOTED),
    SELINUX_ENFORCING_NOT_ENABLED(ApneaSecurityEventType.SELINUX_ENFORCING_NOT_ENABLED),
    STORAGE_NOT_ENCRYPTED(ApneaSecurityEventType.STORAGE_NOT_ENCRYPTED)
}
