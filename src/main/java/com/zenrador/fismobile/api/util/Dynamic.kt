package com.zenrador.fismobile.api.util

/**
 * Used to mark data classes properties to be converted with conversion utilities.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class Dynamic(
    val adapter: DynamicAdapter
)
