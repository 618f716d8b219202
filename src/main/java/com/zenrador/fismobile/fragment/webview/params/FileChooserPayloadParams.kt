/*
 * Holds file-picker limits in megabytes, a multiple-selection flag and accepted types.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileChooserPayloadParams(
    val fixedSizeMb: Int,
    val totalFixedSizeMb: Int,
    val multiple: Boolean,
    val accept: List<String>
)
