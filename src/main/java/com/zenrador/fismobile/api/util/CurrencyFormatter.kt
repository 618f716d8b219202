/*
 * Wraps the plain currency format as a Function1 that backs DynamicAdapter.CURRENCY.
 */
package com.zenrador.fismobile.api.util

import app.parallel.MoneyFormats.plainCurrencyFormat as simpleCurrencyFormat

internal object CurrencyFormatter : Function1<Any, String> {
    override fun invoke(p1: Any): String {
        return simpleCurrencyFormat.format(p1)
    }
}
