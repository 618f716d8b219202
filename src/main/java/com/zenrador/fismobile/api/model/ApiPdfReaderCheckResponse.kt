/*
 * Wraps an optional list of integers under the field ImageData.
 */
package com.zenrador.fismobile.api.model

data class ApiPdfReaderCheckResponse(
    val ImageData: List<Int>?
)
