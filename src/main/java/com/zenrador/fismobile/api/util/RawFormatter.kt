/*
 * Turns any value into its toString text and backs DynamicAdapter.RAW.
 */
package com.zenrador.fismobile.api.util

internal object RawFormatter : Function1<Any, String> {
    override fun invoke(p1: Any): String {
        return p1.toString()
    }
}
