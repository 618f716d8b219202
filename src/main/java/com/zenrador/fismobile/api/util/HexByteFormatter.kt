/*
 * Formats a Byte as two lowercase hex digits, for example -1 becomes "ff".
 */
package com.zenrador.fismobile.api.util

internal object HexByteFormatter : Function1<Any, String> {
    override fun invoke(p1: Any): String {
        return "%02x".format(p1 as Byte)
    }
}
