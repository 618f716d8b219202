/*
 * Carries a Base64-encoded URL and decodes it to UTF-8 text.
 */
package com.zenrador.fismobile.fragment.webview.params

import android.util.Base64

import java.nio.charset.Charset

data class RedirectToBrowserParams(
        val Base64Url: String
) {

        /**
         * Decoded again on every read; malformed Base64 makes Base64.decode throw
         * IllegalArgumentException.
         */
        val url: String
                get() = String(Base64.decode(this.Base64Url, Base64.DEFAULT), Charset.forName(Charsets.UTF_8.displayName()))
}
