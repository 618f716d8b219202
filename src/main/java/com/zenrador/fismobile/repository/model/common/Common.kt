/*
 * Compile-time integer constants for page sizes and a default distance.
 */
package com.zenrador.fismobile.repository.model.common

const val PAGE_SIZE = 100

const val INSURANCE_PAGE_SIZE = 10_000

const val DEFAULT_DISTANCE = 10
