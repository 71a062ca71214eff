/*
 * Formats a byte as two lowercase hex digits, so 10 gives 0a and -1 gives ff.
 */
package com.jalvalix.rasp.sdk

internal object HexByteFormatter: (Byte) -> CharSequence {
    override fun invoke(byte: Byte): String = "%02x".format(byte)
}
