package com.zenrador.fismobile.api.util

/**
 * Formats the properties to preset conversions.
 */
enum class DynamicAdapter(val engine: Function1<Any, String>) {
    RAW(RawFormatter),
    CURRENCY(CurrencyFormatter),
    /**
     * Each engine gets the raw property value and must accept its type.
     */
    DATE_SHORT(DateShortFormatter)
}
