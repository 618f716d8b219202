/*
 * Loads the app's bundled HTML into a WebView, either from a string resource or from an asset
 * file. The JvmName makes Java see these functions as WebPages.
 */
@file:JvmName("WebPages")

package app.common

import android.webkit.WebView

/**
 * Shows the HTML text of the string resource; links and images in it resolve against the asset
 * page's folder.
 */
fun loadHtmlPage(webView: WebView, stringRes: Int, assetPath: String) {
    // The asset page's URL is used only as the base URL for resolving links. The content comes
    // from the string resource, and the null history URL leaves no separate history entry.
    webView.loadDataWithBaseURL("file:///android_asset/$assetPath", webView.context.getString(stringRes),
        "text/html", "UTF-8", null)
}

/** Shows the app's page at the given path of its assets. */
fun loadHtmlPage(webView: WebView, assetPath: String) {
    // Loads the asset file itself, so the page's own relative links resolve against its folder.
    webView.loadUrl("file:///android_asset/$assetPath")
}
