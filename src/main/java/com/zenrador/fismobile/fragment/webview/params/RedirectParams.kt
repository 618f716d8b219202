/*
 * Holds a redirect target and account id, either of which may be null.
 */
package com.zenrador.fismobile.fragment.webview.params

data class RedirectParams(
    val to: String?,
    val accountId: Long?
)
