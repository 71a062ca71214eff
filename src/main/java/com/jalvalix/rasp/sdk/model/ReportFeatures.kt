/*
 * Lists the behaviours and traits a report can flag, from device actions such as SEND_KILL_SIGNAL
 * to categories such as TROJAN or RANSOMWARE. Any stored value breaks on change: renaming a
 * constant breaks values stored by name, and reordering breaks values stored by ordinal.
 */
package com.jalvalix.rasp.sdk.model

enum class ReportFeatures {
    DELETE_SENSITIVE_STORAGE_DATA,
    SEND_KILL_SIGNAL,
    CHANGE_PROCESS_PRIORITY,
    MAKE_CALL,
    INSTALL_APPLICATION,
    TRIGGER_REBOOT,
    UNINSTALL_APPLICATION,
    SEND_AUTOMATIC_MESSAGE,
    HIDE_LAUNCHER_ICON,
    SEND_MESSAGE,
    CONNECT_TO_UNCERTIFIED_SERVICE,
    INSTALL_DOWNLOADED_APPLICATION,
    EXECUTE_DOWNLOADED_COMMAND,
    USE_VIBRATOR,
    USE_ROOT_EXPLOIT,
    TROJAN,
    SCREENLOGGER,
    KEYLOGGER,
    UNOFFICIAL,
    VIRUS,
    HIGH_OBFUSCATION_RATE,
    LOCK_DEVICE,
    RESET_DEVICE_UNLOCK_PASSWORD,
    WIPE_DATA,
    LOAD_CODE,
    MANAGE_POWER,
    RANSOMWARE,
    OVERLAY
}
