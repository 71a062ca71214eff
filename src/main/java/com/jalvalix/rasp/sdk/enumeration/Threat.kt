package com.jalvalix.rasp.sdk.enumeration

/**
 * Gives each threat an explicit Int code; codes ascend but skip 4, 5, 12, 19 and 21, so they never
 * equal ordinal positions.
 */
enum class Threat(val value: Int) {
    ROOT(1),
    GEOLOCATION(2),
    VPN(3),
    BLUETOOTH(6),
    NFC(7),
    MAN_IN_THE_MIDDLE(8),
    OPEN_WIFI(9),
    DEBUG_MODE(10),
    UNKNOWN_SOURCES(11),
    CUSTOM_HOSTS(13),
    NOT_UP_TO_DATE(14),
    DEVELOPER_MODE(15),
    DEVICE_NOT_ENCRYPTED(16),
    SELINUX_PERMISSIVE(17),
    ACCESSIBILITY_OPTION(18),
    ROGUE_ACCESS_POINT(20),
    ROGUE_CELL_TOWER(22),
    SCREENSHOT(23),
    EMULATOR(24),
    ARP_POISONING(25)
}
