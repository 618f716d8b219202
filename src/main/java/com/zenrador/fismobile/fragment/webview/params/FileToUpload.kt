/*
 * Holds one file's name, content type and base64 string content.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileToUpload(
    val name: String,
    val contentType: String,
    val base64: String
)
