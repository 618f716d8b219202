/*
 * Pairs an image's info text with its stream, both nullable strings.
 */
package com.zenrador.fismobile.api.model

data class ApiSelectImage(
    val ImageInfo: String?,
    val ImageStream: String?
)
