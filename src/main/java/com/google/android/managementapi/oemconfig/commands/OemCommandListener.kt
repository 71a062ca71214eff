package com.google.android.managementapi.oemconfig.commands

/**
 * Listener for OEM configuration commands.
 */
interface OemCommandListener {
}
