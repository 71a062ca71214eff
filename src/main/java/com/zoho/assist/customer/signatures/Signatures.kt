package com.zoho.assist.customer.signatures

/*
 * Signing-certificate digests of the system images on which the remote-control add-on may run.
 * The real values are not in this tree: these named placeholders match no signature, so the
 * checks that use them stay false.
 */
internal const val HONEYWELL_HON_SIGN = "HONEYWELL_HON_SIGN_PLACEHOLDER"
internal const val HONEYWELL_INT_SIGN = "HONEYWELL_INT_SIGN_PLACEHOLDER"
internal const val HONEYWELL_NEXTGEN_SIGN = "HONEYWELL_NEXTGEN_SIGN_PLACEHOLDER"
internal const val ONEPLUS_SIGN = "ONEPLUS_SIGN_PLACEHOLDER"
