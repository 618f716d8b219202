/*
 * Wraps the next Retrofit converter so that a body with a declared content length of zero converts
 * to null instead.
 */
package com.zenrador.fismobile.api.util

import retrofit2.Retrofit
import retrofit2.Converter
import java.lang.reflect.Type
import okhttp3.ResponseBody

class NullConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Retrofit's converter for this type from the factories after this one.
        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        // an empty body converts to null instead of reaching the next converter
        return Converter<ResponseBody, Any?> { if (it.contentLength() == 0L) null else delegate.convert(it) }
    }
}
