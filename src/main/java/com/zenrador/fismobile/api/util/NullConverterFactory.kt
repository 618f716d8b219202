package com.zenrador.fismobile.api.util

import ii.b0_2
import ii.g_2
import java.lang.reflect.Type
import wg.e0_2

class NullConverterFactory : g_2.a_2() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: b0_2
    ): g_2<e0_2, *> {
        val delegate: g_2<e0_2, Any> = retrofit.d(this, type, annotations)
        // an empty body converts to null instead of reaching the next converter
        return g_2<e0_2, Any?> { if (it.a() == 0L) null else delegate.d(it) }
    }
}
