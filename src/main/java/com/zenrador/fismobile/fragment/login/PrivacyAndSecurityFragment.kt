/*
 * Renders two HTML documents, a privacy and security statement and an appendix, in two WebViews
 * from one layout. Both go through configureWebView, which gives each WebView the same
 * link-handling client, scroll-bar settings and web settings, then passes its string resource and
 * asset path to loadHtmlPage.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.common.loadHtmlPage
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import web.LinkWebViewClient as ActivityWebViewClient

class PrivacyAndSecurityFragment: Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)

        configureWebView(
            view.findViewById(R.id.privacy_security_webView),
            R.string.privacy_security_statement_html,
            "strings/privacy.html"
        )
        configureWebView(
            view.findViewById(R.id.sigis_appendix_webView),
            R.string.sigis_appendix,
            "strings/sigis.html"
        )

        return view

    }

    fun configureWebView(view: WebView, stringRes: Int, assetPath: String) {
        // The client is built from the hosting base activity, so this must be called while the
        // fragment is attached; a separate client is created for each WebView.
        view.webViewClient = ActivityWebViewClient(requireBaseActivityFromFragment(this))
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false

        // Lays content out against the WebView's own width instead of a wide viewport, zooms out
        // in overview mode, and enables JavaScript for the loaded pages.
        view.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }

        // Loading comes last so the client and settings above already apply to this first page
        // load.
        loadHtmlPage(view, stringRes, assetPath)
    }
}
