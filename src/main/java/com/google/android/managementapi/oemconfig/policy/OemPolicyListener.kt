package com.google.android.managementapi.oemconfig.policy

/**
 * Listener for OEM configuration policy.
 */
interface OemPolicyListener {
}
