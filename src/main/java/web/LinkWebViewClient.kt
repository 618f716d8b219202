/*
 * A WebViewClient that hands every request-based navigation to ExternalLinksKt.openLinkInBrowser
 * with the hosting activity.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.common.ExternalLinksKt

/**
 * Opens the links tapped in the page in an outside app instead of the view itself.
 */
class LinkWebViewClient(private val activity: FragmentActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        ExternalLinksKt.openLinkInBrowser(activity, request.url.toString())
        // Returning true tells the WebView not to load the URL itself, so the page stays as it is.
        return true
    }
}
