/*
 * Holds a shared Moshi instance. Date and ZonedDateTime are registered before
 * KotlinJsonAdapterFactory, so the /Date(...)/ converters take precedence for those types.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.threeten.bp.ZonedDateTime
import java.util.Date

internal val MOSHI = Moshi.Builder()
    .add(Date::class.java, MoshiMicrosoftDateConverter())
    .add(ZonedDateTime::class.java, MoshiMicrosoftDateTimeConverter())
    .add(KotlinJsonAdapterFactory())
    .build()
